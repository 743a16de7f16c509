/*
 * A Gson adapter, attached through @JsonAdapter, that always yields a non-null Boolean and
 * consumes exactly one JSON value in every branch.
 */
package app.brarivel.feature.firebase.functions

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// Reads a boolean that may also arrive as a number (non-zero is true); anything else is false.
class LenientBooleanAdapter : TypeAdapter<Boolean?>() {

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.BOOLEAN -> {
                reader.nextBoolean()
            }

            JsonToken.NUMBER -> {
                // 2 or -1 read as true. nextInt throws on fractional values such as 1.5.
                reader.nextInt() != 0
            }

            JsonToken.NULL -> {
                reader.nextNull()
                false
            }

            else -> {
                // Skipping the value keeps the reader aligned, so a string such as "true" still
                // becomes false.
                reader.skipValue()
                false
            }
        }
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        writer.value(value)
    }
}
