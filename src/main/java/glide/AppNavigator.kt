/*
 * Turns navigation requests into route strings for a Navigation controller, or into activity
 * intents and dialog fragments. Instance methods use the newest controller in backStack at call
 * time, so controllers must be added before these calls; with an empty stack the safe calls skip
 * navigation. Onboarding steps go through the separate navController field instead. Objects such
 * as player items and exercises are serialized to JSON with Gson and URI-encoded into one route
 * segment. Companion methods keep no state: they start activities or show sheets, and some
 * register a fragment result listener under a fixed request key that the shown sheet receives in
 * its arguments.
 */
package glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.From
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.syvanix.dialog.MoodDialogFragment
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.session.end.SessionEndData
import app.brarivel.ui.share.v2.ShareDialogFragment
import app.brarivel.ui.timepicker.MoTimePickerDialogFragment

import results.CountryResultListener
import results.SleepTimerResultListener
import results.StopSleepTimerResultListener

import app.navigation.AppNavController

import navoptions.NavOptionsConfig

import app.onboarding.OnboardingState

import app.onboarding3.OnboardingRoute

import app.content2.NavigationAction

import auth.PhoneVerificationAction

import login.LoginPurpose

import app.profile.MoodSheetFragment

import app.auth.country.CountrySelectFragment

import timer.SetUpSleepTimerBottomSheet

import scaffold.StopSleepTimerFragment

import music.background.BackgroundMusicFragment

import reminders.ReminderTime

import sharing.SessionSource

