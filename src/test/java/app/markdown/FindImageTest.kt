/*
 * Checks which top-level commonmark blocks count as a single image.
 */
package app.markdown

import org.commonmark.parser.Parser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FindImageTest {

    private fun blocks(markdown: String) = Parser.builder().build().parse(markdown).childrenOf()

    @Test
    fun onlyAParagraphOfExactlyOneImageIsAnImageBlock() {
        // The blank lines split the input into three paragraphs; the single newline keeps both
        // last images in one paragraph, so that one holds two images.
        val (image, text, twoImages) = blocks("![cover](https://cdn/a.jpg)\n\nSome text\n\n![a](u1)\n![b](u2)")
        assertEquals("https://cdn/a.jpg", image.findImage()?.destination)
        assertNull(text.findImage())
        assertNull(twoImages.findImage())
    }
}
