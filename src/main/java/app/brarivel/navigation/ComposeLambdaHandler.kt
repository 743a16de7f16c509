/*
 * Runs one of seven callbacks chosen by kind, pairing the call's argument with the stored target;
 * a mismatched type in either throws ClassCastException. Kind 1 builds the article reader's items
 * from its state, and kind 6 sets two flags before passing a string on. Each of the rest forwards
 * the pair to one call.
 */
package app.brarivel.navigation

import android.content.Context
import app.auth.country.CallbackFunction
import article.ArticleAuthorItem
import article.ArticleHeaderItem
import article.ArticleNoteItem
import article.ArticleReaderScreenState
import article.ArticleReadingInfoItem
import article.ArticleReferencesItem
import article.MoodBenefitsSingletons
import glide.Text

class ComposeLambdaHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val x = value as androidx.navigation.m_2
                x.a((target as h1.z1_2<*>).value as String, f9.d0_2.a)
                x.b = true
                x.c = true
                Unit
            }
            1 -> {
                val x = value as i0.c0_2
                val y = target as ArticleReaderScreenState
                val a = ArticleHeaderItem(y)
                // The header is added first and unconditionally, the optional items follow in a
                // fixed order, each only when its field is present, and the benefits item always
                // closes the sequence. A state with null coverUrl and authorName, an empty body
                // and no references yields just the header and the benefits item.
                i0.c0_2.c(x, null, r1.i_2(222028797, a, true), 3)
                if (y.coverUrl != null) {
                    val m = ArticleReadingInfoItem(y)
                    i0.c0_2.c(x, null, r1.i_2(1515633858, m, true), 3)
                }
                if (y.authorName != null) {
                    val q = ArticleAuthorItem(y)
                    i0.c0_2.c(x, null, r1.i_2(-973929237, q, true), 3)
                }
                if (y.body.length > 0) {
                    val z = ArticleNoteItem(y)
                    i0.c0_2.c(x, null, r1.i_2(371824970, z, true), 3)
                }
                if (y.references.isNotEmpty()) {
                    val w = ArticleReferencesItem(y)
                    i0.c0_2.c(x, null, r1.i_2(1717579177, w, true), 3)
                }
                i0.c0_2.c(x, null, MoodBenefitsSingletons.itemLambda, 3)
                Unit
            }
            2 -> {
                val x = value as g2.b_2
                val y = CallbackFunction(x, 1)
                val layer = target as h2.b_2
                // V0 runs with the callback before h2.e_2.a is called on the same pair.
                g2.d_2.V0(x, layer, y)
                h2.e_2.a(x, layer)
                Unit
            }
            3 -> {
                w2.b2_2.a_2.r(value as w2.b2_2.a_2, target as w2.b2_2, 0, 0)
                Unit
            }
            4 -> {
                val x = value as e2.i1_2
                // The target is called on each invocation, and its result must be a Number or the
                // cast throws.
                x.o(((target as d10.t_2).invoke() as Number).toFloat())
                Unit
            }
            5 -> {
                val x = value as Text
                x.resolve(target as Context)
            }
            else -> {
                val x = value as y1.p_2
                val node = target as z0.i_2
                (node.H.t as h1.s3_2<Boolean>).value = true
                (node.H.s as h1.s3_2<Boolean>).value = true
                z0.i_2.d2(node.H, x.a() as String, node.I)
                true
            }
        }
    }
}
