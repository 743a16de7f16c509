/*
 * Stores Settings for DataStore: parse failures become CorruptionException, and writes stream
 * through a CodedOutputStream whose buffer length comes from t.h(null), capped at 4096, and is
 * flushed when anything is left pending.
 */
package welridex

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.glance.appwidget.protobuf.CodedOutputStream
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<Settings> {
    override val defaultValue: Settings = Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings {
        try {
            return Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore's corruption handling
            // react instead of failing with a raw protobuf exception.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: Settings, output: OutputStream) {
        val size: Int = t.h(null)
        // Buffer sized to the message, capped at 4096 bytes
        val bufferSize: Int = if (size > 4096) 4096 else size
        // With size 10000 the buffer is 4096 bytes; with size 100 it is 100.
        val `output$iv` = CodedOutputStream.d_2(output, bufferSize)
        t.writeTo(`output$iv`)
        // Flush whatever is still buffered
        if (`output$iv`.f > 0) {
            `output$iv`.I()
        }
    }

}
