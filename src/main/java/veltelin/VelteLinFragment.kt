/*
 * Hosts the rate-session screen as a fragment whose whole view is a ComposeView built from
 * VelteLinComposable.
 */
package veltelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.common.dialogs.AlertDialogs
import javax.inject.Inject

class VelteLinFragment : HiltFragment() {

    /**
     * Injection must finish before onCreateView, because VelteLinComposable reads this lateinit
     * field during composition.
     */
    @Inject
    lateinit var messageHelper: AlertDialogs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().let {
            ComposeView(it).apply {
                setContent { VelteLinComposable(this@VelteLinFragment)() }
            }
        }
    }
}
