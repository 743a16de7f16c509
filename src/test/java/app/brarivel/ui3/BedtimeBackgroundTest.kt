package app.brarivel.ui3

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bedtime explainer's background is the cover shrunk to 64 px high and box-blurred.
@RunWith(RobolectricTestRunner::class)
class BedtimeBackgroundTest {
    @Test
    fun coverIsShrunkKeepingItsAspectAndBlurredAcrossEdges() = runBlocking {
        val cover = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 100) for (y in 0 until 200) cover.setPixel(x, y, if (x < 50) Color.BLACK else Color.WHITE)

        val background = bedtimeBackground(cover)!!
        assertEquals(32, background.width)
        assertEquals(64, background.height)
        // Far from the edge the colours stay; at the edge black and white mix.
        assertEquals(0, Color.red(background.getPixel(0, 32)))
        assertEquals(255, Color.red(background.getPixel(31, 32)))
        val edge = Color.red(background.getPixel(16, 32))
        assertTrue("edge $edge", edge in 1..254)
    }
}
