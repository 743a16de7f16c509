/*
 * The screen or entry point an action came from, each with a label in value. Labels mix Russian
 * captions and camelCase keys, so value has no single format. Code that compares or parses it must
 * match the exact string.
 */
package app.brarivel.data.model

enum class From(val value: String) {
    HOME("Для вас"),
    SUBSCRIPTIONS("Подписки"),
    PROFILE("Профиль"),
    LIBRARY("Библиотека"),
    SET("Набор"),
    MEDITATION("Медитация"),
    FAVORITES("Избранное"),
    MEDITATION_OF_THE_DAY("Медитация дня"),
    RECOMMENDED_SETS("Рекомендованные сеты"),
    ONBOARDING("Онбординг"),
    SECRET_DISCOUNT("Секретная скидка"),
    COMMUNITY_STORIES("communityStories"),
    SOS_MEDITATIONS_MAIN("sosMeditationsMain"),
    SOS_MEDITATIONS_LIBRARY("sosMeditationsLibrary"),
    SLEEP_STORY("sleepStory"),
    MOOD_TRACKER("moodTracker"),
    PLAYER("player"),
    PROFILE_ACCOUNT_ANONYMOUS("profileAccountAnonymous"),
    MEDITATION_OVERVIEW("meditationOverview"),
    SET_TO_TRY("setToTry"),
    RECENTLY_LISTENED_SETS("recentlyListenedSets"),
    SET_GROUP("setGroup"),
    NEW_SETS("newSets"),
    MUSIC("music"),
    SOUNDSCAPE("soundscape"),
    LULLABY("lullaby"),
    SHORTCUT("shortcut"),
    CALENDAR("calendar"),
    WELCOME("welcome"),
    /**
     * This label differs from the entry name: it reads appLaunchWithDisabledSubscription.
     */
    APP_LAUNCH("appLaunchWithDisabledSubscription"),
    LINK("По ссылке"),

    ALCOHOL("alcohol"),
    SMOKING("smoking"),
    GAMBLING("gambling"),

    UNKNOWN("Unknown")
}
