/*
 * Maps an input value to a result according to a tag fixed at construction, with the target cast
 * to the type that tag needs. Tag 0 toggles whether a LoginFormState shows its text substitution;
 * tag 1 ignores the input and returns the target; any other tag copies a PlayerScreenState with a
 * new playback-speed icon.
 */
package app.update

import app.benefits.BenefitsScreenState
import music.background.BackgroundMusic
import node.DelegatableNodes
import node.DrawModifierNodes
import player.PlayerScreenState

class FlagUpdater(
    val target:Any,
    val tag:Int
):(Any) -> Any {
    override fun invoke(p1: Any):Any{return when(tag){
        0 ->{
                val t = p1 as Boolean
                val textNode = target as LoginFormState
                val substitution = textNode.textSubstitution
                // With no substitution the flag is not stored and false is returned; nothing is
                // invalidated.
                if(substitution == null) false else{
                    substitution.isShowingSubstitution = t
                    // Semantics, measurement and draw are all invalidated, since the shown text
                    // can change each of them.
                    DelegatableNodes.requireLayoutNode(textNode).invalidateSemantics()
                    DelegatableNodes.requireLayoutNode(textNode).invalidateMeasurements()
                    DrawModifierNodes.invalidateDraw(textNode)
                    true
                }
             
        }
        // The input is not read; the target is returned after the cast.
        1 -> target as BenefitsScreenState
        else ->{
            val t = p1 as PlayerScreenState
                // Only playbackSpeedIconRes changes; the other fields are copied from the input
                // state.
                t.copy(
                    playbackSpeedIconRes = (target as BackgroundMusic).iconRes
                )
        }
    }}
}
