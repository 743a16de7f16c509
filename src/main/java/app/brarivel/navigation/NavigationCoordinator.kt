/*
 * Routes screen requests to Jetpack-style navigation controllers, dialog fragments and external
 * activities for the meditation app. Controllers are registered and removed as a stack, and most
 * routes go to the most recently added one. Onboarding steps use the separately assigned
 * navController property instead. Complex arguments are serialized to JSON with Gson and
 * URI-encoded into the route string. The companion object holds stateless helpers that show bottom
 * sheets and dialogs on a FragmentActivity, wiring fragment-result listeners to Kotlin callbacks.
 */
package app.brarivel.navigation

import app.auth.phone.AccountAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavHostController
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.From
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.syvanix.dialog.MoodDialogFragment
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.session.end.SessionEndData
import app.brarivel.ui.share.v2.ShareDialogFragment
import app.brarivel.ui.timepicker.MoTimePickerDialogFragment
import app.brarivel.feature.auth.presentation.LoginPurpose
import playermusic.BackgroundMusicFragment
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.gson.Gson
import app.brarivel.feature.auth.presentation.country.Country
import countryselect.SelectCountryFragment
import app.content.NavigationAction
import app.share.statistics.ShareStatisticsRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import onboarding.OnboardingAnalytics
import app.onboarding.OnboardingState
import onboarding3.OnboardingRoute
import app.brarivel.ui.share.model.ShareType
import xe.MoodCheckBottomSheet
import timer.SetUpSleepTimerBottomSheet
import scaffold.StopSleepTimerFragment
import kotlinx.datetime.LocalTime

