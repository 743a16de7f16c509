/*
 * Hosts the Compose email re-authentication screen in a Hilt-injected fragment. Closing pops this
 * fragment, and a successful re-authentication navigates on to the delete-account fragment.
 */
package app.reauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.brarivel.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZenmeZaFragment : HiltBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned instead of an inflated layout, so the whole UI comes from
        // setContent below.
        return ComposeView(requireContext()).apply {
            setContent {
                ScreenComposable {
                    ZenmeZaScreen(
                        onCloseClick = ::popFragment,
                        onZenmeZa = {
                            navigateTo(R.id.action_zenmeZaFragment_to_deleteAccountFragment)
                        }
                    )
                }
            }
        }
    }
}
