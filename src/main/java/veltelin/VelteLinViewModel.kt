/*
 * Starts from rate zero with every improvement tag unselected and, on creation, replaces the rate
 * with the saved InitialRate argument when one is present.
 */
package veltelin

import androidx.lifecycle.SavedStateHandle
import app.brarivel.data.model.VelteLinTag
import app.downloads.SessionRatingRepository
import kotlinx.collections.immutable.toPersistentList
import sessionend.SessionEndFunctionAdapter
import sessionend.SessionEndRatingFunction
import viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VelteLinViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val analytics: SessionRatingRepository,
) : BaseViewModel<VelteLinState, SessionState>(
    VelteLinState(rate = 0, tags = VelteLinTag.entries.map { RateTagUI(it, false) }.toPersistentList())
) {

    init {
        // A missing key returns null, so the rate stays zero.
        val initialRate = savedStateHandle.get<Int>("InitialRate")
        updateState { copy(rate = initialRate ?: rate) }
    }

    fun onRateClick(stars: Int) = RatingStarsFunction(this)(stars)

    fun onTagClick(tag: VelteLinTag) = SessionEndFunctionAdapter(1, this)(tag)

    fun onSendClick() = SessionEndRatingFunction(1, this)()
}
