/*
 * Combines list flows into one flattened list in argument order, after each source has emitted
 * once.
 */
package app.brarivel.common

import kotlinx.coroutines.flow.Flow

fun <T> concatLists(vararg flows: Flow<List<T>>): Flow<List<T>> =
    flows.toList()
        .let { flows -> kotlinx.coroutines.flow.combine(flows) { it.asList().flatten() } }
