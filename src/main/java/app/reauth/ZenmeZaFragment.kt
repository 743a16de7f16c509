/*
 * Hosts the Compose email re-authentication sheet in a Hilt-injected bottom-sheet dialog. Closing
 * dismisses it; a successful re-authentication posts {"zenmeZa": true} under the request key the
 * opener put in EMAIL_RE_AUTH_KEY_REQUEST, then dismisses.
 */
package app.reauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.theme.TabsScreen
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
                TabsScreen {
                    ZenmeZaScreen(
                        onCloseClick = this@ZenmeZaFragment::dismissAllowingStateLoss,
                        onZenmeZa = {
                            parentFragmentManager.setFragmentResult(
                                requireArguments().getString("EMAIL_RE_AUTH_KEY_REQUEST")!!,
                                bundleOf("zenmeZa" to true),
                            )
                            dismissAllowingStateLoss()
                        }
                    )
                }
            }
        }
    }
}
