package app.brarivel.data.datasource

/**
 * These strings are the stored key names, so changing a value leaves data saved earlier under the
 * old name; rename only the constant.
 */
const val KEY_FIRESTORE_MIGRATION = "firestore_migration"
const val KEY_FIRST_ONLINE_TIMESTAMP = "first_online_timestamp"
/**
 * The mixed camelCase and snake_case values stay as they are, since each must match the name
 * already written.
 */
const val KEY_ONBOARDING_COMPLETED_TRACKED = "onboardingCompletedTracked"
const val KEY_ONBOARDING_COMPLETED = "onboardingCompleted"

const val KEY_EXPERIENCE = "experience"
const val KEY_GOAL = "goal"
const val KEY_AGE = "age"
const val KEY_GENDER = "gender"
const val KEY_EXERCISE_FREQUENCY = "exerciseFrequency"
const val KEY_EXERCISE_DURATION = "exerciseDuration"
const val KEY_COMMUNITY_STORY_DATE = "communityStoryDate"
const val KEY_COMMUNITY_STORY = "communityStory"
const val KEY_MEDITATION_OF_THE_DAY_LOCALE = "meditationOfTheDayLocale"
const val KEY_MEDITATION_OF_THE_DAY_DATE = "meditationOfTheDayDate"
/**
 * The constant name and the stored string differ; "meditationOfTheDayLongId" is the name actually
 * stored.
 */
const val KEY_MEDITATION_OF_THE_DAY_LONG = "meditationOfTheDayLongId"
const val KEY_LOCALE_LANGUAGE = "language"
const val KEY_LOCALE_COUNTRY = "country"
const val KEY_MEDITATING_NOW = "meditating_now"
const val KEY_USER_COUNT_OVERALL = "user_count_overall"
const val KEY_SUBSCRIPTION_ACTIVE_TILL = "subscription_active_till"
const val KEY_LAST_LAUNCH_TIME = "last_launch_time"
const val KEY_FIRST_LAUNCH = "first_launch"
const val KEY_HAS_ACCOUNT = "has_account"
const val KEY_STREAK_COUNT = "streak_count"
const val KEY_STREAK_LAST_DATE = "streak_last_date"
const val KEY_NEVER_SHOW_MOOD_POPUP = "never_show_mood_popup"
const val KEY_MOOD_CAROUSEL_SHOWN = "mood_carousel_shown"
const val KEY_DISABLE_NEW_CONTENT_POPUP = "disable_new_content_popup"
const val KEY_LAST_REVIEW_REQUEST = "last_review_request"
const val KEY_VISITED = "visited"
const val KEY_SHOWN_SET_TOOLTIP = "shown_set_tooltip"
const val KEY_LISTENED_IDS = "listened_ids"
const val KEY_RATED_MEDITATIONS = "rated_meditations"
const val KEY_MEDITATING_WITH_YOU = "meditating_with_you"
const val KEY_REMINDERS_TIME = "reminders_time"
const val KEY_SHOWN_PLAYER_FUNCTION_TOOLTIP = "shown_player_function_tooltip"
const val KEY_SHOWN_PLAYER_DICTOR_TOOLTIP = "shown_player_dictor_tooltip"
const val KEY_SECRET_DISCOUNT_FOUND_DATE = "secret_discount_found_date"
const val KEY_SECRET_DISCOUNT_FOUND = "secret_discount_found"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_DESCRIPTION = "quote_of_the_day_image_description"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_LANGUAGE = "quote_of_the_day_image_language"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_URL = "quote_of_the_day_image_url"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_LAST_FETCH_DATE = "quote_of_the_day_image_last_fetch_date"
const val KEY_LAST_SELECTED_BACKGROUND_SOUND = "last_selected_background_sound"
const val KEY_LAST_SELECTED_BACKGROUND_SOUND_VOLUME = "last_selected_background_sound_volume"
const val KEY_SEEN_MEDITATION_LONG_IDS = "seen_meditation_long_ids"
const val KEY_SECRET_DISCOUNT_EXPIRED_EVENT_SENT = "secret_discount_expired_event_sent"
/**
 * This alias has the same value as KEY_EXERCISE_FREQUENCY, so both names read and write one and
 * the same entry.
 */
const val KEY_INFO_PREFERENCES = KEY_EXERCISE_FREQUENCY
