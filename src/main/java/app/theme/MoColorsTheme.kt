/*
 * Holds every color and brush the app's UI draws with, grouped into per-component packs (cards,
 * text, buttons, dialogs, player controls and so on) alongside single colors and brushes for
 * one-off surfaces. Because it is a data class, two themes with equal values compare equal and a
 * variant can be built with copy by changing only a few fields. Components read single entries
 * from it; the click modifier, for example, takes its ripple color from
 * LocalMoColors.current.rippleHighlight.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Most entries are plain Colors, but sleepScreenBackground and sessionEndOverlay are Brushes so
 * they can paint gradients, and onboardingAnswerColors is a List whose order is kept as given.
 */
data class MoColorsTheme(
    val accent: AccentColorsPack,
    @get:JvmName("getBackground") val background: Color,
    val sleepScreenBackground: Brush,
    val bottomSheetBackground: Color,
    val bottomSheetHandle: Color,
    val headerMenu: Color,
    val stickyHeader: Color,
    val card: CardColorPack,
    val overlay: OverlayColorsPack,
    val loader: LoaderColorsPack,
    val tabBar: TabBarColorsPack,
    val textColors: TextColors,
    val textField: TextFieldColors,
    val buttonColors: ButtonColorsPack,
    val dialog: DialogColorsPack,
    val infoBlock: InfoBlockColorsPack,
    val icons: IconColorsPack,
    val switch: SwitchColorsPack,
    val home : HomeColorsPack,
    val pager: PagerColorsPack,
    val progressBar: ProgressBarColorsPack,
    val navigationBar: NavigationBarColorsPack,
    val setItem: SetItemColorsPack,
    val hintBubble: HintBubbleColorsPack,
    val slider: SliderColorsPack,
    val playerControls: PlayerControlsColorsPack,
    val divider: DividerColorsPack,
    val volumeSlider: VolumeSliderColorsPack,
    val rating: RatingColorsPack,
    val tabs: TabsColors,
    val timePicker: TimePickerColors,
    val subscriptionProduct: SubscriptionProductColors,
    val personalizationProgress: PersonalizationProgressColorsPack,
    val calendar: CalendarColors,
    val moodCheck: MoodCheckColors,
    val userMessage: UserMessageColors,
    val aboutUsItemBackground: Color,
    val coverPlaceholder: Color,
    val sessionEndOverlay: Brush,
    val sessionEndReview: SessionEndReviewColors,
    val rippleHighlight: Color,
    val flipCardBackground: Color,
    val storyOverlayTop: Color,
    val storyOverlayBottom: Color,
    val breathing: BreathingColorsPack,
    val onboardingAnswerColors: List<Color>,
    val onboardingMultiChoiceAnswer: Color,
) {
    companion object {
        /** For Java callers, which hold colours as packed longs (DefaultTheme). */
        @JvmStatic
        fun create(
            accent: AccentColorsPack, background: Long, sleepScreenBackground: Brush, bottomSheetBackground: Long,
            bottomSheetHandle: Long, headerMenu: Long, stickyHeader: Long, card: CardColorPack, overlay: OverlayColorsPack,
            loader: LoaderColorsPack, tabBar: TabBarColorsPack, textColors: TextColors, textField: TextFieldColors,
            buttonColors: ButtonColorsPack, dialog: DialogColorsPack, infoBlock: InfoBlockColorsPack, icons: IconColorsPack,
            switch: SwitchColorsPack, home: HomeColorsPack, pager: PagerColorsPack, progressBar: ProgressBarColorsPack,
            navigationBar: NavigationBarColorsPack, setItem: SetItemColorsPack, hintBubble: HintBubbleColorsPack,
            slider: SliderColorsPack, playerControls: PlayerControlsColorsPack, divider: DividerColorsPack,
            volumeSlider: VolumeSliderColorsPack, rating: RatingColorsPack, tabs: TabsColors, timePicker: TimePickerColors,
            subscriptionProduct: SubscriptionProductColors, personalizationProgress: PersonalizationProgressColorsPack,
            calendar: CalendarColors, moodCheck: MoodCheckColors, userMessage: UserMessageColors,
            aboutUsItemBackground: Long, coverPlaceholder: Long, sessionEndOverlay: Brush,
            sessionEndReview: SessionEndReviewColors, rippleHighlight: Long, flipCardBackground: Long,
            storyOverlayTop: Long, storyOverlayBottom: Long, breathing: BreathingColorsPack,
            onboardingAnswerColors: List<*>, onboardingMultiChoiceAnswer: Long,
        ): MoColorsTheme {
            fun c(value: Long) = Color(value.toULong())
            @Suppress("UNCHECKED_CAST")
            return MoColorsTheme(
                accent, c(background), sleepScreenBackground, c(bottomSheetBackground), c(bottomSheetHandle), c(headerMenu),
                c(stickyHeader), card, overlay, loader, tabBar, textColors, textField, buttonColors, dialog, infoBlock, icons,
                switch, home, pager, progressBar, navigationBar, setItem, hintBubble, slider, playerControls, divider,
                volumeSlider, rating, tabs, timePicker, subscriptionProduct, personalizationProgress, calendar, moodCheck,
                userMessage, c(aboutUsItemBackground), c(coverPlaceholder), sessionEndOverlay, sessionEndReview,
                c(rippleHighlight), c(flipCardBackground), c(storyOverlayTop), c(storyOverlayBottom), breathing,
                onboardingAnswerColors as List<Color>, c(onboardingMultiChoiceAnswer),
            )
        }
    }
}
