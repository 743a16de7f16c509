/*
 * Runs one of eight small bodies chosen by kind on the untyped target, casting target to the type
 * that body expects. Any kind outside 0 to 6 falls to the last body, and a target of the wrong
 * type fails its cast.
 */
package profile

import app.brarivel.ui.share.v2.ShareDialogFragment

import app.screens.b8_2
import app.screens.c8_2
import app.screens.k2_2

import compose.runtime.s3_2

import j3.k1_2

import k0.h1_2

import ly.e_2

import mf.ShareType

import o40.c0_2
import o40.d0_2
import o40.f0_2
import o40.j2_2

import p0.x2_2

import zy.h0_2

/**
 * Several small lambda bodies share this class; [kind] selects the one that runs on [target].
 */
class ProfileSupplier(
    private val kind: Int,
    private val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as List<*>).size
            }
            1 -> {
                y2.i_2.a(target as k2_2, c8_2.a)
                b8_2.a
            }
            2 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            3 -> {
                (target as h1_2).E.d()
            }
            // Merges four context elements with plus, the last one named by the string given to
            // f0_2.
            4 -> {
                (j2_2(null) + dz.f_2(d0_2.a_2.a))
                    .plus((target as e_2).a.value as c0_2)
                    .plus(f0_2("ktor-okhttp-context"))
            }
            // Falls back to MEDITATION when there are no arguments or the stored value is not a
            // ShareType.
            5 -> {
                val arguments = (target as ShareDialogFragment).arguments
                val serializable = arguments?.getSerializable("SHARE_TYPE_KEY")
                (serializable as? ShareType) ?: ShareType.MEDITATION
            }
            6 -> {
                // Compares state.b with the nested a.a of the value held in state.a; when that
                // value is null, state.b is compared with null.
                val state = target as x2_2
                val value = (state.a as s3_2).value as k1_2?
                state.b == value?.a?.a
            }
            else -> {
                val url = target as h0_2
                // Returns the text after the first '#' in url.g. For "a#b", indexOf gives 1 and
                // index becomes 2, so the result is "b". Without a '#', indexOf gives -1, index
                // becomes 0, and the result is empty.
                val index = url.g.indexOf('#') + 1
                if (index == 0) {
                    ""
                } else {
                    url.g.substring(index)
                }
            }
        }
}
