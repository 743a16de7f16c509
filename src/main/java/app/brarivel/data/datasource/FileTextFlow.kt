/*
 * Turns a flow of files into a flow of their text contents. Each collect call collects the
 * upstream flow once, through FileTextCollector.
 */
package app.brarivel.data.datasource

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FileTextFlow

(private val flow: Flow<File>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FileTextCollector(collector))
    }
}
