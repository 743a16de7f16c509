/*
 * Bundles the theme's colors into one value, made of standalone Color entries plus grouped packs
 * per component. Composables read it through LocalMoColorsTheme.current, as the click modifier
 * does for rippleHighlight.
 */
package ui.theme

import androidx.compose.ui.graphics.Color
import e2.n1_2

/**
 * Every property is a val set once at construction. As a data class it compares by value and
 * offers copy, so a variant can override only some entries. sleepScreenBackground and
 * sessionEndOverlay are typed n1_2 rather than Color, and onboardingAnswerColors holds a list
 * rather than a single color.
 */
data class MoColorsTheme(
    val background: Color,
    val sleepScreenBackground: n1_2,
    val bottomSheetBackground: Color,
    val bottomSheetHandle: Color,
    val headerMenu: Color,
    val stickyHeader: Color,
    val card: CardColorPack,
    val overlay: OverlayColorsPack,
    val loader: LoaderColorsPack,
    val tabBar: TabBarColorsPack,
    val textColors: TextColorsPack,
    val textField: TextFieldColorsPack,
    val buttonColors: ButtonColorsPack,
    val dialog: DialogColorsPack,
    val infoBlock: InfoBlockColorsPack,
    val icons: IconColorsPack,
    val switch: SwitchColorsPack,
    val home: HomeColorsPack,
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
    val tabs: TabsColorsPack,
    val timePicker: TimePickerColorsPack,
    val subscriptionProduct: SubscriptionProduct,
    val personalizationProgress: PersonalizationProgressColorsPack,
    val calendar: CalendarColorsPack,
    val moodCheck: MoodCheckColorsPack,
    val userMessage: UserMessageColorsPack,
    val aboutUsItemBackground: Color,
    val coverPlaceholder: Color,
    val sessionEndOverlay: n1_2,
    val rippleHighlight: Color,
    val flipCardBackground: Color,
    val storyOverlayTop: Color,
    val storyOverlayBottom: Color,
    val breathing: BreathingColorsPack,
    val onboardingAnswerColors: List<Color>,
    val onboardingMultiChoiceAnswer: Color,
)
