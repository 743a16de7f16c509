/*
 * Builds the app's single default colour theme once, when the class is initialised, and exposes it
 * as a static MoColorsTheme. Raw colour literals are converted with ColorKt.Color, and
 * translucent variants come from Colors.withAlpha, which takes the alpha first. Gradients are
 * two-colour lists handed to BrushFactory. The accent colours, white and black are defined first
 * and reused across many packs, and every pack is then passed positionally into the MoColorsTheme
 * constructor.
 */
package app.theme;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.graphics.ColorUtils;
import graphics.Colors;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DefaultTheme {
    /**
     * Assigned exactly once in the static block below; every reader shares this one instance.
     */
    public static final MoColorsTheme defaultTheme;

    static {
        // Each literal is converted with ColorKt.Color into the packed long form that
        // the packs store.
        long green = ColorKt.Color(4279086454L);
        long red = ColorKt.Color(4294916156L);
        long orange = ColorKt.Color(4294349891L);
        long yellow = ColorKt.Color(4294951939L);
        // The four accents are created before the packs that reuse them, such as the card, switch,
        // text field, navigation bar and volume slider packs.
        AccentColorsPack accentColorsPack = new AccentColorsPack(green, red, orange, yellow);
        long color172042 = ColorKt.Color(4279705666L);
        // Gradient brush built from two colours; both zero floats and the trailing 14 are passed
        // to BrushFactory as they stand.
        Brush purpleGradient = Colors.verticalGradient(CollectionsKt.listOf(new Object[]{Colors.box(ColorKt.Color(4280239495L)), Colors.box(ColorKt.Color(4280618577L))}));
        long color212020 = ColorKt.Color(4280360992L);
        long grayAAAAAA = ColorKt.Color(4289374890L);
        // The same literal is converted separately for color292B5C and for the dialog, info block,
        // hint bubble, navigation bar, text field, calendar and personalisation progress packs, so
        // changing this variable alone does not change those packs.
        long tabBarBackground = ColorKt.Color(4280888156L);
        // White and black come from Colors constants rather than literals; they are reused
        // throughout and also passed to MoColorsTheme directly.
        long white = Colors.WHITE;
        TabBarColorsPack tabBarColorsPack = new TabBarColorsPack(tabBarBackground, white);
        long color292B5C = ColorKt.Color(4280888156L);
        long color141C3A = ColorKt.Color(4279508026L);
        long black = Colors.BLACK;
        // Positional mapping onto CardColorPack: translucent black badge background, white badge
        // icon, and green completed icon. The new label is red, and the seen-new label is white
        // with text from the same literal as color172042. The soon label is translucent black, the
        // date label is white with that same text colour, and the overlay is half transparent.
        CardColorPack cardColorPack = new CardColorPack(Colors.withAlpha(0.4f, black), white, green, red, white, ColorKt.Color(4279705666L), Colors.withAlpha(0.4f, black), white, ColorKt.Color(4279705666L), Colors.withAlpha(0.5f, ColorKt.Color(4280301738L)));
        // Seven translucent blacks at alphas 0.3, 0.6, 0.15, 0.1, 0.5, 0.5 and 0.4, given in the
        // order OverlayColorsPack's constructor takes them.
        OverlayColorsPack overlayColorsPack = new OverlayColorsPack(Colors.withAlpha(0.3f, black), Colors.withAlpha(0.6f, black), Colors.withAlpha(0.15f, black), Colors.withAlpha(0.1f, black), Colors.withAlpha(0.5f, black), Colors.withAlpha(0.5f, black), Colors.withAlpha(0.4f, black));
        LoaderColorsPack loaderColorsPack = new LoaderColorsPack(ColorKt.Color(4294046193L), Colors.withAlpha(0.3f, white));
        TextColors textColors = new TextColors(ColorKt.Color(4294967295L), ColorKt.Color(4284114318L), ColorKt.Color(4284045284L), Colors.withAlpha(0.48f, ColorKt.Color(4284045284L)), ColorKt.Color(4284114318L), ColorKt.Color(4286808566L), ColorKt.Color(4286808566L));
        // The red accent is the only accent colour among these nine text field colours.
        TextFieldColors textFieldColors = new TextFieldColors(ColorKt.Color(4280888156L), ColorKt.Color(4284045284L), ColorKt.Color(4284114318L), ColorKt.Color(4284045284L), ColorKt.Color(4294967295L), ColorKt.Color(4284045284L), red, ColorKt.Color(4284114318L), ColorKt.Color(4284045284L));
        ButtonColorsPack buttonColorsPack = new ButtonColorsPack(ColorKt.Color(4284045284L), ColorKt.Color(4281611117L), white, Colors.withAlpha(0.48f, ColorKt.Color(4284045284L)), ColorKt.Color(4294967295L), ColorKt.Color(4281545523L), Colors.withAlpha(0.48f, ColorKt.Color(4294967295L)), Colors.withAlpha(0.2f, ColorKt.Color(4286085248L)), Colors.withAlpha(0.15f, white));
        DialogColorsPack dialogColorsPack = new DialogColorsPack(ColorKt.Color(4280888156L), ColorKt.Color(4294046193L), Colors.withAlpha(0.8f, black));
        InfoBlockColorsPack infoBlockColorsPack = new InfoBlockColorsPack(ColorKt.Color(4280888156L));
        IconColorsPack iconColorsPack = new IconColorsPack(ColorKt.Color(4294967295L), ColorKt.Color(4289374890L), ColorKt.Color(4284114318L), Colors.withAlpha(0.3f, white));
        // The checked colour, the unchecked colour and the unchecked border share one literal,
        // while the checked track uses the green accent.
        SwitchColorsPack switchColorsPack = new SwitchColorsPack(ColorKt.Color(4294046193L), ColorKt.Color(4294046193L), green, ColorKt.Color(4286085248L), ColorKt.Color(4294046193L));
        HomeColorsPack homeColorsPack = new HomeColorsPack(Colors.verticalGradient(CollectionsKt.listOf(new Object[]{Colors.box(ColorKt.Color(4282729633L)), Colors.box(ColorKt.Color(4283707315L))})));
        PagerColorsPack pagerColorsPack = new PagerColorsPack(ColorKt.Color(4286808566L), ColorKt.Color(4281611117L));
        ProgressBarColorsPack progressBarColorsPack = new ProgressBarColorsPack(ColorKt.Color(4278242447L), Colors.withAlpha(0.3f, white));
        // Reuses the red and white accents alongside a 20% alpha version of one of this pack's own
        // colours.
        NavigationBarColorsPack navigationBarColorsPack = new NavigationBarColorsPack(ColorKt.Color(4280888156L), ColorKt.Color(4286808566L), Colors.withAlpha(0.2f, ColorKt.Color(4286808566L)), red, white);
        SetItemColorsPack setItemColorsPack = new SetItemColorsPack(ColorKt.Color(4284114318L), ColorKt.Color(4284045284L));
        HintBubbleColorsPack hintBubbleColorsPack = new HintBubbleColorsPack(ColorKt.Color(4280888156L));
        SliderColorsPack sliderColorsPack = new SliderColorsPack(Colors.withAlpha(0.3f, white), Colors.withAlpha(0.5f, white), white);
        PlayerControlsColorsPack playerControlsColorsPack = new PlayerControlsColorsPack(Colors.withAlpha(0.4f, black), Colors.withAlpha(0.35f, white));
        DividerColorsPack dividerColorsPack = new DividerColorsPack(ColorKt.Color(4279244334L), ColorKt.Color(4281545523L), ColorKt.Color(4282005862L), ColorKt.Color(4284114318L), ColorKt.Color(4279376437L), ColorKt.Color(4280298846L), Colors.withAlpha(0.04f, white));
        // The two darkened colours are 30% blends towards opaque black.
        VolumeSliderColorsPack volumeSliderColorsPack = new VolumeSliderColorsPack(white, green, Colors.withAlpha(0.3f, white), white, ColorKt.Color(ColorUtils.blendARGB(Colors.toArgb(white), -16777216, 0.3f)), ColorKt.Color(ColorUtils.blendARGB(Colors.toArgb(green), -16777216, 0.3f)), Colors.withAlpha(0.3f, white), ColorKt.Color(4284114318L), Colors.withAlpha(0.25f, black));
        // Rating uses the yellow accent next to half-transparent white.
        RatingColorsPack ratingColorsPack = new RatingColorsPack(Colors.withAlpha(0.5f, white), yellow);
        TabsColors tabsColors = new TabsColors(ColorKt.Color(4281611117L), ColorKt.Color(4284114318L), ColorKt.Color(4283716271L), white);
        TimePickerColors timePickerColors = new TimePickerColors(ColorKt.Color(4281611117L), white, ColorKt.Color(4281545523L), white, ColorKt.Color(4281545523L), ColorKt.Color(4286808566L));
        SubscriptionProductColors subscriptionProductColors = new SubscriptionProductColors(ColorKt.Color(4281611117L), ColorKt.Color(4283716271L), ColorKt.Color(4284045284L), ColorKt.Color(4284045284L), red, ColorKt.Color(4286808566L), ColorKt.Color(4282005862L));
        PersonalizationProgressColorsPack personalizationProgressColorsPack = new PersonalizationProgressColorsPack(Colors.withAlpha(0.3f, ColorKt.Color(4284045284L)), ColorKt.Color(4284045284L), ColorKt.Color(2155444198L), ColorKt.Color(4280888156L));
        // Reads green through accentColorsPack.green rather than the local variable, which gives
        // the same value; the last entry is that green at 30% alpha.
        CalendarColors calendarColors = new CalendarColors(ColorKt.Color(4279573819L), ColorKt.Color(4280888156L), ColorKt.Color(4289374890L), white, accentColorsPack.green, Colors.withAlpha(0.3f, accentColorsPack.green));
        MoodCheckColors moodCheckColors = new MoodCheckColors(ColorKt.Color(4294046193L), ColorKt.Color(4281545523L));
        // Red and orange also come from the accent pack, each paired with one shared literal.
        UserMessageColors userMessageColors = new UserMessageColors(ColorKt.Color(4281611117L), accentColorsPack.red, ColorKt.Color(4281611117L), accentColorsPack.orange);
        // These two translucent blacks are passed straight into MoColorsTheme rather than into a
        // pack.
        long blackAlpha08 = Colors.withAlpha(0.08f, black);
        long blackAlpha30 = Colors.withAlpha(0.3f, black);
        // Same gradient shape as purpleGradient, but both stops are at 90% alpha.
        Brush darkTranslucentGradient = Colors.verticalGradient(CollectionsKt.listOf(new Object[]{Colors.box(Colors.withAlpha(0.9f, ColorKt.Color(4279705666L))), Colors.box(Colors.withAlpha(0.9f, ColorKt.Color(4278783001L)))}));
        SessionEndReviewColors shadeColorsPack = new SessionEndReviewColors(Colors.withAlpha(0.2f, black), ColorKt.Color(4294046193L), Colors.withAlpha(0.25f, black));
        long translucent172042 = ColorKt.Color(3424067650L);
        long translucent090C19 = ColorKt.Color(3423144985L);
        // The fifth colour is white at zero alpha, which is fully transparent.
        BreathingColorsPack lavenderColorsPack = new BreathingColorsPack(ColorKt.Color(4286282424L), ColorKt.Color(4287532991L), Colors.withAlpha(0.2f, white), white, Colors.withAlpha(0.0f, white), Colors.withAlpha(0.2f, white));
        // Ten colours wrapped as Colors objects and kept in a raw List in the order listed.
        List paletteColors = CollectionsKt.listOf(new Object[]{Colors.box(ColorKt.Color(4284900551L)), Colors.box(ColorKt.Color(4284571581L)), Colors.box(ColorKt.Color(4284242611L)), Colors.box(ColorKt.Color(4283584671L)), Colors.box(ColorKt.Color(4283190165L)), Colors.box(ColorKt.Color(4282861195L)), Colors.box(ColorKt.Color(4282532225L)), Colors.box(ColorKt.Color(4282203255L)), Colors.box(ColorKt.Color(4281545315L)), Colors.box(ColorKt.Color(4281216352L))});
        long color34336D = ColorKt.Color(4281611117L);
        // Arguments are positional and many are plain longs, so a swapped colour still compiles.
        // The order here must match the MoColorsTheme constructor exactly, including the standalone
        // colours and the two gradients placed between the packs.
        defaultTheme = MoColorsTheme.create(accentColorsPack, color172042, purpleGradient, color212020, grayAAAAAA, color292B5C, color141C3A, cardColorPack, overlayColorsPack, loaderColorsPack, tabBarColorsPack, textColors, textFieldColors, buttonColorsPack, dialogColorsPack, infoBlockColorsPack, iconColorsPack, switchColorsPack, homeColorsPack, pagerColorsPack, progressBarColorsPack,
                navigationBarColorsPack, setItemColorsPack, hintBubbleColorsPack, sliderColorsPack, playerControlsColorsPack, dividerColorsPack, volumeSliderColorsPack, ratingColorsPack, tabsColors, timePickerColors, subscriptionProductColors, personalizationProgressColorsPack, calendarColors, moodCheckColors, userMessageColors, blackAlpha08, blackAlpha30, darkTranslucentGradient, shadeColorsPack, white, black, translucent172042,
                translucent090C19, lavenderColorsPack, paletteColors, color34336D);
    }
}
