/*
 * Shows a bottom sheet for picking a country phone code, with a searchable country list. Each edit
 * of the search field goes to the view model, whose country list and criterion flows drive the
 * adapter and the field while the dialog is started. The chosen code, or null on cancel, is
 * returned to the parent fragment manager under the caller's request key. onCreate must run first
 * so requestKey exists before sendResult reads it.
 */
package app.brarivel.feature.auth.presentation.country

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import app.brarivel.databinding.FeatureAuthPhoneCountrySelectBinding
import app.brarivel.feature.auth.presentation.state.nullIfBlank
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.internal.TextWatcherAdapter
import kotlinx.coroutines.flow.filterNot

internal class CountryPhoneCodeSelectDialog : BottomSheetDialogFragment() {

    private val viewModel: CountryPhoneCodeSelectDialogViewModel by viewModels()

    private lateinit var requestKey: String

    lateinit var binding: FeatureAuthPhoneCountrySelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, and whenever nullIfBlank yields null the
        // dialog fails with IllegalArgumentException instead of reporting to an unknown key.
        requestKey = requireArguments().getString("requestKey", "").nullIfBlank()
            ?: throw IllegalArgumentException("requestKey argument should be passed".toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeatureAuthPhoneCountrySelectBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CountryAdapter(CountryDiffCallback(), this)

        binding.countriesView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        binding.searchCriterionView.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // The whole current text is sent on every change, not just the edited span.
                    viewModel.handleNewSearchCriterion(s.toString())
                }
            }
        )
        binding.searchCriterionClearView.setOnClickListener {
            viewModel.handleClearSearchCriterion()
        }

        lifecycleScope.launchWhenCreated {
            whenStarted {
                // Collection pauses below STARTED, and submitList diffs each new list with
                // CountryDiffCallback.
                viewModel.countries.collect {
                    adapter.submitList(it)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            whenStarted {
                viewModel.searchCriterion
                    // skip values already shown so typing doesn't reset the field
                    .filterNot { binding.searchCriterionView.text.toString() == it }
                    .collect {
                        // setText fires the TextWatcher above, so the same text is passed back to
                        // the view model.
                        binding.searchCriterionView.setText(it)
                    }
            }
        }
        lifecycleScope.launchWhenCreated {
            whenStarted {
                viewModel.events.collectEvents(this@CountryPhoneCodeSelectDialog)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling still sends a result, so the listener for requestKey hears back even without
        // a selection.
        sendResult(null)
    }

    /**
     * The bundle always has the countryCode key, possibly null, so receivers must handle null.
     */
    fun sendResult(selectedCountryCode: String?) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            Bundle().apply { putString("countryCode", selectedCountryCode) }
        )
    }
}
