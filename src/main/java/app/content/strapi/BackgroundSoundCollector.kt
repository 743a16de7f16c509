/*
 * Forwards each value downstream, replacing null with the string "fields", so downstream never
 * receives null.
 */
package app.content.strapi

import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundSoundCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            downstream.emit(value ?: "fields")
        }
    }
