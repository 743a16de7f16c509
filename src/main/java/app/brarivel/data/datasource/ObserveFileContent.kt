package app.brarivel.data.datasource

import app.brarivel.common.observeEvents
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Watches the file at [path], creating it (and its parent directories) first if it does not exist.
 * Emits a [File] pointing to that path initially and on file events, as long as the file exists,
 * is not empty and its size has changed since the last emission.
 * @param path path to the file
 */
fun observeFile(path: String): Flow<File> = flowOf(path)
    .onEach {
        val file = File(it)
        if (file.exists().not()) {
            // parentFile is null for a bare file name, so no directories are made then. Otherwise
            // createNewFile would throw IOException when the parent directory is missing.
            file.parentFile?.mkdirs()
            // The new file is empty, so the initial emission is dropped by the length filter until
            // content is written.
            file.createNewFile()
        }
    }
    .flatMapLatest { fp ->
        merge(flowOf(fp), fp.observeEvents().mapNotNull { it.second })
            .map(::File)
            .filter(File::exists)
            .filter { it.length() > 0 }
            .distinctUntilChangedBy(File::length)
            .debounce(200.milliseconds)
            .filter(File::exists)
    }
