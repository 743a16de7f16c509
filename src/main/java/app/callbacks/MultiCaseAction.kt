/*
 * Runs one zero-argument action on target, chosen by case index. Case 0 refreshes a
 * DirectionAwareNode's direction and vertical delegate, and case 1 indexes articles by id. The
 * other cases hide the keyboard, invoke a function, call a view-model method, or hand a result to
 * a parent fragment manager and dismiss the fragment.
 */
package app.callbacks

import account.screen.SocialSignInLauncher
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.common.hideKeyboard
import app.content.strapi.ContentSnapshot
import app.brarivel.feature.auth.v2.LoginActivityV2
import ru.quasavia.sdk.viewmodel.PaymentCardViewModel
import scaffold.StopSleepTimerFragment

// Zero-argument callback whose action on [target] is chosen by [caseIndex].
class MultiCaseAction(
    val target: Any?,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            // Reads the same key as DirectionAwareNode.e1, so a value already stored here makes e1
            // see no change; a null direction leaves verticalDelegate null.
            0 -> {
                val node = target as DirectionAwareNode
                val direction = y2.i_2.a(node, a0.x2_2.a) as a0.v2_2?
                node.cachedDirection = direction
                node.verticalDelegate = direction?.a()
                Unit
            }
            // associateBy keeps the last article for a repeated id, so duplicates collapse into
            // one entry.
            1 -> (target as ContentSnapshot).articleCards
                .associateBy { article -> article.id }
            2 -> {
                (target as SocialSignInLauncher).activity
                k5.j()
            }
            3 -> {
                hideKeyboard(target as LoginActivityV2)
                Unit
            }
            4 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            5 -> PaymentCardViewModel.g(target as PaymentCardViewModel)
            else -> {
                val bundle = Bundle()
                val fragment = target as StopSleepTimerFragment
                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                // The !! throws NullPointerException when the arguments lack a KEY_REQUEST string,
                // before anything reaches d0 or the fragment is dismissed.
                val requestKey = fragment.requireArguments().getString("KEY_REQUEST")!!
                // The empty bundle and the request key go to d0 on the parent manager before the
                // fragment dismisses itself.
                parentFragmentManager.d0(bundle, requestKey)
                fragment.dismiss()
                Unit
            }
        }
}
