package app.moodtracker

import app.callbacks.g0_2
import androidx.compose.runtime.a_2
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.theme.AppColors
import ui.theme.AppTypography
import app.theme.Dimens
import app.theme.ThemeLocals
import d10.p_2
import d10.w_2
import app.screens.qc_2
import app.core.n1_2
import g0.d2_2
import g0.s_2
import g0.t2_2
import g0.v_2
import g0.y_2
import compose.runtime.e3_2
import compose.runtime.h4_2
import q10.o_2
import x.h3_2
import x.t_2
import z2.k1_2

/**
 * Composes the screen title and, below it, the grid of mood tags.
 */
class MoodTrackerContent(
    val content: MoodSelectionState,
    val scope: t_2,
    val pagerState: h3_2,
    val pagerConfig: h3_2.c_2,
    val onTagSelected: (MoodEmojiTag) -> Unit,
) : o_2 {

    override fun b(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        scopeArg as y_2
        val composer = composerArg as a_2
        val changed = (changedArg as Number).toInt()
        // Skips recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed and 0x51) == 16 && composer.w()) {
            composer.C()
        } else {
            val modifier = x1.h_2.a_2.a
            val fillMaxSize = t2_2.c
            val columnPolicy = v_2.a(g0.b_2.c, x1.b_2.a_2.n, composer, 48)
            val columnKeyHash = composer.E().hashCode()
            val columnLocals = composer.H()
            val columnMaterialized = x1.g_2.c(composer, fillMaxSize)
            val columnFactory = y2.g_2.a_2.b_5
            if (composer.y() == null) {
                e3_2.b()
                throw NullPointerException()
            }
            composer.v()
            if (composer.p()) {
                composer.A(columnFactory)
            } else {
                composer.J()
            }
            h4_2.c(composer, columnPolicy, y2.g_2.a_2.f_4)
            h4_2.c(composer, columnLocals, y2.g_2.a_2.e_4)
            h4_2.c(composer, columnKeyHash, y2.g_2.a_2.g)
            h4_2.b(composer, y2.g_2.a_2.h)
            h4_2.c(composer, columnMaterialized, y2.g_2.a_2.d_4)

            val titleModifier = d2_2.j(
                d2_2.h(modifier, Dimens.screenHorizontalPadding, 0.0f, 2),
                0.0f,
                Dimens.titleTopPadding,
                0.0f,
                0.0f,
                13,
            )

            val userName = content.userName
            // A null userName selects the plain title. Otherwise n1_2.l of the name fills the
            // title format.
            val name = if (userName != null) {
                n1_2.l(userName) as String
            } else {
                null
            }

            // Each conditional resource lookup is wrapped in its own V/L group, so the group
            // structure matches whichever branch runs.
            composer.V(1000732619)
            val titleWithName = if (name == null) {
                null
            } else {
                g0_2.e(R.string.moodTracker_titleWithName, arrayOf<Any>(name), composer)
            }
            composer.L()
            composer.V(1000731704)
            val screenTitle = titleWithName ?: g0_2.f(composer, R.string.moodTracker_title)
            composer.L()

            val mainTitleStyle = AppTypography.title
            qc_2.c(
                screenTitle,
                titleModifier,
                (composer.D(ThemeLocals.colors) as AppColors).text.primary,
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
                null,
                mainTitleStyle,
                composer,
                48,
                12582912,
                130040,
            )

            val rawMoodTagList = content.moodTagList
            // Three tags per row.
            @Suppress("UNCHECKED_CAST")
            val rows = w_2.D0(rawMoodTagList, 3, 3) as ArrayList<List<MoodEmojiTag>>

            composer.V(1000746957)
            // Labels are resolved here, with the composer, so the layout can measure the actual
            // localized text when fitting the font size.
            val tagLabels = ArrayList<String>(p_2.z(rawMoodTagList, 10))
            for (tag in rawMoodTagList) {
                tagLabels.add(g0_2.f(composer, tag.localized))
            }
            composer.L()

            val textMeasurer = j3.n1_2.a(composer)
            // The density is read from the composition. The layout uses it to convert the tag
            // width to pixels.
            val defaultDensity = composer.D(k1_2.h_4) as x3.c_2

            s_2.a(
                d2_2.j(
                    d2_2.h(t2_2.c(modifier, 1.0f), Dimens.contentHorizontalPadding, 0.0f, 2),
                    0.0f,
                    Dimens.contentTopPadding,
                    0.0f,
                    0.0f,
                    13,
                ),
                null,
                r1.j.c(
                    319856223,
                    MoodTagsLayout(
                        tagLabels,
                        scope,
                        textMeasurer,
                        defaultDensity,
                        rows,
                        pagerState,
                        pagerConfig,
                        onTagSelected,
                    ),
                    composer,
                ),
                composer,
                3078,
            )
            // Closes the column node opened above. Every opened node must be closed in order.
            composer.S()
        }
        return Unit
    }
}
