/*
 * Holds a composable lambda that draws the welcome content. An outer layout node, measured by
 * RowMeasurePolicy, holds a welcome image and an inner node, and the inner node holds the title
 * and subtitle texts. Both nodes go through the same composer call sequence before their children:
 * start the node, then store the measure policy, composite key hash, cached value and modifier
 * under fixed y2.g_2.a_2 keys. The block ends with one composer.S() per node, so adding or
 * removing a node means keeping those calls paired.
 */
package welcome

import app.core.g3_2
import app.core.w1_2
import a8.q_2
import androidx.compose.runtime.Composer
import app.brarivel.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.Spacing
import app.theme.ThemeModifiers
import app.brarivel.ui2.yc_2
import g0.a3_2
import g0.e_2
import g0.k2_2
import g0.w_2
import g0.y_2
import h1.f4_2
import h1.h4_2
import w2.l_2

object WelcomeContentHolder {
    val welcomeContentLambda = r1.h_2(
        -518965469,
        fun(scope: w_2, composer: Composer, flags: Int) {
            var modifiedFlags = flags
            // When the 0xe bits of the incoming flags are clear, 4 or 2 is added depending on
            // composer.U(scope), and the test below reads the adjusted value.
            if ((flags and 0xe) == 0) {
                modifiedFlags = modifiedFlags or if (composer.U(scope)) 4 else 2
            }
            // When the masked flags equal 18 and composer.w() is true, only composer.C() runs and
            // nothing in the else branch is emitted.
            if ((modifiedFlags and 0x5b) == 18 && composer.w()) {
                composer.C()
            } else {
                // nodeHeight is both the only input to RowMeasurePolicy and the key its cache is
                // checked against.
                val nodeHeight = x3.a_2.g(scope.c())
                val nodeModifier = g3_2.b(ThemeModifiers.screen(x1.h_2.a_2, 32), g3_2.a(composer), true)
                composer.V(-1060517279)
                val rowMeasurePolicy = composer.k(nodeHeight)
                var rowMeasurePolicyCache = composer.i()
                // A new policy is built only when composer.k(nodeHeight) returns true or the slot
                // still holds Composer.a_3.a; it is then written back with composer.M, and later
                // passes reuse it.
                if (rowMeasurePolicy || rowMeasurePolicyCache === Composer.a_3.a) {
                    rowMeasurePolicyCache = RowMeasurePolicy(nodeHeight)
                    composer.M(rowMeasurePolicyCache)
                }
                val measurePolicy = rowMeasurePolicyCache
                composer.L()
                val cachedValue = composer.E().hashCode()
                val localCurrentCompositeKeyHash = composer.H()
                val rowModifier = x1.g_2.c(composer, nodeModifier)
                // The same node value is used for both the outer and the inner node.
                val node = y2.g_2.a_2.b_4
                if (composer.y() == null) {
                    f4_2.b()
                }
                composer.v()
                // composer.p() selects between A(node) and J(), and both nodes follow this same
                // branch.
                if (composer.p()) {
                    composer.A(node)
                } else {
                    composer.J()
                }
                // The order of these writes for the outer node is f_4, e_4, g, h, then d_4, and
                // the inner node repeats it.
                h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4)
                h4_2.c(composer, localCurrentCompositeKeyHash, y2.g_2.a_2.e_4)
                h4_2.c(composer, cachedValue, y2.g_2.a_2.g)
                h4_2.b(composer, y2.g_2.a_2.h)
                h4_2.c(composer, rowModifier, y2.g_2.a_2.d_4)
                val imageModifierImpl = e3.b_2.a(R.drawable.ic_welcome_screen, 0, composer)
                // Spacing.horizontal is the only non-zero padding value given to the image
                // modifier.
                val nodeModifierImpl = k2_2.j(
                    a3_2.c(x1.h_2.a_2, 1.0f),
                    Spacing.horizontal,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // Draws ic_welcome_screen with a null content description.
                w1_2.a(
                    imageModifierImpl,
                    null,
                    nodeModifierImpl,
                    x1.b_2.a_2.a,
                    l_2.a_2.a,
                    0f,
                    null,
                    composer,
                    27704,
                    96
                )
                val nodeModifierImpl2 =
                    k2_2.h(Spacing.horizontal, 0.0f, 2, a3_2.c(x1.h_2.a_2, 1.0f))
                val densitySpacing = x1.b_2.a_2.n
                // Although it is named like a modifier, this value fills the f_4 slot of the inner
                // node at 216, the slot the outer node fills with RowMeasurePolicy, and
                // Spacing.itemGap sets its gap.
                val imageModifierImpl2 =
                    y_2.a(e_2.g(Spacing.itemGap), densitySpacing, composer, 54)
                val placeholderCachedValue = composer.E().hashCode()
                val localCurrentCompositeKeyHash2 = composer.H()
                val nodeModifier2 = x1.g_2.c(composer, nodeModifierImpl2)
                if (composer.y() == null) {
                    f4_2.b()
                }
                composer.v()
                if (composer.p()) {
                    composer.A(node)
                } else {
                    composer.J()
                }
                h4_2.c(composer, imageModifierImpl2, y2.g_2.a_2.f_4)
                h4_2.c(composer, localCurrentCompositeKeyHash2, y2.g_2.a_2.e_4)
                // One q_2.b call covers the g and h keys that the outer node set with two separate
                // calls.
                q_2.b(
                    placeholderCachedValue,
                    composer,
                    y2.g_2.a_2.g,
                    composer,
                    y2.g_2.a_2.h
                )
                h4_2.c(composer, nodeModifier2, y2.g_2.a_2.d_4)
                val labelText = e3.e_2.m(composer, R.string.login_firstscreen_title)
                // The title colour is read from LocalAppColors on every pass and paired with
                // AppTypography.title.
                val localFilledButtonLabelStyle =
                    (composer.D(LocalAppColors) as AppColors).text.primary
                yc_2.c(
                    labelText,
                    null,
                    localFilledButtonLabelStyle,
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
                    AppTypography.title,
                    composer,
                    0,
                    12582912,
                    131066
                )
                val labelText2 = e3.e_2.m(composer, R.string.login_firstscreen_subtitle)
                val localFilledButtonLabelStyle2 =
                    (composer.D(LocalAppColors) as AppColors).text.primary
                // The subtitle call differs from the title call only in text,
                // AppTypography.subtitle, the u3.h_2(3) argument and its last mask value.
                yc_2.c(
                    labelText2,
                    null,
                    localFilledButtonLabelStyle2,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    u3.h_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    AppTypography.subtitle,
                    composer,
                    0,
                    12582912,
                    130042
                )
                // Two calls, one for the inner node and one for the outer node.
                composer.S()
                composer.S()
            }
        },
        false
    )
}
