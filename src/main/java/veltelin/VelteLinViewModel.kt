/*
 * Starts from rate zero and, on creation, replaces it with the saved InitialRate argument when one
 * is present.
 */
package veltelin

import androidx.lifecycle.SavedStateHandle
import app.downloads.SessionRatingRepository
import viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VelteLinViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analytics: SessionRatingRepository,
) : BaseViewModel<VelteLinState, VelteLinSideEffect>(VelteLinState(rate = 0)) {

    init {
        // A missing key returns null, so the rate stays zero.
        val initialRate = savedStateHandle.get<Int>("InitialRate")
        emit { it.copy(rate = initialRate ?: it.rate) }
    }
}
