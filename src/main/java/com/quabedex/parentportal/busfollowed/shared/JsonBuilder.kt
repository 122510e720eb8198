/*
 * Builds Gson JSON trees through a small Kotlin DSL. Inside obj, "key" to value adds properties,
 * nested obj calls build child objects, and array collects values into a JsonArray. A value that
 * is not a Char, Number, String, Boolean or JsonElement is stored as its toString() text.
 */
package com.quabedex.parentportal.busfollowed.shared

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Stack

class JsonBuilder private constructor() {
    companion object {
        fun obj(content: Builder.() -> Unit): JsonObject {
            val builder = Builder()
            builder.content()
            // content runs twice here: first on the builder's root object, which is never
            // returned, and then inside Builder.obj, whose fresh object is the result.
            return builder.obj(content)
        }

        fun array(vararg args: Any): JsonArray {
            val array = JsonArray()
            args.forEach {
                when (it) {
                    is Char -> {
                        array.add(it)
                    }
                    is Number -> {
                        array.add(it)
                    }
                    is String -> {
                        array.add(it)
                    }
                    is Boolean -> {
                        array.add(it)
                    }
                    is JsonElement -> {
                        array.add(it)
                    }
                    else -> {
                        // Any other value becomes a string; for example, array(1, "a", listOf(2))
                        // gives [1,"a","[2]"].
                        array.add(it.toString())
                    }
                }
            }
            return array
        }

        class Builder {
            /**
             * Starts with one root object so that a to call made outside any nested obj still has
             * a target.
             */
            private val objects = Stack<JsonObject>().also {
                it.push(JsonObject())
            }
            private val current: JsonObject
                get() = objects.peek()

            fun array(vararg args: Any): JsonArray {
                return JsonBuilder.array(*args)
            }

            /**
             * The push before content and the pop after it make every to inside content write into
             * this object. Because this call finishes before the enclosing to runs, "child" to obj
             * { "a" to 1 } adds the finished child to its parent.
             */
            fun obj(content: Builder.() -> Unit): JsonObject {
                val jsonObject = JsonObject()
                objects.push(jsonObject)
                content()
                objects.pop()
                return jsonObject
            }

            infix fun String.to(value: Any) {
                when (value) {
                    is Char -> {
                        current.addProperty(this, value)
                    }
                    is Number -> {
                        current.addProperty(this, value)
                    }
                    is String -> {
                        current.addProperty(this, value)
                    }
                    is Boolean -> {
                        current.addProperty(this, value)
                    }
                    is JsonElement -> {
                        current.add(this, value)
                    }
                    else -> {
                        current.addProperty(this, value.toString())
                    }
                }
            }
        }
    }
}
