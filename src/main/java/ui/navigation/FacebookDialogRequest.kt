/*
 * Holds one untyped value whose meaning depends on how it was built. It may be a dialog Uri built
 * from an action name and parameters, a DecaySpec read by animateValue, or a ContentType read by
 * matchesContentType. Both overrides cast value, so each one needs value to hold its matching
 * type.
 */
package ui.navigation

import android.net.Uri
import android.os.Bundle

import androidx.datastore.preferences.protobuf.u_2

import app.core.JsonAndMathUtils

import content.ContentType
import content.ContentTypeMatcher

import decay.DecaySpec

import gestures.Scroller

import links.Hosts
import links.UriBuilder

import java.util.ArrayList

class FacebookDialogRequest : FlingAnimation, ContentTypeMatcher {
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Actions in the fixed name list are built on the literal host of the first branch. Every
     * other action goes to Hosts.dialogAuthority() under the c_2.d() path prefix.
     */
    constructor(params: Bundle?, action: String) {
        // A null params becomes an empty Bundle, so UriBuilder always gets a non-null Bundle.
        val arguments = params ?: Bundle()
        val values = u_2.c(2)
        val names = ArrayList<String>(values.size)
        for (i in values) {
            // Code 1 maps to context_choose and code 2 to join_tournament. Any other code from
            // u_2.c(2) throws NullPointerException before a Uri is built.
            val name = if (i != 1) {
                if (i != 2) {
                    throw NullPointerException()
                }
                "join_tournament"
            } else {
                "context_choose"
            }
            names.add(name)
        }
        val uri: Uri = if (names.contains(action)) {
            UriBuilder.build(
                String.format("%s", "fb.gg"),
                "/dialog/" + action,
                arguments,
            )
        } else {
            UriBuilder.build(
                Hosts.dialogAuthority(),
                com.facebook.c_2.d() + "/dialog/" + action,
                arguments,
            )
        }
        value = uri
    }

    /**
     * Leaves value null until a caller assigns it.
     */
    constructor()

    override suspend fun animateValue(
        scope: Scroller.Scope,
        initialVelocity: Float,
        current: Float,
        target: CompositeAction,
    ): ui.navigation.AnimationResult {
        val animationState = JsonAndMathUtils.createAnimationState(0f, current, 28)
        // value must be a DecaySpec here. Any other type, or null, makes the cast throw.
        return SpringAnimator.animate(scope, initialVelocity, animationState, value as DecaySpec, target)
    }

    override fun matchesContentType(contentType: ContentType): Boolean
    {
        return contentType.match(value as ContentType)
    }
}
