/*
 * Produces an updated value from an input according to a tag, with the target cast per tag. Tag 0
 * sets the substituted text on a LoginFormState, building the substitution and its layout cache on
 * first use, then invalidates the node; FlagUpdater's tag 0 toggles whether that substitution is
 * shown. Tag 1 writes the formatted remaining time into a breathing player state, and other tags
 * expand the player card with the target bitmap as album cover.
 */
package app.update

import android.graphics.Bitmap
import breathing2.BreathingPlayerScreenState
import breathing2.BreathingPlayerViewModel
import extensions.formatDuration
import node.DelegatableNodes
import node.DrawModifierNodes
import player.PlayerScreenState
import text.Selection

class StateUpdater(
    val target:Any,
    val tag:Int
):(Any) -> Any {
    override fun invoke(p1: Any):Any{return when(tag){
        0 -> {
                val t = p1 as Selection
                val textNode = target as LoginFormState
                val current = textNode.textSubstitution
                // An existing substitution is only changed when the new text differs; equal text
                // leaves it untouched.
                if(current != null){
                    if (t.text != current.substitution) {
                        current.substitution = t.text
                        val cache = current.layoutCache
                        // Without a layout cache only the substitution text is stored.
                        if (cache != null) {
                            val style = textNode.style
                            val resolver = textNode.fontFamilyResolver
                            val overflow = textNode.overflow
                            val softWrap = textNode.softWrap
                            val maxLines = textNode.maxLines
                            val minLines = textNode.minLines
                            val newText = t.text
                            // The cache takes the node's current style settings along with the new
                            // text, so it lays out with the same settings as the node.
                            cache.text = newText
                            cache.style = style
                            cache.fontFamilyResolver = resolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            // Parsed as (flags shl 2) or 2: flags 1 becomes 4, then 6.
                            cache.layoutFlags = cache.layoutFlags shl 2 or 2L
                            cache.markDirty()
                        }
                    }
                }else{
                    // First substitution: build a separate layout cache for the substituted text
                    val newSubstitution = LoginFormState.TextSubstitution(textNode.text,t.text)
                    val newCache = UserRepository(t.text,textNode.style,textNode.fontFamilyResolver,textNode.overflow,textNode.softWrap,textNode.maxLines,textNode.minLines)
                    // The new cache takes its density from the node's main layout cache.
                    newCache.applyDensity(textNode.requireLayoutCache().density)
                    newSubstitution.layoutCache = newCache
                    textNode.textSubstitution = newSubstitution
                }
                // Reached on both paths, so invalidation runs even when the text did not change,
                // and true is always returned.
                DelegatableNodes.requireLayoutNode(textNode).invalidateSemantics()
                DelegatableNodes.requireLayoutNode(textNode).invalidateMeasurements()
                DrawModifierNodes.invalidateDraw(textNode)
                true
        }
        1 -> {
                val t = p1 as BreathingPlayerScreenState
                t.copy(
                    remainingTimeSeconds = formatDuration((target as BreathingPlayerViewModel).remainingTimeMs)
                )
        }
        else ->{
               val t = p1 as PlayerScreenState
               // Sets two fields at once: the card is marked expanded and the target is used as
               // the album cover.
               t.copy(
                   isCardExpanded = true,
                    albumCoverBitmap = target as Bitmap
               )
        }
    }}
}
