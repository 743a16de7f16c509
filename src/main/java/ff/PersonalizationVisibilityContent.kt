/*
 * Draws a track shaped with ButtonDimensions.cornerRadius, sized to ButtonDimensions.height and
 * filled with the tabs style's primary divider color. Over it sits a bar in the secondary divider
 * color, whose size is taken from alpha.value. When the state carries progress text, a
 * headlineMedium label in the primary text color is also drawn. The class is a function of a
 * scope, the Composer and a changed mask, so it can be passed as composable content.
 */
package ff

import androidx.compose.runtime.Composer
import app.brarivel.ui2.yc_2
import e2.y1_2
import g0.a3_2
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.currentMoColors
import h1.c4_2
import h1.f4_2
import h1.h4_2
import app.header.ButtonDimensions
import x.v0_2
import kotlin.jvm.functions.Function3

/**
 * Holds the modifier for the outer track, the state whose progressText feeds the label, and alpha.
 * Because alpha.value is read on every invoke, the bar follows its current value.
 */
internal class PersonalizationVisibilityContent(
    private val modifier: x1.h_2,
    private val state: PersonalizationState,
    private val alpha: c4_2<Float>,
) : Function3<v0_2, Composer, Int, Unit> {
    override fun invoke(
        scope: v0_2,
        composer: Composer,
        changed: Int,
    ) {
        val shape = o0.f_2.a(ButtonDimensions.cornerRadius)
        val clipped = b2.i_2.h(modifier, shape)
        val height = ButtonDimensions.height
        val sized = a3_2.d(clipped, height)
        // The track reads its color through currentMoColors, while the bar and label read
        // LocalMoColors from the composer and cast it to AppColors.
        val trackColor = currentMoColors(composer).divider.primary
        val rectangle = y1_2.a
        val background = a0.p_2.b(sized, trackColor, rectangle)
        val measurePolicy = g0.l_2.d(x1.b_2.a_2.a, false)
        val compositeKeyHash = composer.E().hashCode()
        val localMap = composer.H()
        val materialized = x1.g_2.c(composer, background)
        val factory = y2.g_2.a_2.b_4
        // Emits the outer box layout node.
        if (composer.y() == null) {
            f4_2.b()
        }
        composer.v()
        if (composer.p()) {
            composer.A(factory)
        } else {
            composer.J()
        }
        h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4)
        h4_2.c(composer, localMap, y2.g_2.a_2.e_4)
        h4_2.c(composer, compositeKeyHash, y2.g_2.a_2.g)
        h4_2.b(composer, y2.g_2.a_2.h)
        h4_2.c(composer, materialized, y2.g_2.a_2.d_4)
        val boxScope = g0.r_2.a
        val companion = x1.h_2.a_2.a
        // The bar keeps the track's height, and its other dimension comes from alpha.value.
        val bar = boxScope.a(a3_2.d(a3_2.c(companion, alpha.value), height), x1.b_2.a_2.d)
        val colorsLocal = LocalMoColors
        g0.l_2.a(
            a0.p_2.b(
                bar,
                (composer.D(colorsLocal) as AppColors).divider.secondary,
                rectangle,
            ),
            composer,
            0,
        )
        // progressText defaults to null and is set by ProgressUpdate, so before the first progress
        // phase only the track and bar are drawn.
        val progressText = state.progressText
        composer.V(-2097584349)
        if (progressText != null) {
            // asString takes the composer, so the text is resolved during composition.
            val text = progressText.asString(composer)
            val style = AppTypography.headlineMedium
            val color = (composer.D(colorsLocal) as AppColors).textColors.primary
            yc_2.c(
                text,
                boxScope.a(companion, x1.b_2.a_2.e),
                color,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                12582912,
                131064,
            )
        }
        composer.L()
        composer.S()
    }
}
