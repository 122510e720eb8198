package com.quabedex.parentportal.busfollowed.shared

import java.util.Base64
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * An unsigned JWT with the given claims, as the sign-in servers hand them out.
 */
fun testJwt(claims: String): String {
    val encoder = Base64.getUrlEncoder().withoutPadding()
    return listOf("""{"alg":"none","typ":"JWT"}""", claims, "signature")
        .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
}

/**
 * A Retrofit on the app gateway of the started stand-in whose client sends a token of the stand-in's on each call,
 * as the component's client sends the signed-in user's.
 */
fun gatewayRetrofit(): Retrofit {
    val token = StubServer.start().clientToken()
    val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
    return Retrofit.Builder().baseUrl("https://app-gateway.example/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
}
