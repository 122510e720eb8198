package com.quabedex.parentportal.busfollowed.shared

import java.net.URL
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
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

/** The district office (a client's token) sets the status of a parent's access to a child on the gateway. */
fun districtSetsAccess(accessRequestId: String, status: String) {
    val connection = URL("https://app-gateway.example/api/v1/studentAccessRequests/$accessRequestId").openConnection() as HttpsURLConnection
    connection.requestMethod = "PUT"
    connection.setRequestProperty("Authorization", "Bearer ${StubServer.start().clientToken()}")
    connection.doOutput = true
    connection.outputStream.use { it.write("""{"status":"$status"}""".toByteArray()) }
    assertEquals(200, connection.responseCode)
}
