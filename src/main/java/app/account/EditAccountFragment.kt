/*
 * Hilt entry-point fragment whose view is a ComposeView. Its content comes from
 * EditAccountContentLambda, bound to this fragment. Other account classes read its injected
 * appNavigator.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui2.EditAccountContentLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditAccountFragment : Fragment() {
    /**
     * Hilt fills this in during attach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appNavigator: NavigationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent(EditAccountContentLambda(this@EditAccountFragment, 1))
    }
}