class NavigationCoordinator(
    private val onboardingFlow: OnboardingAnalytics
) {

    /**
     * Ordered stack of registered controllers; the last element is the one routes are sent to.
     */
    val navControllers = mutableListOf<NavHostController>()
    /**
     * Receives a copy made with toList on every add or remove, so later changes to the mutable
     * list do not alter a value already emitted.
     */
    val navControllersState = MutableStateFlow<List<NavHostController>>(emptyList())
    val pendingRequest = MutableStateFlow<Any?>(null)
    /**
     * Read-only view; only this class can write the backing MutableStateFlow.
     */
    val pendingRequestFlow = pendingRequest.asStateFlow()
    /** The profile's share-statistics request; ShareBottomSheet shows it until dismissed. */
    val shareStatisticsRequest = MutableStateFlow<ShareStatisticsRequest?>(null)
    val pendingNavigation = PendingNavigation()
    /**
     * Set from outside and used only by handleOnboardingStep, independent of the registered stack.
     */
    var navController: NavHostController? = null

    /**
     * Null when nothing is registered; every navigate call made through it is then skipped by the
     * safe call.
     */
    val currentNavController: NavHostController?
        get() = navControllers.lastOrNull()

    /**
     * route is matched against the controllers while targetRoute is what is actually navigated to,
     * so a placeholder pattern can be checked while a concrete value is sent.
     */
    fun navigateIfNotCurrent(route: String, targetRoute: String) {
        // Uses the last controller whose graph knows the route and skips it if that route is already shown
        val owner = navControllers.lastOrNull { it.graph.findNode(route) != null } ?: return
        if (owner.currentDestination?.route != route) {
            owner.navigate(targetRoute)
        }
    }

    fun openBreathingPlayer(exercise: BreathingExercise) {
        // Uri.encode escapes slashes, question marks and ampersands in the JSON, so the payload
        // stays a single path segment.
        val encoded = Uri.encode(Gson().toJson(exercise))
        currentNavController?.navigate("breathingPlayer/$encoded") {
            // Single-top launch keeps a repeated call from stacking a second breathing player on
            // top of the first.
            launchSingleTop = true
        }
    }

    fun openSessionEnd(data: SessionEndData) {
        val dataString = Gson().toJson(data)
        val route = "sessionEnd/${Uri.encode(dataString)}"
        // Unlike the breathing player, this has no single-top option, so each call pushes a new
        // entry.
        currentNavController?.navigate(route)
    }

    fun handleOnboardingStep(activity: Activity, step: OnboardingState) {
        when (step) {
            is OnboardingState.QuestionState -> {
                val route = "onboarding/question/${step.question.name}"
                navController?.navigate(route)
            }
            is OnboardingState.NotificationState -> {
                // The source is always ONBOARDING here, sent as the enum constant's name.
                val route = "onboarding/reminders/${From.ONBOARDING.name}"
                navController?.navigate(route)
            }

            is OnboardingState.WelcomeScreenState -> {
                val route = OnboardingRoute.WelcomeRoute.instance.route
                navController?.navigate(route)
            }

            is OnboardingState.PersonalizationState -> {
                val route = OnboardingRoute.PersonalizationRoute.instance.route
                navController?.navigate(route)
            }

            is OnboardingState.SubscriptionState -> {
                val route = OnboardingRoute.OnboardingSubscriptionRoute.instance.route
                navController?.navigate(route)
            }

            is OnboardingState.SubscriptionWithDiscountState -> {
                val route = OnboardingRoute.SecretDiscountSubscriptionRoute.instance.route
                navController?.navigate(route)
            }

            is OnboardingState.MainScreenState -> {
                // The finished event is sent once, before leaving onboarding.
                onboardingFlow.trackOnboardingFinished("finish")
                Intent(activity, MainActivity::class.java).apply {
                    putExtra("EXTRA_START_SPECIAL_TAB", true)
                    // NEW_TASK together with CLEAR_TASK removes the onboarding activities, so Back
                    // from MainActivity cannot return to onboarding.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(this)
                    // The transition override runs right after startActivity so the fade applies
                    // to this launch.
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }

            is OnboardingState.CarouselState -> {
                navController?.navigate(OnboardingRoute.BenefitsRoute.instance.route)
            }
        }
    }

    /**
     * Removing a controller that was never added leaves the list unchanged, but the state flow is
     * still reassigned.
     */
    fun removeNavController(navController: NavHostController) {
        navControllers.remove(navController)
        navControllersState.value = navControllers.toList()
    }

    fun navigateUp() {
        currentNavController?.navigateUp()
    }

    fun dismissShareSheet() {
        shareStatisticsRequest.value = null
    }

    fun addNavController(navController: NavHostController) {
        navControllers.add(navController)
        navControllersState.value = navControllers.toList()
    }

    fun handleDestination(activity: FragmentActivity, destination: NavigationAction) {
        when (destination) {
            is NavigationAction.NavigateToArticleReader -> {
                val objectJson = Gson().toJson(destination.articleSetItem)
                val uriEncodedJson = Uri.encode(objectJson)
                // The JSON goes into the path and the source into the query, e.g. article/<encoded
                // json>?from=HOME for a From value named HOME.
                val route = "article/$uriEncodedJson?from=${destination.from.name}"
                currentNavController?.navigate(route)
            }

            is NavigationAction.NavigateToPlayer -> openPlayer(destination.playerItem)
            is NavigationAction.ShowMoodDialog -> {
                val fragment = MoodDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("mood_dialog_item", destination.playerItem)
                        putString("mood_dialog_from", destination.from.name)
                        // Passed as true on every mood dialog opened from this path.
                        putBoolean("alert_on_player_exit", true)
                    }
                }
                fragment.show(activity.supportFragmentManager, "moodDialog")
            }

            is NavigationAction.NavigateToSubscription -> {
                // The literal {from} placeholder is the route compared, so any subscription screen
                // already shown blocks a second one, whatever source it came from.
                val route = "subscription?from={from}"
                navigateIfNotCurrent(route, "subscription?from=${destination.from.name}")
            }

            is NavigationAction.NavigateToMeditationSetActivity -> {
                val route = "set/meditationSet/${destination.payload.id}?from=${destination.from.name}"
                currentNavController?.navigate(route)
            }
            is NavigationAction.NavigateToMusicSetActivity -> {
                val route = "set/musicSet/${destination.payload.id}?from=${destination.from.name}"
                currentNavController?.navigate(route)
            }

            is NavigationAction.NavigateToFavorites -> pendingNavigation.navigate("favorites?from=${destination.from.name}")
            is NavigationAction.NavigateToPage -> {
                // The document id and title are encoded separately so a title such as "A & B"
                // cannot break the query string.
                val encodedUrl = Uri.encode(destination.pageDocumentId)
                val encodedTitle = Uri.encode(destination.title)
                pendingNavigation.navigate("page/$encodedUrl?title=$encodedTitle&from=${destination.from.name}")
            }

            is NavigationAction.NavigateToSeeAll -> {
                val encodedUrl = Uri.encode(destination.pageDocumentId)
                val encodedTitle = Uri.encode(destination.title)
                pendingNavigation.navigate(
                    "seeAll/$encodedUrl/${destination.sectionId}?title=$encodedTitle&from=${destination.from.name}"
                )
            }

            is NavigationAction.OpenUrl -> openUrl(activity, destination.url)
            is NavigationAction.NavigateToLogin -> openLoginActivity(activity, destination.from, null)
            is NavigationAction.NavigateToBreathingIntro -> {
                val encoded = Uri.encode(Gson().toJson(destination.exercise))
                currentNavController?.navigate("breathingIntro/$encoded")
            }

            is NavigationAction.NavigateToBreathingPlayer -> openBreathingPlayer(destination.exercise)
        }
    }

    fun openPlayer(playerItem: PlayerItem) {
        val encoded = Uri.encode(Gson().toJson(playerItem))
        currentNavController?.navigate("player/$encoded")
    }

    fun openPhoneConfirm(phoneNumber: String, verificationId: String, token: ForceResendingToken, action: AccountAction) {
        val route = "phoneConfirm/$phoneNumber/$verificationId/${action.name}"
        val navController = currentNavController ?: return
        // The resend token is not part of the route: it goes with the arguments, which seed the
        // screen's view model's saved state (the entry's own saved state is not the view model's).
        val args = Bundle().apply {
            putString("phoneNumber", phoneNumber); putString("verificationId", verificationId)
            putString("phoneCodeAction", action.name); putParcelable("token", token)
        }
        navController.navigate(navController.graph.findNode(route)!!.id, args)
    }

    companion object {
        @JvmStatic
        fun shareToInstagramStory(host: FragmentActivity, imageUri: Uri, backgroundUri: Uri, facebookAppId: String) {
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            intent.putExtra("source_application", facebookAppId)
            intent.setDataAndType(backgroundUri, "image/png")
            intent.putExtra("interactive_asset_uri", imageUri)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Read access to the sticker image is granted to the Instagram package before the
            // intent is started.
            host.grantUriPermission("com.instagram.android", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The activity is resolved first, so when no app handles the intent nothing starts and
            // no ActivityNotFoundException can be thrown.
            val resolved = host.packageManager.resolveActivity(intent, 0)
            if (resolved != null) {
                host.startActivity(intent)
            }
        }

        @JvmStatic
        fun showSelectCountry(host: FragmentActivity, result: (Country) -> Unit) {
            val fm = host.supportFragmentManager
            // A sheet already showing under this tag makes the call return early, so rapid
            // repeated taps open only one picker.
            if (fm.findFragmentByTag("SelectCountryBottomSheet") != null) return
            fm.clearFragmentResult("showSelectCountry")
            fm.clearFragmentResultListener("showSelectCountry")
            // The listener is registered with host as lifecycle owner before the sheet is shown,
            // so a result the sheet posts under this key reaches the callback.
            fm.setFragmentResultListener("showSelectCountry", host, FragmentResultListener { _, bundle ->
                val country = if (bundle.containsKey("selectedCountry")) bundle.getParcelable<Country>("selectedCountry") else null
                if (country != null) result(country)
                fm.clearFragmentResult("showSelectCountry")
            })
            val fragment = SelectCountryFragment()
            val bundle = Bundle()
            // The sheet receives the same request key, so the result it sends matches the listener
            // registered above.
            bundle.putString("KEY_REQUEST", "showSelectCountry")
            fragment.arguments = bundle
            fragment.show(fm, "SelectCountryBottomSheet")
        }

        @JvmStatic
        fun showSleepTimerSetup(
            host: FragmentActivity,
            presets: List<Int>?,
            selectedDurationMs: Long?,
            result: (Long) -> Unit
        ) {
            val fm = host.supportFragmentManager
            fm.clearFragmentResult("requestSetUpSleepTimer")
            fm.clearFragmentResultListener("requestSetUpSleepTimer")
            fm.setFragmentResultListener("requestSetUpSleepTimer", host, FragmentResultListener { _, bundle ->
                if (bundle.containsKey("timeInMills")) result(bundle.getLong("timeInMills"))
                host.supportFragmentManager.clearFragmentResult("requestSetUpSleepTimer")
            })
            val fragment = SetUpSleepTimerBottomSheet()
            val bundle = Bundle().apply {
                putString("KEY_REQUEST", "requestSetUpSleepTimer")
                // When presets is null the durations key is left out of the bundle altogether.
                presets?.let { putIntArray("KEY_DURATIONS_MINUTES", it.toIntArray()) }
                selectedDurationMs?.let { putLong("KEY_PRESELECTED_DURATION_MS", it) }
            }
            fragment.arguments = bundle
            fragment.show(fm, "setUpSleepTimerBottomSheet")
        }

        @JvmStatic
        fun showTimePicker(host: FragmentActivity, requestKey: String?, initialTime: LocalTime) {
            // Only hour and minute are passed; seconds of the initial time are dropped.
            val hour = initialTime.hour
            val minute = initialTime.minute
            val fragment = MoTimePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    // requestKey may be null and is then stored as a null string argument.
                    putString("ARG_REQUEST_KEY", requestKey)
                    putInt("KEY_HOUR", hour)
                    putInt("KEY_MINUTE", minute)
                }
            }
            fragment.show(host.supportFragmentManager, "select_time")
        }

        @JvmStatic
        fun showBackgroundMusicSheet(host: FragmentActivity, isBreathing: Boolean) {
            val fragment = BackgroundMusicFragment()
            val bundle = Bundle().apply {
                putBoolean("FOR_BREATHING_KEY", isBreathing)
            }
            fragment.arguments = bundle
            fragment.show(host.supportFragmentManager, "background_music")
        }

        @JvmStatic
        fun showSheet(host: FragmentActivity) {
            MoodCheckBottomSheet().show(host.supportFragmentManager, MoodCheckBottomSheet::class.java.name)
        }

        @JvmStatic
        fun showStopSleepTimer(host: FragmentActivity, result: () -> Unit) {
            val fm = host.supportFragmentManager
            fm.clearFragmentResult("requestStopSleepTimer")
            fm.clearFragmentResultListener("requestStopSleepTimer")
            fm.setFragmentResultListener("requestStopSleepTimer", host, FragmentResultListener { _, _ ->
                result()
                host.supportFragmentManager.clearFragmentResult("requestStopSleepTimer")
            })
            val fragment = StopSleepTimerFragment()
            val bundle = Bundle().apply {
                putString("KEY_REQUEST", "requestStopSleepTimer")
            }
            fragment.arguments = bundle
            fragment.show(fm, "requestStopSleepTimer")
        }

        @JvmStatic
        fun showShareDialog(activity: FragmentActivity, hqUrl: String, lqUrl: String, type: ShareType?,
                            isInstagramStoryEnabled: Boolean, title: String?, subtitle: String?) {
            val fragment = ShareDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("IMAGE_URL_KEY", hqUrl)
                    putSerializable("BACKGROUND_URL_KEY", lqUrl)
                    // type, title and subtitle may be null and are stored as null
                    // entries.
                    putSerializable("SHARE_TYPE_KEY", type)
                    putSerializable("TITLE_KEY", title)
                    putSerializable("SUBTITLE_KEY", subtitle)
                    putBoolean("IS_INSTAGRAM_ENABLED", isInstagramStoryEnabled)
                }
            }
            fragment.show(activity.supportFragmentManager, ShareDialogFragment::class.java.name)
        }

        @JvmStatic
        fun openLoginActivity(host: Context, from: From, purpose: LoginPurpose? = null) {
            Intent(host, LoginActivityV2::class.java).run {
                putExtra("from", from)
                // The purpose extra is added only when non-null, so the login screen sees the key
                // as absent otherwise.
                purpose?.let { putExtra("purpose", it) }
                host.startActivity(this)
            }
        }

        @JvmStatic
        fun openUrl(host: Context, url: String) {
            // No handler check is made here, so a URL that no installed app can open makes
            // startActivity throw ActivityNotFoundException to the caller.
            host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