import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppNavigator {

    var navController: AppNavController? = null
    /**
     * Ordered oldest to newest: getTopNavController takes the last entry and navigateIfNotCurrent
     * searches backwards from it.
     */
    val backStack = ArrayList<NavController>()
    /**
     * Both flows start at null; isAtRoot and currentRoute are read-only views of these two mutable
     * flows.
     */
    val _isAtRoot = MutableStateFlow<Boolean?>(null)
    val isAtRoot: StateFlow<Boolean?> = _isAtRoot.asStateFlow()

    val _currentRoute = MutableStateFlow<String?>(null)
    val currentRoute: StateFlow<String?> = _currentRoute.asStateFlow()
    val routeNavigator = RouteNavigator()

    /**
     * Returns null on an empty stack, which turns each getTopNavController()?.navigate call below
     * into a no-op.
     */
    fun getTopNavController() = backStack.lastOrNull()

    /**
     * Picks the newest controller for which i().t(triggerRoute) is non-null and navigates only
     * when its g()?.v_3 differs from triggerRoute; when no controller matches, nothing happens.
     * The comparison is against triggerRoute itself, so for subscriptions it is the pattern with
     * the {from} placeholder, not the filled-in route.
     */
    fun navigateIfNotCurrent(triggerRoute: String, newRoute: String) {
        val controller = backStack.findLast { navController ->
            navController.i().t(triggerRoute) != null
        }
        if (controller != null) {
            val current = controller.g()?.v_3
            if (current != triggerRoute) {
                controller.navigate(newRoute)
            }
        }
    }

    /**
     * Each action branch builds its own route or intent; set, article, breathing and player routes
     * go to the top controller, while see-all, page and favorites go through routeNavigator
     * instead.
     */
    fun handleDestination(activity: FragmentActivity, destination: NavigationAction) {
        when (destination) {
            is NavigationAction.NavigateToMusicSetActivity -> {
                // Example: payload id 42 with from ONBOARDING gives
                // "set/musicSet/42?from=ONBOARDING".
                getTopNavController()?.navigate(
                    route = "set/musicSet/" +
                            "${destination.payload.id}" +
                            "?from=${destination.from.name}",
                )
            }
            is NavigationAction.NavigateToMeditationSetActivity -> {
                getTopNavController()?.navigate(
                    route = "set/meditationSet/" +
                            "${destination.payload.id}" +
                            "?from=${destination.from.name}",
                )
            }
            is NavigationAction.NavigateToSubscription -> {
                // The newRoute fills the same query the pattern declares, for example
                // "subscription?from=ONBOARDING".
                navigateIfNotCurrent(
                    triggerRoute = "subscription?from={from}",
                    newRoute = "subscription?from=${destination.from.name}")
            }
            is NavigationAction.ShowMoodDialog -> {
                // The dialog reads the player item, the from name and the exit flag from these
                // keys; the exit alert flag is always true on this path.
                MoodDialogFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable("mood_dialog_item", destination.playerItem)
                            putString("mood_dialog_from", destination.from.name)
                            putBoolean("alert_on_player_exit", true)
                        }
                    }
                    .show(activity.supportFragmentManager, "moodDialog")
            }
            is NavigationAction.NavigateToPlayer -> {
                openPlayer(destination.playerItem)
            }
            is NavigationAction.NavigateToArticleReader -> {
                // Uri.encode escapes the JSON punctuation so it stays one path segment: {"id":1}
                // becomes %7B%22id%22%3A1%7D.
                val articleSet = Uri.encode(Gson().toJson(destination.articleSetItem))
                getTopNavController()?.navigate("article/$articleSet?from=${destination.from.name}")
            }
            is NavigationAction.NavigateToSeeAll -> {
                // Example: document id "home", section "s1" and title "Calm Nights" with from
                // ONBOARDING give "seeAll/home/s1?title=Calm%20Nights&from=ONBOARDING".
                routeNavigator.navigate(
                    buildString {
                        val title = Uri.encode(destination.title)
                        val documentId = Uri.encode(destination.pageDocumentId)
                        append("seeAll/$documentId/")
                        append(destination.sectionId)
                        append("?title=$title")
                        append("&from=${destination.from.name}")
                    },
                )
            }
            is NavigationAction.NavigateToPage -> {
                // Same scheme as see-all but with no section segment, such as
                // "page/home?title=Calm%20Nights&from=ONBOARDING".
                val title = Uri.encode(destination.title)
                val pageDocumentId = Uri.encode(destination.pageDocumentId)
                routeNavigator.navigate(
                    buildString {
                        append("page/")
                        append("$pageDocumentId")
                        append("?title=$title")
                        append("&from=${destination.from.name}")
                    },
                )
            }
            is NavigationAction.NavigateToFavorites -> {
                routeNavigator.navigate(
                    buildString {
                        append("favorites")
                        append("?from=${destination.from.name}")
                    },
                )
            }
            is NavigationAction.OpenUrl -> {
                // Leaves the navigation graph entirely; the system picks whichever app handles a
                // view intent for this URL.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(destination.url),
                    ),
                )
            }
            is NavigationAction.NavigateToBreathingIntro -> {
                val exercise = Uri.encode(Gson().toJson(destination.exercise))
                getTopNavController()?.navigate("breathingIntro/$exercise")
            }
            is NavigationAction.NavigateToBreathingPlayer -> {
                openBreathingPlayer(destination.exercise)
            }
            is NavigationAction.NavigateToLogin -> {
                // Login opens as its own activity, with no purpose extra.
                openLogin(activity, destination.from, null)
            }
        }
    }

    /**
     * The whole session-end object travels as one encoded JSON segment, like the player route.
     */
    fun openSessionEnd(data: SessionEndData) {
        getTopNavController()?.navigate("sessionEnd/${Uri.encode(Gson().toJson(data))}")
    }

    /**
     * State-carrying steps are matched by type with "is", the rest by equality; any step not
     * covered throws NoWhenBranchMatchedException.
     */
    fun handleOnboardingStep(activity: Activity, step: OnboardingState) {
        when {
            step is OnboardingState.QuestionState -> {
                val route = "onboarding/question/${step.question.name}"
                navController?.navigate(route = route)
            }
            step is OnboardingState.PersonalizationState -> {
                navController?.navigate(route = OnboardingRoute.Personalization.route)
            }
            step is OnboardingState.WelcomeScreenState -> {
                navController?.navigate(route = OnboardingRoute.WelcomeScreen.route)
            }
            step == OnboardingState.CarouselState -> {
                navController?.navigate(route = OnboardingRoute.Carousel.route)
            }
            step == OnboardingState.NotificationState -> {
                // Gives "onboarding/reminders/ONBOARDING", so the reminders screen gets its from
                // value as a path segment.
                val route = "onboarding/reminders/${From.ONBOARDING.name}"
                navController?.navigate(route = route)
            }
            step == OnboardingState.SubscriptionState -> {
                navController?.navigate(route = OnboardingRoute.Subscription.route)
            }
            step == OnboardingState.SubscriptionWithDiscountState -> {
                navController?.navigate(route = OnboardingRoute.SubscriptionWithDiscount.route)
            }
            step == OnboardingState.MainScreenState -> {
                // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task,
                // so Back cannot return to onboarding.
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("EXTRA_START_SPECIAL_TAB", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                // Called right after startActivity so the fade applies to this transition.
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Shared by the NavigateToPlayer action and direct callers.
     */
    fun openPlayer(playerItem: PlayerItem) {
        getTopNavController()?.navigate("player/${Uri.encode(Gson().toJson(playerItem))}")
    }

    fun openBreathingPlayer(exercise: BreathingExercise) {
        val encodedExercise = Uri.encode(Gson().toJson(exercise))
        // Unlike the other routes, this one passes NavOptionsConfig(3) as navigation options.
        getTopNavController()?.navigate(
            "breathingPlayer/$encodedExercise",
            NavOptionsConfig(3),
        )
    }

    fun openPhoneConfirm(
        phoneNumber: String,
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken,
        action: PhoneVerificationAction,
    ) {
        // Phone number and verification id go into the path as given, without Uri.encode.
        val route = "phoneConfirm/$phoneNumber/$verificationId/${action.name}"
        getTopNavController()?.navigate(route)
        // The resend token is not a string, so it is passed outside the route, with the key
        // "token", after navigate has run.
        getTopNavController()?.g?.t()?.b()?.d(token, "token")
    }

    /**
     * These helpers need only an activity or context, not the controller stack.
     */
    companion object {

        fun openLogin(context: Context, from: From, purpose: LoginPurpose?) {
            val intent = Intent(context, LoginActivityV2::class.java)
            intent.putExtra("from", from)
            // The purpose extra is left out rather than stored as null when no purpose is given.
            if (purpose != null) {
                intent.putExtra("purpose", purpose)
            }
            context.startActivity(intent)
        }

        /**
         * Builds an Instagram story intent: the background URI is the intent data typed image/png
         * and the sticker URI goes in an extra.
         */
        fun shareToInstagram(
            activity: FragmentActivity,
            imageUri: Uri,
            backgroundUri: Uri,
            facebookAppId: String,
        ) {
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            intent.putExtra("source_application", facebookAppId)
            val instagramPkg = "com.instagram.android"
            intent.setDataAndType(backgroundUri, "image/png")
            intent.putExtra("interactive_asset_uri", imageUri)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The read flag on the intent covers only its data, not the sticker extra, so read
            // access to imageUri is granted to the Instagram package directly.
            activity.grantUriPermission(
                instagramPkg,
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
            // When no installed app handles the story action, the method does nothing instead of
            // starting the intent.
            if (activity.packageManager.resolveActivity(intent, 0) != null) {
                activity.startActivity(intent)
            }
        }

        fun showBackgroundMusic(activity: FragmentActivity, forBreathing: Boolean) {
            val fragment = BackgroundMusicFragment()
            val bundle = Bundle()
            // The fragment reads this flag from its arguments under the same key.
            bundle.putBoolean("FOR_BREATHING_KEY", forBreathing)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "background_music")
        }

        fun showDefaultSheet(activity: FragmentActivity) {
            MoodSheetFragment().show(
                activity.supportFragmentManager,
                MoodSheetFragment::class.java.name,
            )
        }

        fun showCountryPicker(
            activity: FragmentActivity,
            listener: (Any) -> Unit,
        ) {
            val request = "showSelectCountry"
            val fragmentManager = activity.supportFragmentManager

            // Returns early when a sheet with this tag is already shown, so repeated taps do not
            // stack pickers.
            val existingFragment = fragmentManager.F("SelectCountryBottomSheet")
            if (existingFragment != null) {
                return
            }

            fragmentManager.f(request)
            fragmentManager.e(request)

            // Registered against the activity lifecycle before the sheet is shown; a later call
            // with the same key replaces this listener.
            val observer = CountryResultListener(fragmentManager, listener)
            fragmentManager.setFragmentResultListener(request, activity, observer)

            // The sheet receives the request key so it posts its result under the key the listener
            // watches.
            CountrySelectFragment()
                .apply {
                    arguments = bundleOf(
                        "KEY_REQUEST" to request,
                    )
                }
                .show(fragmentManager, "SelectCountryBottomSheet")
        }

        fun showTimePicker(activity: FragmentActivity, request: String?, initialTime: ReminderTime) {

            // Local extensions that read hour and minute from the reminder's time for the picker's
            // starting position.
            fun ReminderTime.toHour(): Int = time.hour

            fun ReminderTime.toMinute(): Int = time.minute
            MoTimePickerDialogFragment()
                .apply {
                    // The request key may be null and is stored as such.
                    arguments = bundleOf(
                        "ARG_REQUEST_KEY" to request,
                        "KEY_HOUR" to initialTime.toHour(),
                        "KEY_MINUTE" to initialTime.toMinute(),
                    )
                }
                .show(activity.supportFragmentManager, "select_time")
        }

        fun showSleepTimerSetup(
            activity: FragmentActivity,
            durationsOption: List<Int>?, // minutes
            preselectedDuration: Long?, // millis
            listener: (Any) -> Unit,
        ) {
            val request = "requestSetUpSleepTimer"

            activity.supportFragmentManager.f(request)
            activity.supportFragmentManager.e(request)

            val observer = SleepTimerResultListener(activity, listener)
            activity.supportFragmentManager.setFragmentResultListener(request, activity, observer)

            // The sheet gets the request key plus optional durations: for example, listOf(15, 30,
            // 60) minutes becomes the int array [15, 30, 60].
            SetUpSleepTimerBottomSheet()
                .apply {
                    arguments = bundleOf(
                        "KEY_REQUEST" to request,
                    ).apply {
                        if (durationsOption != null) {
                            putIntArray("KEY_DURATIONS_MINUTES", durationsOption.toIntArray())
                        }
                        // When preselectedDuration is null, the key is left out of the bundle.
                        preselectedDuration?.let { putLong("KEY_PRESELECTED_DURATION_MS", it) }
                    }
                }
                .show(activity.supportFragmentManager, "setUpSleepTimerBottomSheet")
        }

        /**
         * The strings and the source go in through putSerializable, so title and subtitle may be
         * null; plusTag is stored under the Instagram flag key.
         */
        fun showShareDialog(
            activity: FragmentActivity,
            imageUrl: String,
            backgroundUrl: String,
            sourceType: SessionSource,
            plusTag: Boolean,
            title: String?,
            subtitle: String?,
        ) {
            val shareDialog = ShareDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("IMAGE_URL_KEY", imageUrl)
            bundle.putSerializable("BACKGROUND_URL_KEY", backgroundUrl)
            bundle.putSerializable("SHARE_TYPE_KEY", sourceType)
            bundle.putSerializable("TITLE_KEY", title)
            bundle.putSerializable("SUBTITLE_KEY", subtitle)
            bundle.putBoolean("IS_INSTAGRAM_ENABLED", plusTag)
            shareDialog.arguments = bundle

            shareDialog.show(activity.supportFragmentManager, ShareDialogFragment::class.java.name)
        }

        /**
         * The request key also serves as the fragment tag. StopSleepTimerFragment posts an empty
         * result under this key when disable is clicked, which triggers the registered listener.
         */
        fun showStopSleepTimer(
            activity: FragmentActivity,
            listener: () -> Unit,
        ) {
            val request = "requestStopSleepTimer"

            activity.supportFragmentManager.f(request)
            activity.supportFragmentManager.e(request)

            val observer = StopSleepTimerResultListener(
                listener,
                activity,
            )
            activity.supportFragmentManager.setFragmentResultListener(request, activity, observer)

            StopSleepTimerFragment()
                .apply {
                    arguments = bundleOf(
                        "KEY_REQUEST" to request,
                    )
                }
                .show(activity.supportFragmentManager, request)
        }
    }
}
