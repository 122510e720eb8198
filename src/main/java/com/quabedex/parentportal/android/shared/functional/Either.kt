/*
 * Left short-circuits: flatMap and map return a Left unchanged without calling fn, so a chain
 * stops at its first failure, while fold and either run exactly one branch. Example: Right(2).map
 * { it + 1 } gives Right(3), and Left(e).map { it + 1 } gives Left(e).
 */
package com.quabedex.parentportal.android.shared.functional

/**
 * The result of an operation: a [Left] holds the failure, a [Right] the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}

fun <L, R, T> Either<L, R>.fold(ifLeft: (L) -> T, ifRight: (R) -> T): T =
    when (this) {
        is Either.Left -> ifLeft(a)
        is Either.Right -> ifRight(b)
    }

fun <L, R, T> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> fn(b)
    }

fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> = flatMap { Either.Right(fn(it)) }
