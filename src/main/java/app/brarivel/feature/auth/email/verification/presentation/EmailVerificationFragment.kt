/*
 * Shows the email verification screen bound to its view model and pads the root for the system
 * bars and the keyboard. It reacts to the model's side effects by opening an email app or by
 * telling the host that the information was acknowledged. A back press also acknowledges. The host
 * is looked up on each use from the parent fragment or the activity, which must implement
 * Host.Provider.
 */
package app.brarivel.feature.auth.email.verification.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import app.brarivel.databinding.FeatureAuthEmailVerificationBinding
import app.brarivel.feature.auth.email.verification.presentation.state.SideEffect

import kotlinx.coroutines.launch

import timber.log.Timber

class EmailVerificationFragment : Fragment() {

    private val viewModel by viewModels<EmailVerificationViewModel>()

    /**
     * Set in onCreateView; onViewCreated and the insets listener read it, so nothing may touch it
     * earlier.
     */
    lateinit var binding: FeatureAuthEmailVerificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FeatureAuthEmailVerificationBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data binding observe LiveData in the model against the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        // Top padding follows the system bars and bottom padding follows the keyboard, replacing
        // the root's own vertical padding; CONSUMED keeps these insets from children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val root = binding.root
            root.setPadding(
                root.paddingLeft,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                root.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )

            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least started and pauses otherwise.
            whenStarted {
                viewModel.sideEffects.collect {
                    if (it is SideEffect.OpenMailApp) {
                        tryToStartEmailApp()
                    } else if (it == SideEffect.Close) {
                        host.informationAcknowledged()
                    }
                }
            }
        }

        // Tied to the view lifecycle and replaces the default back handling with acknowledgement.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            host.informationAcknowledged()
        }
    }

    /**
     * If no app handles the email category, the failure is only logged as a warning.
     */
    private fun tryToStartEmailApp() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(Exception("Activity for email app not found", e))
        }
    }

    // The parent fragment, or the activity when there is none, provides the host.
    private val host: Host
        get() = ((parentFragment ?: requireActivity()) as Host.Provider).emailVerificationHost

    /**
     * Callbacks the screen sends outward; Provider is what the parent fragment or activity
     * implements to expose them.
     */
    interface Host {
        fun informationAcknowledged()

        interface Provider {
            val emailVerificationHost: Host
        }
    }
}
