/*
 * Maps a flow of XMLSleepStory to their isNew flags; nothing runs until collection, and then each
 * story passes through SleepStoryIsNewCollector.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.model.XMLSleepStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SleepStoryIsNewFlow(private val source: Flow<XMLSleepStory>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        source.collect(SleepStoryIsNewCollector(collector))
    }
}
