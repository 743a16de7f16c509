/*
 * Hilt entry-point sheet (full screen) whose view is a ComposeView: a NavHost of its own with the
 * edit form ("edit_account/{editType}", the AuthType the account screen put under "editType") and
 * the phone-code screen a phone change or re-authentication opens. Other account classes read its
 * injected appNavigator.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.account.edit.HiltFragmentBase
import app.auth.AuthType
import app.brarivel.navigation.NavigationCoordinator
import app.theme.TabsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditAccountFragment : HiltFragmentBase() {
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
        val editType = requireArguments().getSerializable("editType") as AuthType
        setContent {
            val navController = rememberNavController()
            // The coordinator navigates this sheet's graph (the phone-code screen) while it shows.
            DisposableEffect(navController) {
                appNavigator.addNavController(navController)
                AppNavigatorDisposableImpl(navController, this@EditAccountFragment)
            }
            TabsScreen {
                NavHost(navController, "edit_account/{editType}") {
                    composable("edit_account/{editType}", listOf(navArgument("editType") { defaultValue = editType.name })) {
                        with(ComposableImpl(navController, this@EditAccountFragment)) { invoke(it) }
                    }
                    composable("phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}") {
                        with(PopBackStackContentImpl(navController, this@EditAccountFragment)) { invoke(it) }
                    }
                }
            }
        }
    }
}
