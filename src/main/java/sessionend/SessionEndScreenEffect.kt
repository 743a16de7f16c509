/*
 * Carries out one-off session end effects on the activity, mapping each SessionEndEffect to a
 * dialog, a navigation, the close callback or a store review flow. The rating branch registers a
 * fragment result listener that routes back to the view model's rating close handler, so the view
 * model and this handler form a loop through fragment results. The share actions differ only in
 * which URLs, content type and titles they pass to the shared dialog.
 */
package sessionend

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.brarivel.data.model.From
import com.google.android.play.core.review.ReviewManagerFactory
import veltelin.VelteLinFragment
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.navigation.VelteLinListener
import app.brarivel.navigation.ReviewRequestListener
import app.brarivel.ui.share.model.ShareType
import timber.log.Timber

internal suspend fun handleSessionEndEffect(
    effect: SessionEndEffect,
    navigator: NavigationCoordinator,
    activity: FragmentActivity,
    viewModel: SessionEndViewModel,
    onClose: () -> Unit,
) {
    when (effect) {
        is SessionEndEffect.ShowRatingScreen -> {
            val tag = VelteLinFragment::class.simpleName
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
            // If a fragment is already shown under this tag, the rating dialog is open, so a
            // repeated effect does nothing instead of stacking a second copy.
            if (fragment == null) {
                // Any pending result or listener from an earlier dialog is dropped first, so only
                // the new listener receives this dialog's close result.
                activity.supportFragmentManager.clearFragmentResult("showVelteLin")
                activity.supportFragmentManager.clearFragmentResultListener("showVelteLin")
                activity.supportFragmentManager.setFragmentResultListener(
                    "showVelteLin",
                    activity,
                    VelteLinListener(viewModel::onRatingClose, activity)
                )
                VelteLinFragment()
                    .apply {
                        arguments = Bundle().apply {
                            // The initial rating is put only when stars were given; a null leaves
                            // the key absent.
                            effect.initialStars?.let { putInt("InitialRate", it) }
                            putParcelable("SessionEndData", effect.data)
                        }
                    }
                    .show(activity.supportFragmentManager, tag)
            }
        }

        is SessionEndEffect.ShareDailyQuote -> {
            // A quote passes its background URL as the low-quality image and passes no titles.
            NavigationCoordinator.showShareDialog(
                activity = activity,
                hqUrl = effect.url,
                lqUrl = effect.backgroundUrl,
                type = ShareType.QUOTE,
                isInstagramStoryEnabled = effect.isInstagramEnabled,
                title = null,
                subtitle = null,
            )
        }

        is SessionEndEffect.ShareSession -> {
            // Sessions and courses have one image, so it fills both URL slots.
            NavigationCoordinator.showShareDialog(
                activity = activity,
                hqUrl = effect.imageUrl,
                lqUrl = effect.imageUrl,
                type = ShareType.MEDITATION,
                isInstagramStoryEnabled = effect.isInstagramEnabled,
                title = effect.title,
                subtitle = effect.subtitle,
            )
        }

        is SessionEndEffect.ShareCompletedCourse -> {
            NavigationCoordinator.showShareDialog(
                activity = activity,
                hqUrl = effect.course.imageUrl,
                lqUrl = effect.course.imageUrl,
                type = ShareType.MILESTONE,
                isInstagramStoryEnabled = effect.isInstagramEnabled,
                title = effect.course.title,
                subtitle = effect.course.subtitle,
            )
        }

        SessionEndEffect.NavigateToGuestPass -> {
            navigator.navigateIfNotCurrent(
                route = "profile/guestPass",
                targetRoute = "profile/guestPass"
            )
        }

        SessionEndEffect.Close -> onClose()

        SessionEndEffect.ShowLogin -> {
            NavigationCoordinator.openLoginActivity(activity, From.MEDITATION_OVERVIEW, null)
        }

        SessionEndEffect.TryToShowAppReview -> {
            // The application context is used when present, otherwise the activity itself.
            val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
            val request = reviewManager.requestReviewFlow()
            // The listener handles the result asynchronously once the request task completes.
            request.addOnCompleteListener(ReviewRequestListener(activity, reviewManager))
        }
        SessionEndEffect.OpenStoreReview -> {
            val appPackageName = activity.packageName
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
            // The market scheme is tried first. If no app handles it, the web store page is
            // opened, and if that also fails the error is only logged.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.i(e, "No Play Store app, opening the store page in a browser")
                try {
                    NavigationCoordinator.openUrl(activity, "https://play.google.com/store/apps/details?id=$appPackageName")
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e, "No app can open the Play Store page")
                }
            }
        }
    }
}
