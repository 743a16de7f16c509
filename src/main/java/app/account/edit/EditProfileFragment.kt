/*
 * Hosts the account-editing UI as Compose content. A navigation controller is remembered across
 * recompositions and passed, along with this fragment, both to the setup call and to
 * EditAccountContent. The edit type taken from the fragment arguments picks what that content
 * shows, and it is rendered inside the app typography.
 */
package app.account.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks.FactoryLambda
import javax.inject.Inject
import model.EditAccountType
import glide.AppNavigator
import ui.theme.TypographySupport

@AndroidEntryPoint
class EditProfileFragment : HiltFragmentBase() {

    @Inject
    lateinit var router: AppNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val navController = rememberNavController()
                h1.n0_2.b(navController, FactoryLambda(1, this@EditProfileFragment, navController))
                // Throws if the fragment was created without arguments, and the cast fails unless
                // "editType" holds an EditAccountType.
                val editAccountType = requireArguments().getSerializable("editType") as EditAccountType
                TypographySupport.ProvideTypography {
                    EditAccountContent(editAccountType, this@EditProfileFragment, navController)
                }
            }
        }
    }
}
