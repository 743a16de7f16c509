package app.brarivel.data.model

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalTime as Event
import kotlinx.datetime.toJavaLocalTime
import products.ProductOffer

/**
 * Each subclass fixes one event name and builds its parameter map once, when it is constructed,
 * from its constructor arguments. values is null for events that carry no parameters. Map values
 * mix String, Int, Long, Boolean and List types, so anything that reads them must accept Any?.
 * Because the class is sealed, every subtype is known at compile time, and a when over an
 * AnalyticsEvent can be exhaustive.
 */
sealed class AnalyticsEvent(val name: String, val values: Map<String, Any?>?) {

    companion object {
        /**
         * The reminder events share this formatter to render times as 24-hour hours and minutes.
         * With Locale.US the digits are always ASCII, so 7:05 in the evening becomes "19:05" and
         * 9:00 in the morning becomes "09:00".
         */
        private val timeFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.US)

        /**
         * Builds the event name by putting the question name between a fixed prefix and suffix.
         * For example, name "goal" with answer "calm" gives the event "onboarding_goal_continue"
         * with values {"answer": "calm"}.
         */
        fun getOnboardingQuestionEvent(name: String, answer: String): AnalyticsEvent =
            OnboardingQuestionContinue("onboarding_${name}_continue", answer)

        private fun downloadValues(
            from: From, meditationSetId: String, meditationSetTitle: String, meditationId: String?, meditationTitle: String?
        ): Map<String, Any?> = mapOf(
            "from" to from.value,
            "meditation_set_id" to meditationSetId,
            "meditation_set_title" to meditationSetTitle,
            "meditation_id" to meditationId,
            "meditation_title" to meditationTitle,
        )

    }

    /**
     * Events without parameters are singletons, so every send reuses one instance whose values map
     * is null.
     */
    object OnboardingWelcomeScreenShown : AnalyticsEvent("onboarding_welcome_shown", null)

    class OnboardingQuestionContinue(name: String, answer: String) :
        AnalyticsEvent(name, mapOf("answer" to answer))

    /**
     * The fixed onboarding steps send their answer under the same "answer" key as
     * OnboardingQuestionContinue; only the event name differs.
     */
    class OnboardingExperienceContinue(answer: String) :
        AnalyticsEvent("onboarding_experience_continue", mapOf("answer" to answer))

    class OnboardingLanguageContinue(answer: String) :
        AnalyticsEvent("onboarding_chooseLanguage_continue", mapOf("answer" to answer))

    class OnboardingPersonalGoalContinue(answer: String) :
        AnalyticsEvent("onboarding_personalGoal_continue", mapOf("answer" to answer))

    object OnboardingLanguageShown : AnalyticsEvent("onboarding_chooseLanguage_shown", null)

    /**
     * The carousel events use the selling_ prefix, not onboarding_, even though the class names
     * say Onboarding.
     */
    object OnboardingCarousellShown : AnalyticsEvent("selling_shown", null)

    /**
     * from and to are sent as Ints, so moving from page 0 to page 1 gives {"from": 0, "to": 1}.
     */
    class OnboardingCarousellPage(from: Int, to: Int) :
        AnalyticsEvent("selling_page_changed", mapOf("from" to from, "to" to to))

    object OnboardingCarousellClosed : AnalyticsEvent("selling_closed", null)

    /**
     * With no reason, values is null rather than an empty map; OnboardingFinished("skip") gives
     * {"reason": "skip"}.
     */
    class OnboardingFinished(reason: String? = null) : AnalyticsEvent(
        "onboarding_finished",
        reason?.let { mapOf("reason" to it) }
    )

    /**
     * FavoriteUnmark and Favorite send the same three keys, so a mark and a later unmark can be
     * paired by meditation_id.
     */
    class FavoriteUnmark(from: From, meditationId: String, meditationTitle: String) :
        AnalyticsEvent(
            "unfavorite",
            mapOf("from" to from.value, "meditation_id" to meditationId, "meditation_title" to meditationTitle)
        )

    class Favorite(from: From, meditationId: String, meditationTitle: String) : AnalyticsEvent(
        "favorite",
        mapOf("from" to from.value, "meditation_id" to meditationId, "meditation_title" to meditationTitle)
    )

    class TabBarButton(title: String) :
        AnalyticsEvent("tabBar_button", mapOf("title" to title))

    /**
     * The source screen is sent through From.value, not the enum itself.
     */
    class SetShown(from: From, meditationSetId: String, meditationSetTitle: String) : AnalyticsEvent(
        "set_shown",
        mapOf("from" to from.value, "meditation_set_id" to meditationSetId, "meditation_set_title" to meditationSetTitle)
    )

    /**
     * from stays readable as a public property after construction, as it also does in
     * MoodTrackerShown.
     */
    class CalendarShown(val from: From) : AnalyticsEvent("calendar_shown", mapOf("from" to from.value))

    class RateUsDeeplink(from: String) :
        AnalyticsEvent("rate_us_deeplink", mapOf("from" to from))

    class RatingShown(from: String) : AnalyticsEvent("rating_shown", mapOf("from" to from))

    object RateUsTry : AnalyticsEvent("rate_us_ios_try", null)

    /**
     * Both download events pass identical arguments to downloadValues. meditationId and
     * meditationTitle default to null, so callers may leave them out.
     */
    class DownloadRemove(
        from: From, meditationSetId: String, meditationSetTitle: String, meditationId: String? = null, meditationTitle: String? = null
    ) : AnalyticsEvent("download_remove", downloadValues(from, meditationSetId, meditationSetTitle, meditationId, meditationTitle))

    class DownloadCancel(
        from: From, meditationSetId: String, meditationSetTitle: String, meditationId: String? = null, meditationTitle: String? = null
    ) : AnalyticsEvent("download_cancel", downloadValues(from, meditationSetId, meditationSetTitle, meditationId, meditationTitle))

    /**
     * A null dictorName is sent as "". duration and dictorId keep their numeric types.
     */
    class PlayerShown(
        from: From,
        duration: Int,
        dictorId: Long,
        dictorName: String?,
        meditationId: String,
        meditationSetTitle: String,
        meditationTitle: String
    ) : AnalyticsEvent(
        "player_shown",
        mapOf(
            "from" to from.value,
            "meditation_title" to meditationTitle,
            "meditation_id" to meditationId,
            "meditation_set_title" to meditationSetTitle,
            "duration" to duration,
            "dictor_id" to dictorId,
            "dictor_name" to dictorName.orEmpty()
        )
    )

    class PlayerFinish(meditationId: String, meditationSetTitle: String, meditationTitle: String) : AnalyticsEvent(
        "player_finish",
        mapOf(
            "meditation_id" to meditationId,
            "meditation_set_title" to meditationSetTitle,
            "meditation_title" to meditationTitle,
        )
    )

    /**
     * As a data object, its toString() returns "PlayerClose" instead of a hashed identity.
     */
    data object PlayerClose : AnalyticsEvent("player_close", null)

    /**
     * duration is turned into text here, so 300 is sent as "300", whereas PlayerShown sends
     * duration as an Int. A null meditationId or meditationSetTitle becomes "".
     */
    class ArticleShown(
        from: From,
        meditationId: String?,
        meditationTitle: String,
        meditationSetTitle: String?,
        duration: Int
    ) : AnalyticsEvent(
        "article_shown",
        mapOf(
            "from" to from.value,
            "meditation_title" to meditationTitle,
            "meditation_id" to meditationId.orEmpty(),
            "meditation_set_title" to meditationSetTitle.orEmpty(),
            "duration" to duration.toString()
        )
    )

    class ArticleClose(meditationId: String?, meditationTitle: String, meditationSetTitle: String?) : AnalyticsEvent(
        "article_close",
        mapOf(
            "meditation_title" to meditationTitle,
            "meditation_id" to meditationId.orEmpty(),
            "meditation_set_title" to meditationSetTitle.orEmpty()
        )
    )

    /**
     * A null type is sent as "", so the "type" key is always present.
     */
    class SharingShown(from: String, type: String?) :
        AnalyticsEvent(
            "sharing_shown", mapOf(
            "from" to from,
            "type" to type.orEmpty(),
        )
        )

    class SharingSend(method: SharingMethod) :
        AnalyticsEvent("sharing_send", mapOf("method" to method.value))

    /**
     * A null handler becomes "", so both keys are always sent.
     */
    class SharingSendCompleted(method: SharingMethod, handler: String?) : AnalyticsEvent(
        "sharing_send_completed",
        mapOf("method" to method.value, "handler" to handler.orEmpty())
    )

    /**
     * Null inputs fall back to strings, which changes the value's type. tagVoice true is sent as a
     * Boolean, but a null tag is sent as "". dictorId 17 stays a Long, while a null dictorId
     * becomes the String "-1". A null audioLength becomes "".
     */
    class RatingSend(
        rating: Int,
        tagVoice: Boolean?,
        tagManner: Boolean?,
        tagContent: Boolean?,
        comment: String,
        setTitle: String,
        setId: String?,
        meditationId: String,
        meditationTitle: String,
        meditationNumber: Int,
        dictorId: Long?,
        dictorName: String?,
        audioLength: Int?
    ) : AnalyticsEvent(
        "rating_send", mapOf(
            "rating" to rating,
            "tag_voice" to (tagVoice ?: ""),
            "tag_manner" to (tagManner ?: ""),
            "tag_content" to (tagContent ?: ""),
            "comment" to comment,
            "set_title" to setTitle,
            "set_id" to setId.orEmpty(),
            "meditation_id" to meditationId,
            "meditation_title" to meditationTitle,
            "meditation_number" to meditationNumber,
            "dictor_id" to (dictorId ?: "-1"),
            "dictor_name" to dictorName.orEmpty(),
            "audio_length" to (audioLength ?: "")
        )
    )


    /**
     * setId is turned into text: 42 becomes "42" and null becomes "". A null dictorId becomes -1L,
     * a Long, unlike the String "-1" in RatingSend.
     */
    class ConclusionShown(
        from: ConclusionFrom,
        setTitle: String,
        setId: Long?,
        meditationId: String,
        meditationTitle: String,
        meditationNumber: Int,
        dictorId: Long?,
        dictorName: String?,
        audioLength: Int
    ) : AnalyticsEvent(
        "conclusion_shown", mapOf(
            "from" to from.text,
            "set_title" to setTitle,
            "set_id" to setId?.toString().orEmpty(),
            "meditation_id" to meditationId,
            "meditation_title" to meditationTitle,
            "meditation_number" to meditationNumber,
            "dictor_id" to (dictorId ?: -1L),
            "dictor_name" to dictorName.orEmpty(),
            "audio_length" to audioLength
        )
    )

    /**
     * The event sends the camelCase value string, not the enum constant name.
     */
    enum class BannerType(val value: String) {
        MILESTONE_COURSE_COMPLETED("milestoneCourseCompleted")
    }

    enum class BannerAnswerType(val value: String) {
        SHARE_PROGRESS("shareProgress"),
        NOT_NOW("notNow")
    }

    /**
     * BannerShown and BannerAnswer both send the banner under "type", so an answer can be matched
     * to the banner that was shown.
     */
    class BannerShown(type: BannerType) : AnalyticsEvent(
        "banner_shown",
        mapOf("type" to type.value)
    )

    class BannerAnswer(type: BannerType, answer: BannerAnswerType) : AnalyticsEvent(
        "banner_answer",
        mapOf("type" to type.value, "answer" to answer.value)
    )

    object ConclusionClosed : AnalyticsEvent("conclusion_closed", null)

    /**
     * The caller's map is passed through unchanged. Because the parameter is non-nullable, values
     * is never null for this event or PurchaseShown.
     */
    class PushOpened(values: Map<String, Any?>) : AnalyticsEvent("push_opened", values)

    class PurchaseShown(map: Map<String, Any?>) : AnalyticsEvent("purchase_shown", map)

    /**
     * option is typed Any and stored as given, so its wire type depends on the caller.
     */
    class PurchaseOption(option: Any) : AnalyticsEvent("purchase_option", mapOf("option" to option))

    object PurchaseAllPlans : AnalyticsEvent("purchase_all_plans", null)

    object PurchaseClose : AnalyticsEvent("purchase_close", null)

    object ProfileWriteUs : AnalyticsEvent("profile_write_us", null)

    /**
     * The Boolean is sent as text: true becomes "enabled" and false becomes "disabled".
     */
    class PurchaseRemindToggle(enabled: Boolean) : AnalyticsEvent(
        "purchase_remind_toggle",
        mapOf("state" to if (enabled) "enabled" else "disabled")
    )

    object ProfileAboutUs : AnalyticsEvent("profile_about_us", null)

    /**
     * documentId is sent under the shorter key "id".
     */
    class PlayerDictorDescription(documentId: String) :
        AnalyticsEvent("player_dictor_description", mapOf("id" to documentId))

    object ProfileLanguage : AnalyticsEvent("profile_language", null)

    /**
     * type stays readable as a public property as well as being put in the map.
     */
    class AccountChangeTap(val type: String) : AnalyticsEvent("account_change_tap", mapOf("type" to type))

    data object AccountShown : AnalyticsEvent("account_shown", null)

    data object AccountManageSubscription : AnalyticsEvent("account_manageSubscription", null)

    data object InstagramShown : AnalyticsEvent("instagram_shown", null)

    object SignUpClosed : AnalyticsEvent("signup_closed", null)

    /**
     * The provider is sent through AuthProvider.text.
     */
    class SignUpProvider(provider: AuthProvider) : AnalyticsEvent(
        "signup_provider",
        mapOf("provider" to provider.text)
    )

    class SignUpAuthFailed(error: String) : AnalyticsEvent(
        "signup_auth_failed",
        mapOf("error" to error)
    )

    object SignInToSignUp : AnalyticsEvent("signup_to_signup", null)

    data object SignUpToSignIn : AnalyticsEvent("signup_to_signin", null)

    /**
     * SignUpCompleted and TokenSignUpCompleted share the name "signup_completed". SignUpCompleted
     * puts the provider under "provider", while TokenSignUpCompleted uses "from" plus a fixed
     * "fromTracker", so the keys tell them apart.
     */
    class SignUpCompleted(provider: AuthProvider) : AnalyticsEvent(
        "signup_completed",
        mapOf("provider" to provider.text)
    )

    data object DeleteAccountTap : AnalyticsEvent("account_delete_tap", null)

    /**
     * The deletion start and completion events use the signup_ prefix, while the tap before them
     * uses account_.
     */
    data object DeleteAccountStart : AnalyticsEvent("signup_delete", null)

    object DeleteAccountCompleted : AnalyticsEvent("signup_delete_completed", null)

    class RemindersShown(from: From) : AnalyticsEvent(
        "reminders_shown",
        mapOf("from" to from.value)
    )

    /**
     * id is sent under the key "longId".
     */
    class DailyMeditationChanged(val id: String) : AnalyticsEvent(
        "daily_meditation_changed",
        mapOf("longId" to id)
    )

    /**
     * time.value is given to timeFormat, so it must expose hour and minute fields or
     * DateTimeFormatter.format throws. isAddToCalendar is sent as a Boolean.
     */
    class DailyRemindersEnabled(time: Event, isAddToCalendar: Boolean) : AnalyticsEvent(
        "reminders_enabled",
        mapOf("atTime" to timeFormat.format(time.toJavaLocalTime()), "addToCalendar" to isAddToCalendar)
    )

    /**
     * This is a class rather than an object, so each send builds a new instance, still with null
     * values.
     */
    class DailyRemindersDisabled : AnalyticsEvent("reminders_disabled", null)

    /**
     * Both ends of the window use the shared "HH:mm" formatter, and perDay is sent as text, so 3
     * becomes "3".
     */
    class MotivationalRemindersEnabled(fromTime: Event, toTime: Event, perDay: Int) : AnalyticsEvent(
        "affirmations_enabled",
        mapOf(
            "fromTime" to timeFormat.format(fromTime.toJavaLocalTime()),
            "toTime" to timeFormat.format(toTime.toJavaLocalTime()),
            "perDay" to perDay.toString()
        )
    )

    data object MotivationalRemindersDisabled : AnalyticsEvent("affirmations_disabled", null)

    /**
     * The success event and the failure event below take the same From, so both outcomes of one
     * request report the same source.
     */
    class AskForSystemNotificationPermissionSuccess(from: From) : AnalyticsEvent(
        "reminders_notifications_ios_enabled",
        mapOf("from" to from.value)
    )

    class AskForSystemNotificationPermissionFailure(from: From) : AnalyticsEvent(
        "reminders_notifications_ios_disabled",
        mapOf("from" to from.value)
    )

    /**
     * Dictor ids are sent as Longs and names as given, for both the newly chosen dictor and the
     * one it replaced.
     */
    class PlayerDictorChanged(
        newDictorId: Long,
        newDictorName: String,
        oldDictorId: Long,
        oldDictorName: String
    ) : AnalyticsEvent(
        "player_dictor_changed", mapOf(
            "new_dictor_id" to newDictorId,
            "new_dictor_name" to newDictorName,
            "old_dictor_id" to oldDictorId,
            "old_dictor_name" to oldDictorName
        )
    )

    data object SignUpSignOut : AnalyticsEvent("signup_signout", null)

    data object SignUpSignOutCompleted : AnalyticsEvent("signup_signout_completed", null)

    class TokenSignUpCompleted(provider: AuthProvider) : AnalyticsEvent(
        "signup_completed",
        mapOf("from" to provider.text, "fromTracker" to "installReferrer")
    )

    /**
     * from and state are raw caller strings with no mapping.
     */
    class SignUpShown(from: String, state: String) : AnalyticsEvent(
        "signup_shown",
        mapOf("from" to from, "state" to state)
    )

    data object CalendarClosed : AnalyticsEvent("calendar_closed", null)

    class MoodTrackerShown(
        val from: From
    ) : AnalyticsEvent("moodTracker_shown", mapOf("from" to from.value))

    /**
     * Each tag is sent as its id in lowercase, so an id "Work" becomes "work". The list itself is
     * the value, and an empty tags list sends an empty list. The mood is sent through
     * serializedValue.
     */
    class MoodTrackerSaved(
        val mood: MoodEmojiTag,
        val comment: String,
        val tags: List<MoodTag>
    ) : AnalyticsEvent("moodTracker_mood_saved", mapOf(
        "mood" to mood.serializedValue,
        "comment" to comment,
        "tags" to tags.map { it.id.lowercase() }
    ))

    object MoodtrackerCarouselShown : AnalyticsEvent("walkthrough_mood_shown", null)

    /**
     * Has the same shape as OnboardingCarousellPage, but uses the walkthrough_mood_ prefix.
     */
    class MoodtrackerCarouselPage(from: Int, to: Int) :
        AnalyticsEvent("walkthrough_mood_page_changed", mapOf("from" to from, "to" to to))

    object MoodtrackerCarouselClosed : AnalyticsEvent("walkthrough_mood_closed", null)

    class NotificationSettingsAlertCancelled(from: From) :
        AnalyticsEvent("reminders_notifications_ios_cancel", mapOf("from" to from.value))

    class NotificationSettingsAlertOpened(from: From) :
        AnalyticsEvent("reminders_notifications_ios_settings", mapOf("from" to from.value))

    data object CalendarPermissionGranted : AnalyticsEvent("calendar_ios_enabled", null)

    data object CalendarPermissionDenied : AnalyticsEvent("calendar_ios_disabled", null)

    /**
     * errorCase is always the constant "fetchCustomToken", whatever the error text is.
     */
    class ManageSubscriptionFailed(error: String):
        AnalyticsEvent("manageSubscription_failed", mapOf(
            "error" to error,
            "errorCase" to "fetchCustomToken"
        ))

    /**
     * option is stored as given, and the payment method is sent through
     * ProductOffer.PaymentMethod.value.
     */
    class PurchaseContinue(option: Any, method: ProductOffer.PaymentMethod) :
        AnalyticsEvent("purchase_continue", mapOf("option" to option, "method" to method.value))

    /**
     * A null abPurchase becomes "". The order id is sent under the capitalized key "OrderID".
     */
    class PurchaseFinished(abPurchase: String?, orderId: String) :
        AnalyticsEvent("purchase_iOS_finished", mapOf("ab_purchase" to abPurchase.orEmpty(), "OrderID" to orderId))

    /**
     * Only activation records a source; PurchaseDiscountDeactivated below has no parameters.
     */
    class PurchaseDiscountActivated(from: From) :
        AnalyticsEvent("purchase_discount_activated", mapOf("from" to from.value))

    object PurchaseDiscountDeactivated :
        AnalyticsEvent("purchase_discount_deactivated", null)

    /**
     * time is stored as the Long it was given and stays readable as a property.
     */
    class FirstLaunch(val time: Long) : AnalyticsEvent("first_launch", mapOf("time" to time))

    /**
     * app is sent as the raw string given by the caller.
     */
    class ProfileInviteFriendsChosen(app: String) : AnalyticsEvent(
        "invite_friends_iOS_chosen",
        mapOf("app" to app)
    )

}
