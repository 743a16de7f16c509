package app.moodtracker

import androidx.compose.runtime.a_2
import app.brarivel.data.model.MoodEmojiTag
import ui.theme.AppTypography
import app.theme.Dimens
import g0.o1_2
import g0.t2_2
import g0.v_2
import compose.runtime.e3_2
import compose.runtime.h4_2
import j3.m1_2
import j3.p1_2
import q10.o_2
import x.h3_2
import x.t_2
import x.x1_2
import y.m_2

/**
 * Picks one font size that every tag label shares, then lays the tags out in rows of equal-weight
 * items.
 */
class MoodTagsLayout(
    val tags: ArrayList<String>,
    val scope: t_2,
    val textMeasurer: m1_2,
    val density: x3.c_2,
    val rows: ArrayList<List<MoodEmojiTag>>,
    val pagerState: h3_2,
    val pagerConfig: h3_2.c_2,
    val onTagSelected: (MoodEmojiTag) -> Unit,
) : o_2 {

    override fun b(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val boxScope = scopeArg as g0.t_2
        val composer = composerArg as a_2
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When the caller gives no change bits for boxScope, they are derived by comparing it: 4
        // if it differs, 2 if it is the same.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.U(boxScope)) 4 else 2)
        }
        // If nothing relevant changed and skipping is allowed, the previous output is kept.
        if ((dirty and 0x5b) == 18 && composer.w()) {
            composer.C()
        } else {
            val maxWidth = boxScope.d()
            composer.V(-622215329)
            val tagsChanged = composer.U(tags)
            // The font size is recomputed only when the max width or the tag list changes.
            // Otherwise the remembered value is reused.
            val invalid = composer.j(maxWidth) or tagsChanged
            var cachedFontSize = composer.i()
            val empty = a_2.a_3.a
            if (invalid || cachedFontSize === empty) {
                val availableWidth = boxScope.d()
                val labelStyle = AppTypography.tagLabel
                val fittedSize: Long
                if (tags.isNotEmpty() && x3.f_2.a(availableWidth, 0f) > 0) {
                    // Width left for one of the three tags of a row.
                    val spacing = Dimens.itemSpacing
                    val gaps = 2f
                    // For example, a width of 360, spacing of 8 and padding of 6 give (360 - 16) /
                    // 3 - 12 ≈ 102.7 per tag. This assumes three weight-1 tags per row.
                    val tagWidth = (availableWidth - spacing * gaps) / 3 - Dimens.tagHorizontalPadding * gaps
                    val tagWidthPx = density.k1(tagWidth)
                    // If the width converts to zero or fewer pixels, the default style size is
                    // used.
                    if (tagWidthPx <= 0) {
                        fittedSize = labelStyle.a.b
                    } else {
                        val fittingSizes = ArrayList<x3.o_2>(tags.size)
                        for (label in tags) {
                            var size = labelStyle.a.b
                            val minSize = MoodTagItem.minFontSize
                            // Shrink the font until the label fits on one line or the minimum is reached.
                            while (true) {
                                // The loop also ends without measuring once size is at or below
                                // the minimum.
                                xx.x_2.b(size, minSize)
                                if (x3.o_2.c(size).compareTo(x3.o_2.c(minSize)) <= 0) {
                                    break
                                }
                                val text = j3.c_2(label)
                                val style = p1_2.a(labelStyle, 0L, size, null, null, null, 0L, 0L, null, null, 16777213)
                                val constraints = x3.b_2.b(0, tagWidthPx, 0, 0, 13)
                                if (!m1_2.a(textMeasurer, text, style, false, 1, constraints, null, null, null, 1956).e()) {
                                    break
                                }
                                size = xx.x_2.g(x3.o_2.c(size) - x3.o_2.c(MoodTagItem.fontSizeStep), 4294967296L)
                            }
                            xx.x_2.b(size, minSize)
                            // A step can overshoot below the minimum, so the size is clamped back
                            // up to it.
                            if (x3.o_2.c(size).compareTo(x3.o_2.c(minSize)) < 0) {
                                size = minSize
                            }
                            fittingSizes.add(x3.o_2(size))
                        }
                        // The smallest fitted size across all labels is used for every tag, so all
                        // tags render at the same size.
                        val smallest = fittingSizes.minByOrNull { x3.o_2.c(it.a) }
                        fittedSize = smallest?.a ?: labelStyle.a.b
                    }
                } else {
                    fittedSize = labelStyle.a.b
                }
                cachedFontSize = x3.o_2(fittedSize)
                composer.M(cachedFontSize)
            }
            val fontSize = (cachedFontSize as x3.o_2).a
            composer.L()

            val enter = x1_2.b(m_2.b(1.0f, 400.0f, null, 4), 2)
            val exit = x1_2.c(m_2.b(1.0f, 400.0f, null, 4), 2)
            val columnModifier = t2_2.c(scope.a(enter, exit), 1.0f)
            val columnPolicy = v_2.a(g0.b_2.g(Dimens.itemSpacing), x1.b_2.a_2.m, composer, 6)
            val columnKeyHash = composer.E().hashCode()
            val columnLocals = composer.H()
            val columnMaterialized = x1.g_2.c(composer, columnModifier)
            val columnFactory = y2.g_2.a_2.b_5
            if (composer.y() == null) {
                e3_2.b()
                throw NullPointerException()
            }
            composer.v()
            // On insertion the node is created from the factory. On recomposition the existing
            // node is reused.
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

            composer.V(-857108861)
            // Each row opens its own node, and the S call below closes it. V and L calls must stay
            // paired.
            for (row in rows) {
                val rowModifier = t2_2.c(x1.h_2.a_2.a, 1.0f)
                val rowPolicy = g0.n2_2.a(g0.b_2.g(Dimens.itemSpacing), x1.b_2.a_2.j, composer, 6)
                val rowKeyHash = composer.E().hashCode()
                val rowLocals = composer.H()
                val rowMaterialized = x1.g_2.c(composer, rowModifier)
                val rowFactory = y2.g_2.a_2.b_5
                if (composer.y() == null) {
                    e3_2.b()
                    throw NullPointerException()
                }
                composer.v()
                if (composer.p()) {
                    composer.A(rowFactory)
                } else {
                    composer.J()
                }
                h4_2.c(composer, rowPolicy, y2.g_2.a_2.f_4)
                h4_2.c(composer, rowLocals, y2.g_2.a_2.e_4)
                h4_2.c(composer, rowKeyHash, y2.g_2.a_2.g)
                h4_2.b(composer, y2.g_2.a_2.h)
                h4_2.c(composer, rowMaterialized, y2.g_2.a_2.d_4)

                composer.V(2093988971)
                for (tag in row) {
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = o1_2(1.0f, true)
                    composer.V(1671166962)
                    // The click action is remembered per tag and rebuilt only when the callback or
                    // the tag changes.
                    val callbackChanged = composer.U(onTagSelected) or composer.U(tag)
                    var onClick = composer.i()
                    if (callbackChanged || onClick === empty) {
                        onClick = TagClickAction(0, onTagSelected, tag)
                        composer.M(onClick)
                    }
                    composer.L()
                    MoodTagItem.show(pagerState, scope, tag, pagerConfig, fontSize, weight, onClick as Function0<*>, composer, 4160)
                }
                composer.L()
                composer.S()
            }
            composer.L()
            composer.S()
        }
        return Unit
    }
}
