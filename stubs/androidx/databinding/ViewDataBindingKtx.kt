// Stand-in for the data binding runtime's Kotlin helpers (androidx.databinding.ViewDataBindingKtx):
// a generated binding registers a StateFlow per slot; while the binding's lifecycle owner is
// started, each new value is handed to the binding's onFieldChange.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    /** Returns true when the slot now watches a different flow than before. */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        if (viewDataBinding.mLocalFields[localFieldId] === observable) return false
        (viewDataBinding.mLocalWatchers[localFieldId] as Job?)?.cancel()
        viewDataBinding.mLocalWatchers[localFieldId] = null
        viewDataBinding.mLocalFields[localFieldId] = observable
        restartWatcher(viewDataBinding, localFieldId)
        return observable != null
    }

    @JvmStatic
    fun restartWatcher(binding: ViewDataBinding, localFieldId: Int) {
        (binding.mLocalWatchers[localFieldId] as Job?)?.cancel()
        val flow = binding.mLocalFields[localFieldId] as Flow<*>? ?: return
        val owner = binding.lifecycleOwner ?: return
        binding.mLocalWatchers[localFieldId] = owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { binding.handleFieldChange(localFieldId, flow) }
            }
        }
    }
}
