/*
 * Extension that forwards every file from observeFile(path) to this collector and suspends until
 * that flow completes.
 */
package app.brarivel.data.datasource

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<File>.emitObservedFile(path: String) {
    emitAll(observeFile(path))
}
