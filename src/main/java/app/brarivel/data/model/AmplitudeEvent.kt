/*
 * Models a closed set of analytics events, each pairing a fixed event name with an optional map of
 * properties built from its constructor arguments. Events with no properties are singleton
 * objects; events that carry data are classes whose constructors turn their typed arguments into
 * string-keyed map entries. Nullable arguments are mostly replaced with defaults such as -1L or ""
 * so that the map values stay non-null Any. The companion factory builds onboarding question
 * events whose names are made at runtime instead of being fixed.
 */
package app.brarivel.data.model

import kotlinx.datetime.LocalTime as TimeOfDay
import products.ProductOffer
import java.util.Locale

/**
 * Each subclass passes its name and values up through this constructor. A null values means the
 * event has no properties at all, which is different from an empty map. Because the class is
 * sealed, a when over its subtypes can be exhaustive.
 */
sealed class AmplitudeEvent(
    val name: String,
    val values: Map<String, Any>? = null
) {
    object OnboardingSummarySet : AmplitudeEvent("onboarding_summary_set")

    object OnboardingSummarySkip : AmplitudeEvent("onboarding_summary_skip")

    object OnboardingCarousellClosed : AmplitudeEvent("selling_closed")

    /**
     * Both arguments go into the map unchanged as Ints, so a swipe from page 0 to page 1 gives
     * {"from": 0, "to": 1}.
     */
    class OnboardingCarousellPage(from: Int, to: Int) : AmplitudeEvent(
        "selling_page_changed", mapOf("from" to from, "to" to to)
    )

    object OnboardingCarousellShown : AmplitudeEvent("selling_shown")

    object OnboardingSummaryTry : AmplitudeEvent("onboarding_summary_try")

    object OnboardingLanguageShown : AmplitudeEvent("onboarding_chooseLanguage_shown")

    class OnboardingLanguageContinue(answer: String) : AmplitudeEvent(
        "onboarding_chooseLanguage_continue", mapOf("answer" to answer)
    )

    object OnboardingWelcomeScreenShown : AmplitudeEvent("onboarding_welcome_shown")

    class OnboardingExperienceContinue(answer: String) : AmplitudeEvent(
        "onboarding_experience_continue", mapOf("answer" to answer)
    )

    class OnboardingPersonalGoalContinue(answer: String) : AmplitudeEvent(
        "onboarding_personalGoal_continue", mapOf("answer" to answer)
    )

    /**
     * The name is used as given, with no prefix or suffix added; getOnboardingQuestionEvent in the
     * companion is the place that wraps a short name into the onboarding_..._continue pattern.
     */
    class OnboardingQuestionContinue(name: String, answer: String) : AmplitudeEvent(
        name, mapOf("answer" to answer)
    )

    class TabBarButton(title: String) : AmplitudeEvent(
        "tabBar_button", mapOf("title" to title)
    )

    object ProfileWriteUs : AmplitudeEvent("profile_write_us")

    object ProfileAboutUs : AmplitudeEvent("profile_about_us")

    object ProfileLanguage: AmplitudeEvent("profile_language")

    object CancelSubscription : AmplitudeEvent("account_cancelSubscription")

    object DeleteAccountTap : AmplitudeEvent("account_delete_tap")

    object AccountShown : AmplitudeEvent("account_shown")

    /**
     * The let runs only when reason is non-null, so a call with no reason leaves values null
     * instead of holding an empty map; a reason of "skipped" gives {"reason": "skipped"}.
     */
    class OnboardingFinished(reason: String? = null) : AmplitudeEvent(
        name = "onboarding_finished",
        values = reason?.let {
            mapOf("reason" to it)
        }
    )

    /**
     * This is declared as a class, not an object, so every construction makes a new instance, and
     * since no equals is defined, two instances compare unequal by identity, unlike the singleton
     * events.
     */
    class DailyRemindersDisabled : AmplitudeEvent("reminders_disabled")

    object RateUsTry : AmplitudeEvent("rate_us_ios_try")

    /**
     * The option is typed Any and stored as it is, so its runtime type decides how it is reported.
     */
    class PurchaseOption(option: Any) : AmplitudeEvent(
        "purchase_option", mapOf("option" to option)
    )

    /**
     * The caller's map becomes values directly, with no keys added or renamed here, so the caller
     * decides which properties this event carries.
     */
    class PurchaseShown(map: Map<String, Any>) : AmplitudeEvent(
        "purchase_shown", map
    )

    object PurchaseClose : AmplitudeEvent("purchase_close")

    object PurchaseCloseAlertCancel : AmplitudeEvent("purchase_close_alert_cancel")

    object PurchaseCloseAlertTryForFree : AmplitudeEvent("purchase_close_alert_try_for_free")

    object PurchaseCloseAlertShown : AmplitudeEvent("purchase_close_alert_shown")

    /**
     * The payment method is reported through its value property rather than as the method object
     * itself.
     */
    class PurchaseContinue(option: Any, method: ProductOffer.PaymentMethod) : AmplitudeEvent(
        "purchase_continue", mapOf(
            "option" to option,
            "method" to method.value,
        )
    )

    /**
     * This uses the same three keys as FavoriteUnmark, so marking and unmarking the same
     * meditation produce matching property sets.
     */
    class Favorite(from: From, meditationId: String, meditationTitle: String) : AmplitudeEvent(
        "favorite", mapOf(
            "from" to from.value,
            "meditation_id" to meditationId,
            "meditation_title" to meditationTitle
        )
    )

    class FavoriteUnmark(from: From, meditationId: String, meditationTitle: String) : AmplitudeEvent(
        "unfavorite", mapOf(
            "from" to from.value,
            "meditation_id" to meditationId,
            "meditation_title" to meditationTitle,
        )
    )

    class SetShown(
        from: From,
        meditationSetId: Long,
        meditationSetTitle: String
    ) : AmplitudeEvent(
        "set_shown",
        mapOf(
            "from" to from.value,
            "meditation_set_id" to meditationSetId,
            "meditation_set_title" to meditationSetTitle
        )
    )

    /**
     * A missing narrator is reported as dictor_id -1L and dictor_name "" instead of being left
     * out, so the key set stays fixed; for example, a null id and null name with duration 600 give
     * dictor_id -1, dictor_name "", duration 600.
     */
    class PlayerShown(
        dictorId: Long?,
        dictorName: String?,
        duration: Int,
        from: From,
        meditationId: String,
        meditationSetTitle: String,
        meditationTitle: String
    ) : AmplitudeEvent(
        "player_shown",
        mapOf(
            "dictor_id" to (dictorId ?: -1L),
            "dictor_name" to (dictorName ?: ""),
            "duration" to duration,
            "from" to from.value,
            "meditation_id" to meditationId,
            "meditation_set_title" to meditationSetTitle,
            "meditation_title" to meditationTitle
        )
    )

    object MoodtrackerCarouselShown : AmplitudeEvent("walkthrough_mood_shown")

    class MoodtrackerCarouselPage(from: Int, to: Int) : AmplitudeEvent(
        "walkthrough_mood_page_changed", mapOf("from" to from, "to" to to)
    )

    object MoodtrackerCarouselClosed : AmplitudeEvent("walkthrough_mood_closed")

    class FirstLaunch : AmplitudeEvent("first_launch")

    /**
     * The Currency and OrderID keys start with capitals, unlike the snake_case keys elsewhere, and
     * valueToSum is passed as a String instead of a number, so any consumer must match these exact
     * spellings and types.
     */
    class PurchaseFinished(
        abPurchase: String?,
        currency: String,
        orderId: String,
        valueToSum: String
    ) : AmplitudeEvent(
        "purchase_iOS_finished",
        mapOf(
            "ab_purchase" to (abPurchase ?: ""),
            "Currency" to currency,
            "OrderID" to orderId,
            "valueToSum" to valueToSum
        )
    )

    /**
     * billingResponseCode.toString() on a null Int? yields the text "null", and a code of 7 yields
     * "7". The step name is lowercased with Locale.US so the result does not change with the
     * device locale, for example with Turkish dotted and dotless I.
     */
    class PurchaseFailed(
        abPurchase: String?,
        billingResponseCode: Int?,
        step: PurchaseStep
    ) : AmplitudeEvent(
        "purchase_iOS_failed",
        mapOf(
            "ab_purchase" to (abPurchase ?: ""),
            "billingResponseCode" to billingResponseCode.toString(),
            "step" to step.name.lowercase(Locale.US)
        )
    )

    class PurchaseDiscountActivated(from: From) : AmplitudeEvent(
        "purchase_discount_activated", mapOf("from" to from.value)
    )

    object PurchaseDiscountDeactivated : AmplitudeEvent("purchase_discount_deactivated")

    object PurchaseAllPlans : AmplitudeEvent("purchase_all_plans")

    object SignUpClosed : AmplitudeEvent("signup_closed")

    class SignUpProvider(provider: AuthProvider) : AmplitudeEvent(
        "signup_provider", mapOf("provider" to provider.text)
    )

    class SignUpFormSubmit(mode: AuthFormSubmitType) : AmplitudeEvent(
        "signup_form_submit", mapOf("mode" to mode.text)
    )

    class SignUpCompleted(provider: AuthProvider) : AmplitudeEvent(
        "signup_completed", mapOf("provider" to provider.text)
    )

    class SignUpAuthFailed(error: String) : AmplitudeEvent(
        "signup_auth_failed", mapOf("error" to error)
    )

    /**
     * state is typed Any and stored unchanged, like the purchase option.
     */
    class SignUpShown(
        from: From,
        state : Any
    ) : AmplitudeEvent(
        "signup_shown",
        mapOf(
            "from" to from.value,
            "state" to state
        )
    )

    object SignUpToSignIn : AmplitudeEvent("signup_to_signin")

    class RemindersShown : AmplitudeEvent("reminders_shown")

    object SignInToSignUp : AmplitudeEvent("signup_to_signup")

    object SignUpSignOut : AmplitudeEvent("signup_signout")

    object SignUpSignOutCompleted : AmplitudeEvent("signup_signout_completed")

    class SharingShown(from: String, type: String?) : AmplitudeEvent(
        "sharing_shown", mapOf(
            "from" to from,
            "type" to (type ?: ""),
        )
    )

    class PlayerFinish(
        meditationId: String,
        meditationSetTitle: String,
        meditationTitle: String
    ) : AmplitudeEvent(
        "player_finish",
        mapOf(
            "meditation_id" to meditationId,
            "meditation_set_title" to meditationSetTitle,
            "meditation_title" to meditationTitle
        )
    )

    class RatingShown(from: String) : AmplitudeEvent(
        "rating_shown", mapOf("from" to from)
    )

    class PlayerDictorChanged(
        newDictorId: Long,
        newDictorName: String,
        oldDictorId: Long,
        oldDictorName: String
    ) : AmplitudeEvent(
        "player_dictor_changed",
        mapOf(
            "new_dictor_id" to newDictorId,
            "new_dictor_name" to newDictorName,
            "old_dictor_id" to oldDictorId,
            "old_dictor_name" to oldDictorName
        )
    )

    class PlayerClose(
        dictorId: Long?,
        dictorName: String?,
        meditationId: String,
        meditationSetTitle: String,
        meditationTitle: String,
        percentListened: Int,
        seek: Int,
        sessionSeconds: Int
    ) : AmplitudeEvent(
        "player_close",
        mapOf(
            "dictor_id" to (dictorId ?: -1L),
            "dictor_name" to (dictorName ?: ""),
            "meditation_id" to meditationId,
            "meditation_set_title" to meditationSetTitle,
            "meditation_title" to meditationTitle,
            "percent_listened" to percentListened,
            "seek" to seek,
            "session_seconds" to sessionSeconds
        )
    )

    /**
     * Here a null dictorId becomes 0L, whereas the player events use -1L, and a null setId becomes
     * -1L; from is reported through its text property.
     */
    class ConclusionShown(
        audioLength: Int,
        dictorId: Long?,
        dictorName: String?,
        from: ConclusionFrom,
        meditationId: String,
        meditationNumber: Int,
        meditationTitle: String,
        setId: Long?,
        setTitle: String
    ) : AmplitudeEvent(
        "conclusion_shown", mapOf(
            "audio_length" to audioLength,
            "dictor_id" to (dictorId ?: 0L),
            "dictor_name" to (dictorName ?: ""),
            "from" to from.text,
            "meditation_id" to meditationId,
            "meditation_number" to meditationNumber,
            "meditation_title" to meditationTitle,
            "set_id" to (setId ?: -1L),
            "set_title" to setTitle,
        )
    )

    object ConclusionPurchase : AmplitudeEvent("conclusion_shown")

    object ConclusionClosed : AmplitudeEvent("conclusion_closed")

    /**
     * Every nullable argument falls back to "", so a key's value can be a number or boolean in one
     * event and an empty string in another; for example, tagVoice = null gives "tag_voice" to "",
     * and rating 4 stays the Int 4.
     */
    class RatingSend(
        audioLength: Int?,
        comment: String,
        dictorId: Long?,
        dictorName: String?,
        meditationId: String,
        meditationNumber: Int,
        meditationTitle: String,
        rating: Int,
        setId: String?,
        setTitle: String,
        tagContent: Boolean?,
        tagManner: Boolean?,
        tagVoice: Boolean?
    ) : AmplitudeEvent(
        "rating_send", mapOf(
            "audio_length" to (audioLength ?: ""),
            "comment" to comment,
            "dictor_id" to (dictorId ?: ""),
            "dictor_name" to (dictorName ?: ""),
            "meditation_id" to meditationId,
            "meditation_number" to meditationNumber,
            "meditation_title" to meditationTitle,
            "rating" to rating,
            "set_id" to (setId ?: ""),
            "set_title" to setTitle,
            "tag_content" to (tagContent ?: ""),
            "tag_manner" to (tagManner ?: ""),
            "tag_voice" to (tagVoice ?: ""),
        )
    )

    /**
     * The time is formatted as hour:minute without zero padding, so 09:05 is sent as "9:5" and
     * 21:30 as "21:30"; isAddToCalendar is stored as a Boolean.
     */
    class DailyRemindersEnabled(
        time: TimeOfDay,
        isAddToCalendar: Boolean
    ) : AmplitudeEvent(
        "reminders_enabled", mapOf(
            "time" to "${time.hour}:${time.minute}",
            "addToCalendar" to isAddToCalendar
        )
    )

    /**
     * Both times use the same unpadded hour:minute format as DailyRemindersEnabled, so 8:00 to
     * 22:00 gives "8:0" and "22:0", while frequency is passed through as an Int.
     */
    class MotivationalRemindersEnabled(
        frequency: Int,
        startTime: TimeOfDay,
        endTime: TimeOfDay,
    ) : AmplitudeEvent(
        "affirmations_enabled", mapOf(
            "frequency" to frequency,
            "startTime" to "${startTime.hour}:${startTime.minute}",
            "endTime" to "${endTime.hour}:${endTime.minute}"
        )
    )

    class MotivationalRemindersDisabled : AmplitudeEvent("affirmations_disabled")

    class ProfileInviteFriendsChosen(app: String) : AmplitudeEvent(
        "invite_friends_iOS_chosen", mapOf("app" to app)
    )

    class ProfileInviteFriends(from: String) : AmplitudeEvent(
        "invite_friends", mapOf("from" to from)
    )

    /**
     * This event and the four that follow report only the source screen, through from.value; they
     * differ only in the event name, which records whether the custom dialog was shown, accepted
     * or cancelled, or whether the system permission ended enabled or disabled.
     */
    class AskForNotificationCustomDialogShown(from: From) : AmplitudeEvent(
        "reminders_notifications_custom_shown", mapOf("from" to from.value)
    )

    class AskForNotificationCustomDialogOk(from: From) : AmplitudeEvent(
        "reminders_notifications_custom_ok", mapOf("from" to from.value)
    )

    class AskForNotificationCustomDialogCancel(from: From) : AmplitudeEvent(
        "reminders_notifications_custom_cancel", mapOf("from" to from.value)
    )

    class AskForSystemNotificationPermissionSuccess(from: From) : AmplitudeEvent(
        "reminders_notifications_ios_enabled", mapOf("from" to from.value)
    )

    class AskForSystemNotificationPermissionFailure(from: From) : AmplitudeEvent(
        "reminders_notifications_ios_disabled", mapOf("from" to from.value)
    )

    object DeleteAccountStart : AmplitudeEvent("signup_delete")

    object DeleteAccountCompleted : AmplitudeEvent("signup_delete_completed")

    companion object {
        // Builds the event name by placing name between "onboarding_" and "_continue", so name
        // "experience" with answer "beginner" gives event "onboarding_experience_continue" with
        // {"answer": "beginner"}. An empty name gives "onboarding__continue", since nothing is
        // checked here.
        fun getOnboardingQuestionEvent(
            name: String,
            answer: String
        ): AmplitudeEvent = OnboardingQuestionContinue(
            name = "onboarding_${name}_continue",
            answer = answer
        )
    }
}
