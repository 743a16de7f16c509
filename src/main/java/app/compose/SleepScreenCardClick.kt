/*
 * Posts the router's navigation result for a clicked card and its source as a side effect.
 */
package app.compose

import android.os.Parcelable
import app.brarivel.data.model.From

internal suspend fun SleepScreenViewModel.sleepScreenCardClick(card: Parcelable, from: From) {
    postSideEffect(cardClickUseCase.route(card, from))
}
