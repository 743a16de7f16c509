/*
 * Maps a clicked item and its origin to a destination through the view model's resolver and posts
 * it.
 */
package app.sleep.screen

import android.os.Parcelable
import app.brarivel.data.model.From

internal suspend fun CardClickEffect(
    viewModel: SleepScreenViewModel,
    item: Parcelable,
    from: From,
) {
    viewModel.postSideEffect(viewModel.sectionMapper.resolveDestination(item, from))
}
