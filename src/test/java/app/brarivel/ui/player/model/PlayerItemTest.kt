/*
 * Plain JUnit test of PlayerItem.copyWithTrackIndex on a two-track music set. It covers a real
 * switch, the same index, an index past the end and a non-music item.
 */
package app.brarivel.ui.player.model

import app.brarivel.data.model.Audio
import app.brarivel.data.model.From
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrack
import app.brarivel.data.model.SetOrder
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PlayerItemTest {
    /**
     * Only track 2 is marked as needing a subscription, and each track's file is named after its
     * id.
     */
    private fun track(id: Long) = MusicTrack(id, id == 2L, "Track $id", "", Audio(60L + id, "track$id.mp3", id), "t$id", null)

    @Test
    fun switchingTrackKeepsTheSetAndTakesTheOtherTracksAudio() {
        val tracks = listOf(track(1), track(2))
        val set = MusicSet(7L, "Rain", "", "", "", tracks, SetOrder.UNFIXED, "s7", "doc7", null, Instant.EPOCH, false)
        val item = PlayerItem.fromMusicTrack(tracks[0], set, From.SET)

        val next = PlayerItem.copyWithTrackIndex(item, 1)!!
        assertEquals(2L, next.meditationId)
        assertEquals(1, next.numberInSet)
        assertEquals(true, next.needsSubscription)
        assertEquals("track2.mp3", next.audios.single().dictorFiles.single().file)
        assertEquals(set.title, next.subtitle)

        // The current index returns the very same instance, not a copy.
        assertSame(item, PlayerItem.copyWithTrackIndex(item, 0))
        assertNull(PlayerItem.copyWithTrackIndex(item, 2))
        // This is the same index 1 that worked above, so the null comes from the meditation type
        // alone.
        assertNull(PlayerItem.copyWithTrackIndex(item.copy(type = PlayerType.MEDITATION), 1))
    }
}
