/*
 * Gson deserializer that turns one place-prediction JSON object into a GoogleAddress with an id,
 * main text and secondary text. A missing place_id or secondary_text becomes an empty string, but
 * structured_formatting and its main_text have no fallback.
 */
package com.quabedex.parentportal.tma.data.service.adapters

import com.quabedex.parentportal.tma.models.GoogleAddress
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class AddressDeserializer : JsonDeserializer<GoogleAddress> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GoogleAddress {
        val `object` = json.asJsonObject
        val id = if (`object`.has("place_id")) `object`["place_id"].asString else ""
        // Unlike place_id, there is no has() check, so an object without structured_formatting
        // makes deserialization throw.
        val formattingObject = `object`["structured_formatting"].asJsonObject
        val mainAddress = formattingObject["main_text"].asString
        val secondAddress = if(formattingObject.has("secondary_text")) formattingObject["secondary_text"].asString else ""
        val address = GoogleAddress()
        address.setId(id)
        address.mainAddress = mainAddress
        address.secondAddress = secondAddress
        return address
    }
}
