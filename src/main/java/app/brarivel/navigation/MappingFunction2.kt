/*
 * Bundles one-argument mappers selected by kind: a 300 ms tween slide, duration parsing from a
 * String, applying config defaults, restoring a ShadowSpec or a ScrollerPosition from a saved
 * list, and packing a float vector into an Offset. The restoring branches read fixed list
 * positions, so their input lists must keep that order.
 */
package app.brarivel.navigation

import animation.AnimVector2
import animation.tweenSpec
import colors.ColorConversions
import app.gesture.Orientation
import config.ConfigBuilder
import config.ConfigDefaults
import durations.DurationFactory
import app.text.Offset
import graphics.ColorValue
import graphics.ShadowSpec
import text.Savers
import textfield.ScrollerPosition
import transitions.AnimatedScope
import transitions.FadeInTransitions

class MappingFunction2(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? { when (kind) {
    0 -> {
        var x = p1 as AnimatedScope
        var spec = tweenSpec(300, 6, null)
        var offset = FadeInTransitions.instance
        return x.slide(2, spec, offset)
    }
    1 -> {
        var s = p1 as String
        return DurationFactory.parse(s)
    }
    2 -> {
        ConfigDefaults.configure(p1 as ConfigBuilder)
        return Unit
    }
    3 -> {
        // Expects at least three entries: color at 0 as an Int ARGB or false, offset at 1 in the
        // offset saver's form, blur as a Float at 2.
        var list = p1 as List<Any?>
        var companion = ShadowSpec.DEFAULT
        var first = list[0]
        var colorFlags = ColorValue.flags
        var colorSaver = Savers.colorSaver
        // A stored false means the color was unspecified
        var color = if (first != null) {
            if (first == false) {
                var unspecified = ColorValue.unspecified
                ColorValue(unspecified)
            } else {
                var argb = ColorConversions.fromArgb(first as Int)
                ColorValue(argb)
            }
        } else {
            null
        }
        var second = list[1]
        var offsetSaver = Savers.offsetSaver
        var offset = if (second != null) {
            (offsetSaver.restore.invoke(second) as Offset)
        } else {
            val noOffset: Offset? = null
            noOffset
        }
        var third = list[2]
        var blur = if (third != null) {
            third as Float
        } else {
            val noBlur: Float? = null
            noBlur
        }
        // All three entries must be non-null; a null at any position fails here with a
        // NullPointerException.
        var blurRadius = blur!!.toFloat()
        var packedOffset = offset!!.packed
        var colorValue = color!!.value
        return ShadowSpec(colorValue, packedOffset, blurRadius)
    }
    4 -> {
        // Index 1 picks the orientation and index 0 the initial Float, so a list of [12f, true]
        // restores a vertical scroller at 12.
        var list = p1 as List<*>
        var saver = ScrollerPosition.saver
        var verticalEntry = list[1]
        var vertical = verticalEntry as Boolean
        var orientation = if (vertical) {
            Orientation.Vertical
        } else {
            Orientation.Horizontal
        }
        var initialEntry = list[0]
        var initial = initialEntry as Float
        return ScrollerPosition(orientation, initial)
    }
    else -> {
        var vector = p1 as AnimVector2
        var x = vector.x
        var y = vector.y
        // x's raw bits go into the high 32 bits and y's into the low 32; the mask stops a negative
        // y, such as -1f, from sign-extending ones over x's half.
        var l = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
        return Offset(l)
    }
}
} }
