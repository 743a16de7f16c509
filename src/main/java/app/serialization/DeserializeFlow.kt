/*
 * Turns a flow of content converters into a flow of deserialized bodies, one for each converter.
 * Collecting it collects the source, and every converter reads from the same channel with the same
 * charset and type info.
 */
package app.serialization

import io.ktor.serialization.ContentConverter
import app.typeinfo.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

internal class DeserializeFlow(
    private val source: Flow<Any>,
    private val charset: Charset,
    private val converter: TypeInfo,
    private val channel: ByteReadChannel
) : Flow<Any?> {
    /**
     * Nothing runs until collect is called, and each collection collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DeserializeCollector(collector, charset, converter,    channel))
    }

    // Deserializes the body with each converter from the source and emits the result, null included.
    private class DeserializeCollector(
        private val collector: FlowCollector<Any?>,
        private val charset: Charset,
        private val converter: TypeInfo,
        private val channel: ByteReadChannel
    ) : FlowCollector<Any> {

        /**
         * Each value must be a ContentConverter, otherwise the cast throws ClassCastException.
         */
        override suspend fun emit(value: Any) {
            val result = (value as ContentConverter).deserialize(
                charset,
                converter,
                channel
            )

            // Null results are also emitted, so downstream receives one item for each converter,
            // in source order.
            collector.emit(result)
        }
    }
}
