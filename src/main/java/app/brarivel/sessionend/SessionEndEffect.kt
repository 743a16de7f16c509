/*
 * Carries out one SessionEndAction on the Android side, using the activity, the app navigator and
 * the view model. A review request goes to the Play review API, and the rating action opens a
 * dialog fragment wired back to the view model through a fragment result listener. The two share
 * actions hand image data to the navigator's Instagram share, while close and login defer to the
 * supplied callback and the navigator.
 */
package app.brarivel.sessionend

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.brarivel.data.model.From
import com.google.android.play.core.review.ReviewManagerFactory
import glide.AppNavigator
import veltelin.VelteLinFragment
import sharing.SessionSource
import utils.ResultListener
import utils.ReviewCompleteListener

suspend fun SessionEndEffect(
    action: SessionEndAction,
    navigation: AppNavigator,
    activity: FragmentActivity,
    screenModel: SessionEndViewModel,
    onClose: () -> Unit
) {
    when (action) {
        SessionEndAction.TryToShowAppReview -> {
            // Uses the application context when there is one, otherwise the activity itself.
            val context = activity.applicationContext ?: activity as Context
            ReviewManagerFactory.create(context).let { reviewManager ->
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewCompleteListener(activity, reviewManager))
            }
        }

        is SessionEndAction.ShowRatingScreen -> {
            val data = action.data
            val initialRate = action.initialStars

            // The class's simple name is the tag, so a second ShowRatingScreen while the dialog is
            // still attached does nothing.
            val tag = VelteLinFragment::class.simpleName
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)

            if (fragment == null) {
                activity.supportFragmentManager.f("showVelteLin")
                activity.supportFragmentManager.e("showVelteLin")
                // The listener on key "showVelteLin" is tied to the activity and wraps
                // RatingCloseFunction(screenModel), which links the dialog's result back to
                // onRatingClose.
                activity.supportFragmentManager.setFragmentResultListener(
                    "showVelteLin",
                    activity,
                    ResultListener(
                        RatingCloseFunction(screenModel),
                        activity
                    )
                )

                val velteLinFragment = VelteLinFragment()
                val bundle = Bundle()
                // InitialRate is put only when a star count was given, so the key is absent rather
                // than 0 when there is none.
                initialRate?.let { bundle.putInt("InitialRate", it) }
                bundle.putParcelable("SessionEndData", data)
                velteLinFragment.arguments = bundle
                velteLinFragment.show(activity.supportFragmentManager, tag)
            }
        }

        is SessionEndAction.ShareSession -> {
            // A session share passes the same imageUrl for both image arguments, along with the
            // title and subtitle.
            navigation.shareToInstagram(
                activity,
                action.imageUrl,
                action.imageUrl,
                SessionSource.MEDITATION,
                action.isInstagramEnabled,
                action.title,
                action.subtitle
            )
        }

        is SessionEndAction.ShareDailyQuote -> {
            // A quote share passes the quote URL and the background URL separately, with no title
            // or subtitle.
            navigation.shareToInstagram(
                activity,
                action.url,
                action.backgroundUrl,
                SessionSource.QUOTE,
                action.isInstagramEnabled,
                null,
                null
            )
        }

        SessionEndAction.Close -> {
            onClose()
        }

        SessionEndAction.ShowLogin -> {
            navigation.openLogin(activity, From.MEDITATION_OVERVIEW, null)
        }
    }
}
