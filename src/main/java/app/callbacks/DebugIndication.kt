/*
 * Gives each interaction source its own instance, which tracks pressed, focused and hovered flags
 * and draws an overlay from them. S1 collects events from interactionSource.b() and keeps one
 * counter per flag. Some event types raise a counter and others lower it, and a flag is true while
 * its counter is above zero. When any flag changes, y2.s_2.a is called on the instance, and f then
 * draws the content followed by an overlay chosen by the flags.
 */
package app.callbacks

/**
 * As an object, equality is identity and hashCode is a fixed -1, so every use shares one value.
 */
object DebugIndication : a0.d2_2 {
    override fun hashCode(): Int = -1
    override fun equals(other: Any?): Boolean = other === this

    class DebugIndicationInstance(
        val interactionSource: e0.j
    ) : x1.h_2.c_2(), y2.r_2 {
        var isPressed = false
        var isFocused = false
        var isHovered = false

        /**
         * The counters are declared inside the block passed to o40.h_2.c, so each run of S1 starts
         * them again from zero.
         */
        override fun S1() {
            o40.h_2.c(O1(), null, {
                var pressCount = 0
                var focusCount = 0
                var hoverCount = 0
                interactionSource.b().d(object : r40.h_2<e0.i_2> {
                    override suspend fun a(value: e0.i_2) {
                        // Each counter has one raising type, and pressCount has two lowering
                        // types; an event of any unlisted type changes no counter but still goes
                        // through the flag checks below.
                        when (value) {
                            is e0.m_2.b_2 -> pressCount++
                            is e0.m_2.c_2 -> pressCount--
                            is e0.m_2.a_2 -> pressCount--
                            is e0.g_2 -> focusCount++
                            is e0.h_2 -> focusCount--
                            is e0.d_2 -> hoverCount++
                            is e0.e_2 -> hoverCount--
                        }
                        // A counter above zero means a raising event is still unmatched: two b_2
                        // events then one c_2 leave pressCount at 1, so pressed stays true.
                        val pressed = pressCount > 0
                        val focused = focusCount > 0
                        val hovered = hoverCount > 0
                        // Collects whether any of the three flags changed, so a run of events that
                        // leaves the state as it was makes no y2.s_2.a call.
                        var invalidate = false
                        if (isPressed != pressed) {
                            isPressed = pressed
                            invalidate = true
                        }
                        if (isFocused != focused) {
                            isFocused = focused
                            invalidate = true
                        }
                        if (isHovered != hovered) {
                            isHovered = hovered
                            invalidate = true
                        }
                        if (invalidate) {
                            y2.s_2.a(this@DebugIndicationInstance)
                        }
                    }
                })
            }, 3)
        }

        /**
         * Content is drawn first through J1, so the overlay lands on top of it; pressed takes
         * precedence and uses 0.3f, focused or hovered uses 0.1f, and with no flag set nothing
         * extra is drawn.
         */
        override fun f(drawScope: y2.e0_2) {
            drawScope.J1()
            val drawParams = drawScope.a
            if (isPressed) {
                g2.d_2.Z0(
                    drawScope,
                    e2.y0_2.b(0.3f, e2.y0_2.b),
                    drawParams.c(),
                    0.0f,
                    null,
                    122
                )
            } else if (isFocused || isHovered) {
                g2.d_2.Z0(
                    drawScope,
                    e2.y0_2.b(0.1f, e2.y0_2.b),
                    drawParams.c(),
                    0.0f,
                    null,
                    122
                )
            }
        }
    }

    /**
     * Builds a new instance on every call; nothing is cached per source.
     */
    override fun a(interactionSource: e0.j): y2.j =
        DebugIndicationInstance(interactionSource)
}
