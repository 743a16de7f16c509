/*
 * Packs several unrelated callbacks into one function class: each instance fixes a kind at
 * construction, and invoke dispatches on it. Every branch casts its single argument to the type it
 * expects, so passing the wrong type throws ClassCastException. Any kind other than 0 to 3 falls
 * through to the last branch. Branches that only act for effect return Unit.
 */
package app.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Several small lambdas sharing one class; [kind] selects which one runs.
class ContentLambda(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 is the transition spec GlyphSwap passes to AnimatedContent.
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The incoming content fades in on a critically damped, stiff spring while scaling
                // up from 80% on a bouncier spring (damping 0.6), the outgoing content fades out
                // on the stiff spring, and clip = false lets content draw outside the container
                // while its size animates.
                return with(scope) {
                    (
                        fadeIn(spring(dampingRatio = 1f, stiffness = 3800f)) +
                            scaleIn(spring(dampingRatio = 0.6f, stiffness = 800f), initialScale = 0.8f)
                        ) togetherWith fadeOut(spring(dampingRatio = 1f, stiffness = 3800f)) using SizeTransform(clip = false)
                }
            }
            1 -> {
                // Returns a Boolean: true only when the argument is null.
                return p1 == null
            }
            2 -> {
                // Rebuilds a style object from its list of saved values.
                val list = p1 as List<Any?>
                // Entries 0, 1, 2 and 7 are required: a null there makes !! throw. The list must
                // hold at least nine entries or the indexing throws.
                val first = list[0]?.let { j3.t0_2.r.b.invoke(it) as u3.h_2 }!!
                val second = list[1]?.let { j3.t0_2.s.b.invoke(it) as u3.j }!!
                val third = list[2]?.let { j3.t0_2.w.b.invoke(it) as x3.o_2 }!!
                val savedFourth = list[3]
                // For the optional entries 3, 4, 5 and 8, both null and false mean absent, so a
                // stored false restores as null.
                val fourth = if (savedFourth == false || savedFourth == null) null
                else (j3.t0_2.m.b as (Any?) -> Any?).invoke(savedFourth) as u3.m_2
                val savedFifth = list[4]
                val fifth = if (savedFifth == false || savedFifth == null) null
                else (j3.z0_2.a.b as (Any?) -> Any?).invoke(savedFifth) as j3.w_2
                val savedSixth = list[5]
                val sixth = if (savedSixth == false || savedSixth == null) null
                else (j3.t0_2.B.b as (Any?) -> Any?).invoke(savedSixth) as u3.f_2
                val savedSeventh = list[6]
                // Entry 6 uses the same null-or-false check, yet the trailing !! makes it
                // required: a saved false or null throws here.
                val seventh = (
                    if (savedSeventh == false || savedSeventh == null) null
                    else (j3.z0_2.c.b as (Any?) -> Any?).invoke(savedSeventh) as u3.e_2
                    )!!
                val eighth = list[7]?.let { j3.t0_2.t.b.invoke(it) as u3.d_2 }!!
                val savedNinth = list[8]
                val ninth = if (savedNinth == false || savedNinth == null) null
                else (j3.z0_2.d.b as (Any?) -> Any?).invoke(savedNinth) as u3.n_2
                // The required values are passed through their a field, while the optional ones
                // are passed whole or as null.
                return j3.t_2(first.a, second.a, third.a, fourth, fifth, sixth, seventh.a, eighth.a, ninth)
            }
            3 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops the back stack up to the destination with route "subscription?from={from}",
                // with the pop configured by the a0.p3_2(5) block.
                builder.popUpTo("subscription?from={from}", a0.p3_2(5) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            else -> {
                // Timeout settings, in milliseconds.
                val config = p1 as oz.v0_2
                val firstTimeoutMillis = 30_000L
                // Each value is passed to oz.v0_2.a before it is stored on the config, so the
                // first goes to field a and the second to field b.
                oz.v0_2.a(firstTimeoutMillis)
                config.a = firstTimeoutMillis
                val secondTimeoutMillis = 10_000L
                oz.v0_2.a(secondTimeoutMillis)
                config.b = secondTimeoutMillis
                return Unit
            }
        }
    }
}
