/*
 * Forwards each clicked card payload to the view model, which resolves it to a navigation action.
 */
package seeall

import android.os.Parcelable

internal class CardClickFunction(
    private val playerSheet: SeeAllScreenViewModel,
) : Function1<Parcelable, Unit> {

    override fun invoke(item: Parcelable) {
        playerSheet.onCardClick(item)
    }
}
