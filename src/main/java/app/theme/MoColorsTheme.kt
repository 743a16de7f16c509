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
    val background: Color,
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
)
