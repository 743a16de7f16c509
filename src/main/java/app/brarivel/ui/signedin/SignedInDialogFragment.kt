/*
 * Shows a full-screen, non-cancelable Compose dialog confirming sign-in, rendered in the language
 * resolved by StorageDataSource rather than the device locale. onCreateDialog first prepares a
 * transparent edge-to-edge window. onCreateView then builds a localized context and composes the
 * content inside it. Pressing continue posts an empty SIGNED_IN_DIALOG_REQUEST result to the
 * fragment manager and dismisses the dialog.
 */
package app.brarivel.ui.signedin

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.brarivel.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import signedindialog.SignedInDialogContent
import app.content.strapi.StorageDataSource
import app.systembars.EdgeToEdgeKt.applyEdgeToEdge

@AndroidEntryPoint
internal class SignedInDialogFragment : Hilt_SignedInDialogFragment() {

    @Inject
    lateinit var storageDataSource: StorageDataSource

    /**
     * This is assigned in onCreateView, and because it is lateinit, reading it before then throws.
     */
    lateinit var localizedContext: Context

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullScreenDialogTheme).apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                applyEdgeToEdge(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val subtitle = arguments?.getString("SUBTITLE_PARAM")
        val context = requireContext()
        val locale = Locale(storageDataSource.resolveEffectiveLanguage())
        // Copying the current configuration keeps density, night mode and other settings and
        // replaces only the locale, so strings resolved through localizedContext use that
        // language.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        localizedContext = context.createConfigurationContext(configuration)

        // Back presses and outside taps cannot close the dialog, so the only way out is
        // onContinue.
        isCancelable = false

        return ComposeView(localizedContext).apply {
            setBackgroundColor(Color.Transparent.toArgb())
            setContent {
                SignedInDialogContent(
                    subtitle = subtitle,
                    onContinue = {
                        setFragmentResult("SIGNED_IN_DIALOG_REQUEST", bundleOf())
                        dismiss()
                    }
                )
            }
        }
    }
}
