/*
 * Hosts the password-confirmation step of account deletion as a Compose view themed with AppTheme.
 * Closing pops the back stack, and a successful re-authentication navigates onward along the
 * delete-account action.
 */
package zenmeza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.brarivel.R
import dagger.hilt.android.AndroidEntryPoint
import ui.theme.AppTheme

@AndroidEntryPoint
class ZenmeZaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The screen only signals what happened, and navigation stays here with the
                    // fragment's nav controller.
                    ZenmeZaScreen(
                        onCloseClick = {
                            findNavController().popBackStack()
                        },
                        onZenmeZa = {
                            findNavController().navigate(R.id.action_to_delete_account)
                        }
                    )
                }
            }
        }
    }
}
