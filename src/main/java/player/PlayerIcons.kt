/*
 * Holds composable lambdas, each wrapped by r1.i_2 under a fixed key, that hand a drawable
 * resource to e3.b_2.a and pass the result to e1.m3_2.a. Each lambda first checks its change flags
 * and, when nothing changed and the composer is skipping, calls skipToGroupEnd so the previous
 * output is kept. Most icons take their tint from LocalTypography's icons.iconPrimaryOnDark. The
 * rewind and forward icons use e2.y0_2.h and are sized with PlayerDimens.seekIconSize.
 */
package player

import androidx.compose.runtime.Composer
import app.brarivel.R
import theme.LocalTypography

internal object PlayerIcons {

    // Icon whose drawable resource is passed in as the lambda argument
    val themeIconLambda = r1.i_2(342572013, { iconRes: Int, composer: Composer, changed: Int ->
        var dirty = changed
        // When the bits under 0xe are clear, they are filled from composer.changed(iconRes): 4 if
        // the resource id differs from the last composition, and 2 if it is the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(iconRes)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // Any other combination, such as a new icon id, draws again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            e1.m3_2.a(
                e3.b_2.a(iconRes, dirty and 0xe, composer),
                null,
                x1.h_2.a_2.a,
                composer.consume(LocalTypography).icons.iconPrimaryOnDark,
                composer,
                56,
                0
            )
        }
    }, false)

    val shuffleIconLambda = r1.i_2(821111832, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shuffle is the only theme-tinted icon given an explicit size, 20, through g0.t2_2.i.
            val modifier = g0.t2_2.i(x1.h_2.a_2.a, 20)
            e1.m3_2.a(
                e3.b_2.a(R.drawable.ic_shuffle, 0, composer),
                null,
                modifier,
                composer.consume(LocalTypography).icons.iconPrimaryOnDark,
                composer,
                56,
                0
            )
        }
    }, false)

    val previousIconLambda = r1.i_2(1463547859, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            e1.m3_2.a(
                e3.b_2.a(R.drawable.ic_player_previous, 0, composer),
                null,
                x1.h_2.a_2.a,
                composer.consume(LocalTypography).icons.iconPrimaryOnDark,
                composer,
                56,
                0
            )
        }
    }, false)

    val rewind10IconLambda = r1.i_2(1066916010, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = e3.b_2.a(R.drawable.ic_player_rewind_10, 0, composer)
            val modifier = g0.t2_2.i(x1.h_2.a_2.a, PlayerDimens.seekIconSize)
            // Unlike the theme-tinted icons, this uses the fixed e2.y0_2.h value and different
            // trailing arguments.
            e1.m3_2.a(painter, null, modifier, e2.y0_2.h, composer, 3128, 0)
        }
    }, false)

    val nextIconLambda = r1.i_2(-531927236, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            e1.m3_2.a(
                e3.b_2.a(R.drawable.ic_player_next, 0, composer),
                null,
                x1.h_2.a_2.a,
                composer.consume(LocalTypography).icons.iconPrimaryOnDark,
                composer,
                56,
                0
            )
        }
    }, false)

    val forward10IconLambda = r1.i_2(556955219, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = e3.b_2.a(R.drawable.ic_player_forward_10, 0, composer)
            val modifier = g0.t2_2.i(x1.h_2.a_2.a, PlayerDimens.seekIconSize)
            // Built the same way as the rewind icon, only with the forward drawable.
            e1.m3_2.a(painter, null, modifier, e2.y0_2.h, composer, 3128, 0)
        }
    }, false)
}
