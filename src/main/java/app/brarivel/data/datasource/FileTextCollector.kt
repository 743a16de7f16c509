/*
 * Reads the whole of each received file as UTF-8 text and forwards it downstream. The read blocks
 * the collecting thread, and any I/O error propagates out of emit.
 */
package app.brarivel.data.datasource

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class FileTextCollector

(private val collector: FlowCollector<String>) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        val text = value.readText()
        return collector.emit(text)
    }
}
