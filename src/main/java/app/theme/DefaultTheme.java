/*
 * Builds the app's single default colour theme once, when the class is initialised, and exposes it
 * as a static ColorsTheme. Raw colour literals are converted with ColorConversions.fromLong, and
 * translucent variants come from Color2.withAlpha, which takes the alpha first. Gradients are
 * two-colour lists handed to BrushFactory. The accent colours, white and black are defined first
 * and reused across many packs, and every pack is then passed positionally into the ColorsTheme
 * constructor.
 */
package app.theme;

import blending.ColorBlend;
import colorutil.ColorConversions;
import graphics.BrushFactory;
import graphics.BrushValue;
import graphics.Color2;
import app.core2.Helpers;

import java.util.List;

public final class DefaultTheme {
    /**
     * Assigned exactly once in the static block below; every reader shares this one instance.
     */
    public static final ColorsTheme defaultTheme;

    static {
        // Each literal is converted with ColorConversions.fromLong into the packed long form that
        // the packs store.
        long green = ColorConversions.fromLong(4279086454L);
        long red = ColorConversions.fromLong(4294916156L);
        long orange = ColorConversions.fromLong(4294349891L);
        long yellow = ColorConversions.fromLong(4294951939L);
        // The four accents are created before the packs that reuse them, such as the card, switch,
        // text field, navigation bar and volume slider packs.
        AccentColorsPack accentColorsPack = new AccentColorsPack(green, red, orange, yellow);
        long color172042 = ColorConversions.fromLong(4279705666L);
        // Gradient brush built from two colours; both zero floats and the trailing 14 are passed
        // to BrushFactory as they stand.
        BrushValue purpleGradient = BrushFactory.Companion.gradient(Helpers.listOf(new Color2[]{new Color2(ColorConversions.fromLong(4280239495L)), new Color2(ColorConversions.fromLong(4280618577L))}), 0.0f, 0.0f, 14);
        long color212020 = ColorConversions.fromLong(4280360992L);
        long grayAAAAAA = ColorConversions.fromLong(4289374890L);
        // The same literal is converted separately for color292B5C and for the dialog, info block,
        // hint bubble, navigation bar, text field, calendar and personalisation progress packs, so
        // changing this variable alone does not change those packs.
        long tabBarBackground = ColorConversions.fromLong(4280888156L);
        // White and black come from Color2 constants rather than literals; they are reused
        // throughout and also passed to ColorsTheme directly.
        long white = Color2.WHITE;
        TabBarColorsPack tabBarColorsPack = new TabBarColorsPack(tabBarBackground, white);
        long color292B5C = ColorConversions.fromLong(4280888156L);
        long color141C3A = ColorConversions.fromLong(4279508026L);
        long black = Color2.BLACK;
        // Positional mapping onto CardColorPack: translucent black badge background, white badge
        // icon, and green completed icon. The new label is red, and the seen-new label is white
        // with text from the same literal as color172042. The soon label is translucent black, the
        // date label is white with that same text colour, and the overlay is half transparent.
        CardColorPack cardColorPack = new CardColorPack(Color2.withAlpha(0.4f, black), white, green, red, white, ColorConversions.fromLong(4279705666L), Color2.withAlpha(0.4f, black), white, ColorConversions.fromLong(4279705666L), Color2.withAlpha(0.5f, ColorConversions.fromLong(4280301738L)));
        // Seven translucent blacks at alphas 0.3, 0.6, 0.15, 0.1, 0.5, 0.5 and 0.4, given in the
        // order OverlayColorsPack's constructor takes them.
        OverlayColorsPack overlayColorsPack = new OverlayColorsPack(Color2.withAlpha(0.3f, black), Color2.withAlpha(0.6f, black), Color2.withAlpha(0.15f, black), Color2.withAlpha(0.1f, black), Color2.withAlpha(0.5f, black), Color2.withAlpha(0.5f, black), Color2.withAlpha(0.4f, black));
        LoaderColorsPack loaderColorsPack = new LoaderColorsPack(ColorConversions.fromLong(4294046193L), Color2.withAlpha(0.3f, white));
        TextColors textColors = new TextColors(ColorConversions.fromLong(4294967295L), ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4284045284L), Color2.withAlpha(0.48f, ColorConversions.fromLong(4284045284L)), ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4286808566L), ColorConversions.fromLong(4286808566L));
        // The red accent is the only accent colour among these nine text field colours.
        TextFieldColors textFieldColors = new TextFieldColors(ColorConversions.fromLong(4280888156L), ColorConversions.fromLong(4284045284L), ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4284045284L), ColorConversions.fromLong(4294967295L), ColorConversions.fromLong(4284045284L), red, ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4284045284L));
        ButtonColorsPack buttonColorsPack = new ButtonColorsPack(ColorConversions.fromLong(4284045284L), ColorConversions.fromLong(4281611117L), white, Color2.withAlpha(0.48f, ColorConversions.fromLong(4284045284L)), ColorConversions.fromLong(4294967295L), ColorConversions.fromLong(4281545523L), Color2.withAlpha(0.48f, ColorConversions.fromLong(4294967295L)), Color2.withAlpha(0.2f, ColorConversions.fromLong(4286085248L)), Color2.withAlpha(0.15f, white));
        DialogColorsPack dialogColorsPack = new DialogColorsPack(ColorConversions.fromLong(4280888156L), ColorConversions.fromLong(4294046193L), Color2.withAlpha(0.8f, black));
        InfoBlockColorsPack infoBlockColorsPack = new InfoBlockColorsPack(ColorConversions.fromLong(4280888156L));
        IconColorsPack iconColorsPack = new IconColorsPack(ColorConversions.fromLong(4294967295L), ColorConversions.fromLong(4289374890L), ColorConversions.fromLong(4284114318L), Color2.withAlpha(0.3f, white));
        // The checked colour, the unchecked colour and the unchecked border share one literal,
        // while the checked track uses the green accent.
        SwitchColorsPack switchColorsPack = new SwitchColorsPack(ColorConversions.fromLong(4294046193L), ColorConversions.fromLong(4294046193L), green, ColorConversions.fromLong(4286085248L), ColorConversions.fromLong(4294046193L));
        HomeColorsPack homeColorsPack = new HomeColorsPack(BrushFactory.Companion.gradient(Helpers.listOf(new Color2[]{new Color2(ColorConversions.fromLong(4282729633L)), new Color2(ColorConversions.fromLong(4283707315L))}), 0.0f, 0.0f, 14));
        PagerColorsPack pagerColorsPack = new PagerColorsPack(ColorConversions.fromLong(4286808566L), ColorConversions.fromLong(4281611117L));
        ProgressBarColorsPack progressBarColorsPack = new ProgressBarColorsPack(ColorConversions.fromLong(4278242447L), Color2.withAlpha(0.3f, white));
        // Reuses the red and white accents alongside a 20% alpha version of one of this pack's own
        // colours.
        NavigationBarColorsPack navigationBarColorsPack = new NavigationBarColorsPack(ColorConversions.fromLong(4280888156L), ColorConversions.fromLong(4286808566L), Color2.withAlpha(0.2f, ColorConversions.fromLong(4286808566L)), red, white);
        SetItemColorsPack setItemColorsPack = new SetItemColorsPack(ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4284045284L));
        HintBubbleColorsPack hintBubbleColorsPack = new HintBubbleColorsPack(ColorConversions.fromLong(4280888156L));
        SliderColorsPack sliderColorsPack = new SliderColorsPack(Color2.withAlpha(0.3f, white), Color2.withAlpha(0.5f, white), white);
        PlayerControlsColorsPack playerControlsColorsPack = new PlayerControlsColorsPack(Color2.withAlpha(0.4f, black), Color2.withAlpha(0.35f, white));
        DividerColorsPack dividerColorsPack = new DividerColorsPack(ColorConversions.fromLong(4279244334L), ColorConversions.fromLong(4281545523L), ColorConversions.fromLong(4282005862L), ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4279376437L), ColorConversions.fromLong(4280298846L), Color2.withAlpha(0.04f, white));
        // The two darkened colours are 30% blends towards opaque black.
        VolumeSliderColorsPack volumeSliderColorsPack = new VolumeSliderColorsPack(white, green, Color2.withAlpha(0.3f, white), white, ColorConversions.fromArgb(ColorBlend.blend(0.3f, ColorConversions.toArgb(white), -16777216)), ColorConversions.fromArgb(ColorBlend.blend(0.3f, ColorConversions.toArgb(green), -16777216)), Color2.withAlpha(0.3f, white), ColorConversions.fromLong(4284114318L), Color2.withAlpha(0.25f, black));
        // Rating uses the yellow accent next to half-transparent white.
        RatingColorsPack ratingColorsPack = new RatingColorsPack(Color2.withAlpha(0.5f, white), yellow);
        TabsColors tabsColors = new TabsColors(ColorConversions.fromLong(4281611117L), ColorConversions.fromLong(4284114318L), ColorConversions.fromLong(4283716271L), white);
        TimePickerColors timePickerColors = new TimePickerColors(ColorConversions.fromLong(4281611117L), white, ColorConversions.fromLong(4281545523L), white, ColorConversions.fromLong(4281545523L), ColorConversions.fromLong(4286808566L));
        SubscriptionProductColors subscriptionProductColors = new SubscriptionProductColors(ColorConversions.fromLong(4281611117L), ColorConversions.fromLong(4283716271L), ColorConversions.fromLong(4284045284L), ColorConversions.fromLong(4284045284L), red, ColorConversions.fromLong(4286808566L), ColorConversions.fromLong(4282005862L));
        PersonalizationProgressColorsPack personalizationProgressColorsPack = new PersonalizationProgressColorsPack(Color2.withAlpha(0.3f, ColorConversions.fromLong(4284045284L)), ColorConversions.fromLong(4284045284L), ColorConversions.fromLong(2155444198L), ColorConversions.fromLong(4280888156L));
        // Reads green through accentColorsPack.green rather than the local variable, which gives
        // the same value; the last entry is that green at 30% alpha.
        CalendarColors calendarColors = new CalendarColors(ColorConversions.fromLong(4279573819L), ColorConversions.fromLong(4280888156L), ColorConversions.fromLong(4289374890L), white, accentColorsPack.green, Color2.withAlpha(0.3f, accentColorsPack.green));
        MoodCheckColors moodCheckColors = new MoodCheckColors(ColorConversions.fromLong(4294046193L), ColorConversions.fromLong(4281545523L));
        // Red and orange also come from the accent pack, each paired with one shared literal.
        UserMessageColors userMessageColors = new UserMessageColors(ColorConversions.fromLong(4281611117L), accentColorsPack.red, ColorConversions.fromLong(4281611117L), accentColorsPack.orange);
        // These two translucent blacks are passed straight into ColorsTheme rather than into a
        // pack.
        long blackAlpha08 = Color2.withAlpha(0.08f, black);
        long blackAlpha30 = Color2.withAlpha(0.3f, black);
        // Same gradient shape as purpleGradient, but both stops are at 90% alpha.
        BrushValue darkTranslucentGradient = BrushFactory.Companion.gradient(Helpers.listOf(new Color2[]{new Color2(Color2.withAlpha(0.9f, ColorConversions.fromLong(4279705666L))), new Color2(Color2.withAlpha(0.9f, ColorConversions.fromLong(4278783001L)))}), 0.0f, 0.0f, 14);
        ShadeColorsPack shadeColorsPack = new ShadeColorsPack(Color2.withAlpha(0.2f, black), ColorConversions.fromLong(4294046193L), Color2.withAlpha(0.25f, black));
        long translucent172042 = ColorConversions.fromLong(3424067650L);
        long translucent090C19 = ColorConversions.fromLong(3423144985L);
        // The fifth colour is white at zero alpha, which is fully transparent.
        LavenderColorsPack lavenderColorsPack = new LavenderColorsPack(ColorConversions.fromLong(4286282424L), ColorConversions.fromLong(4287532991L), Color2.withAlpha(0.2f, white), white, Color2.withAlpha(0.0f, white), Color2.withAlpha(0.2f, white));
        // Ten colours wrapped as Color2 objects and kept in a raw List in the order listed.
        List paletteColors = Helpers.listOf(new Color2[]{new Color2(ColorConversions.fromLong(4284900551L)), new Color2(ColorConversions.fromLong(4284571581L)), new Color2(ColorConversions.fromLong(4284242611L)), new Color2(ColorConversions.fromLong(4283584671L)), new Color2(ColorConversions.fromLong(4283190165L)), new Color2(ColorConversions.fromLong(4282861195L)), new Color2(ColorConversions.fromLong(4282532225L)), new Color2(ColorConversions.fromLong(4282203255L)), new Color2(ColorConversions.fromLong(4281545315L)), new Color2(ColorConversions.fromLong(4281216352L))});
        long color34336D = ColorConversions.fromLong(4281611117L);
        // Arguments are positional and many are plain longs, so a swapped colour still compiles.
        // The order here must match the ColorsTheme constructor exactly, including the standalone
        // colours and the two gradients placed between the packs.
        defaultTheme = new ColorsTheme(accentColorsPack, color172042, purpleGradient, color212020, grayAAAAAA, color292B5C, color141C3A, cardColorPack, overlayColorsPack, loaderColorsPack, tabBarColorsPack, textColors, textFieldColors, buttonColorsPack, dialogColorsPack, infoBlockColorsPack, iconColorsPack, switchColorsPack, homeColorsPack, pagerColorsPack, progressBarColorsPack,
                navigationBarColorsPack, setItemColorsPack, hintBubbleColorsPack, sliderColorsPack, playerControlsColorsPack, dividerColorsPack, volumeSliderColorsPack, ratingColorsPack, tabsColors, timePickerColors, subscriptionProductColors, personalizationProgressColorsPack, calendarColors, moodCheckColors, userMessageColors, blackAlpha08, blackAlpha30, darkTranslucentGradient, shadeColorsPack, white, black, translucent172042,
                translucent090C19, lavenderColorsPack, paletteColors, color34336D);
    }
}
