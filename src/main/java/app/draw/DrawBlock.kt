/*
 * Wraps a DrawScope block as a content-draw callback that runs the block and then draws the
 * content over it.
 */
package app.draw

import drawscope.ContentDrawScope
import drawscope.DrawScope

class DrawBlock(
    val block: DrawScope.() -> Unit
):(ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        block(p1)
        p1.drawContent()
    }
}
