/*
 * Maps an untyped input to a result through one of six branches chosen by the constructor's
 * caseId. The branches cap a reminder counter, build navigation and transition values, and rebuild
 * a span style from a saved list. Each branch casts its input to the type it expects, so the wrong
 * kind of value for a caseId fails with a ClassCastException. Any caseId outside 0 to 4 runs the
 * transition branch.
 */
package reminders

import e2.e2_2

import h1.q3_2

import x.h4_2
import x.i1_2
import x.i2_2
import x.j2_2
import x.l4_2
import x.m2_2
import x.o2_2

import y.m1_2

class DispatchFunction(
    @JvmField val caseId: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (caseId) {
        0 -> {
            val content = o as ReminderState.Content
            // Raises the quote frequency by one but caps it at 10, so 3 becomes 4 while 10 stays
            // 10 instead of reaching 11.
            val count = content.motivationQuoteFrequency + 1
            content.copy(motivationQuoteFrequency = if (count > 10) 10 else count)
        }
        1 -> {
            val scope = o as x.x_2
            scope.c(4, y.m_2.c(300, 2, y.d0_2.a), x.v_2.a)
        }
        2 -> {
            // The list must hold at least two numbers, and toInt drops the fraction, so 2.9 gives
            // 2.
            val list = o as List<*>
            val first = (list[0] as Number).toInt()
            val second = (list[1] as Number).toInt()
            i0.o0_2(first, second)
        }
        3 -> {
            // Restores a saved span style from its list form; `false` marks an unset value
            val list = o as List<Any?>

            // Index 5 is never read, and its slot in the constructor below receives null.
            val colorValue = list[0]
            // Color is required: a null entry makes the !! throw a NullPointerException, while
            // false restores e2.c1_2.h.
            val color = (if (colorValue != null) {
                if (colorValue == false) {
                    e2.c1_2(e2.c1_2.h)
                } else {
                    e2.c1_2(c20.h0_2.c(colorValue as Int))
                }
            } else {
                null
            })!!

            val fontSizeValue = list[1]
            val restoreTextUnit = j3.t0_2.w.b
            // Font size and letter spacing go through the same restoreTextUnit converter, and both
            // are required, so a null entry throws.
            val fontSize = (if (fontSizeValue != null) {
                restoreTextUnit.invoke(fontSizeValue) as x3.o_2
            } else {
                null
            })!!

            val fontWeightValue = list[2]
            // Optional fields like this one become null for either false or null, and only other
            // values reach their converter.
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
            else (j3.t0_2.n.b as Function1<Any?, Any?>).invoke(fontWeightValue) as n3.a0_2

            val fontStyleValue = list[3]
            val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null
            else (j3.t0_2.u.b as Function1<Any?, Any?>).invoke(fontStyleValue) as n3.v_2

            val fontSynthesisValue = list[4]
            val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null
            else (j3.t0_2.v.b as Function1<Any?, Any?>).invoke(fontSynthesisValue) as n3.w_2

            // Stored as a plain string, so it needs no converter and may be null.
            val fontFeatureSettings = list[6] as String?

            val letterSpacingValue = list[7]
            val letterSpacing = (if (letterSpacingValue != null) {
                restoreTextUnit.invoke(letterSpacingValue) as x3.o_2
            } else {
                null
            })!!

            val baselineShiftValue = list[8]
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
            else (j3.t0_2.o.b as Function1<Any?, Any?>).invoke(baselineShiftValue) as u3.a_2

            val geometricTransformValue = list[9]
            val geometricTransform = if (geometricTransformValue == false || geometricTransformValue == null) null
            else (j3.t0_2.l.b as Function1<Any?, Any?>).invoke(geometricTransformValue) as u3.l_2

            val localeListValue = list[10]
            val localeList = if (localeListValue == false || localeListValue == null) null
            else (j3.t0_2.z.b as Function1<Any?, Any?>).invoke(localeListValue) as q3.c_2

            // Background follows the same rules as color at index 0.
            val backgroundValue = list[11]
            val background = (if (backgroundValue != null) {
                if (backgroundValue == false) {
                    e2.c1_2(e2.c1_2.h)
                } else {
                    e2.c1_2(c20.h0_2.c(backgroundValue as Int))
                }
            } else {
                null
            })!!

            val textDecorationValue = list[12]
            val textDecoration = if (textDecorationValue == false || textDecorationValue == null) null
            else (j3.t0_2.k.b as Function1<Any?, Any?>).invoke(textDecorationValue) as u3.i_2

            val shadowValue = list[13]
            val shadow = if (shadowValue != false && shadowValue != null)
                (j3.t0_2.p.b as Function1<Any?, Any?>).invoke(shadowValue) as e2_2
            else null

            // Color, size, letter spacing and background are unwrapped through their a property
            // before the constructor call.
            j3.a1_2(
                color.a, fontSize.a, fontWeight, fontStyle, fontSynthesis, null,
                fontFeatureSettings, letterSpacing.a, baselineShift, geometricTransform,
                localeList, background.a, textDecoration, shadow, 49184,
            )
        }
        4 -> {
            val builder = o as androidx.navigation.m_2
            // Registers the breathingIntro route with its exerciseJson path argument, and the
            // branch always returns Unit.
            builder.a("breathingIntro/{exerciseJson}", ec.a1_2(3))
            Unit
        }
        else -> {
            val segment: m1_2.b_2 = o as x.x_2
            // The direction is forward only when the segment's f() is an xe.l_2.b_2, and every
            // other value counts as backward.
            val forward = segment.f() is xe.l_2.b_2
            // The offsets mirror each other, because c0.x_2(4) is both the forward enter offset
            // and the backward exit offset.
            val enterOffset = if (forward) c0.x_2(4) else ec.g_2(5)
            val exitOffset = if (forward) c0.m0_2(5) else c0.x_2(4)
            val spec = xe.j.a

            // Enter and exit use the same spec and the same trailing arguments, so the two
            // directions differ only in offsets and drawing order.
            val enter = m2_2(l4_2(null, h4_2(i2_2(enterOffset), spec), null, null, null, 125))
            val exit = o2_2(l4_2(null, h4_2(j2_2(exitOffset, 0), spec), null, null, null, 125))
            val transform: i1_2 = x.r_2.c(enter, exit)

            // Forward transitions are drawn above the outgoing content
            (transform.c as q3_2).f(if (forward) 1.0f else 0.0f)
            transform
        }
    }
}
