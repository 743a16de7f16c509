/*
 * The tab routes' scroll-to-top trigger: of the reselect events TabsScreen sends (one tab key
 * each), only the ones for [key], as Unit.
 */
package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Composable
fun rememberKeyed(argument: Flow<String>, key: String): Flow<Unit> =
    remember(argument, key) { argument.filter { it == key }.map { } }
