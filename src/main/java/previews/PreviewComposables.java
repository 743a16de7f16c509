/*
 * Preview content for a play button and for a new-content dialog holding one or two cards. Each
 * preview is a singleton two-argument function, wrapped in an h_2 together with a fixed int key
 * and false. The dialog previews first build a NewContentDialogState. They then get three
 * callbacks from the composer's remembered slots and pass everything to NewContentDialog with the
 * int 3512.
 */
package previews;

import a8.c1_2;

import androidx.compose.runtime.Composer;

import app.brarivel.R;
import app.brarivel.ui.utils.EmptyParcelable;

import c1.f2_2;

import app.content.CardDisplayType;
import app.content.ContentCard;

import app.brarivel.ui2.p3_2;

import g0.a3_2;

import j2.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.brarivel.navigation.UiText;

import q20.n_2;

import r1.h_2;

import theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

public final class PreviewComposables {
    public static final h_2 previewPlayerButton = new h_2(-475723156, PlayButtonPreview.INSTANCE, false);

    static {
        new h_2(100491788, CreativeLeadershipPreview.INSTANCE, false);
        new h_2(1431856015, CreativeLeadershipListPreview.INSTANCE, false);
    }

    /**
     * Draws the play-arrow drawable, tinted with the theme's primary text color, then a spacer
     * sized by Dimens.iconSpacing.
     */
    public static final class PlayButtonPreview implements n_2 {
        public static final PlayButtonPreview INSTANCE = new PlayButtonPreview();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            // The preview calls only composer.C() and draws nothing when (changed & 11) equals 2
            // and composer.w() is true. For example, changed 2 can take that path, while changed 3
            // gives 3 & 11 = 3 and always draws.
            if ((changed & 11) == 2 && composer.w()) {
                composer.C();
            } else {
                b_2 painterResource = e3.b_2.a(R.drawable.ic_baseline_play_arrow_24, 0, composer);
                x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
                // The tint comes from the MoColorsTheme returned by
                // composer.D(TabsKt.LocalMoColors), so it follows the theme the surrounding
                // composition provides.
                p3_2.a(painterResource, null, modifierCompanion, ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).textColors.primary, composer, 56, 0);
                b2.b_2.e(composer, a3_2.m(modifierCompanion, Dimens.iconSpacing));
            }
            return Unit.a;
        }
    }

    /**
     * Shows NewContentDialog with a single COMPACT card titled "Creative Leadership" and three
     * remembered placeholder callbacks.
     */
    public static final class CreativeLeadershipPreview implements n_2 {
        public static final CreativeLeadershipPreview INSTANCE = new CreativeLeadershipPreview();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 11) == 2 && composer.w()) {
                composer.C();
            } else {
                // The card has id 1 and the subtitle R.string.cards_meditation_type. It is passed
                // through o7.a_2.u before reaching NewContentDialogState.
                NewContentDialogState newContentDialogState = new NewContentDialogState(o7.a_2.u(new ContentCard(1L, new UiText.LabelText("Creative Leadership"), null, new UiText.EmojiIcon(R.string.cards_meditation_type, null, 6), "", null, null, CardDisplayType.COMPACT, false, false, null, EmptyParcelable.EMPTY, 1892)));
                // The three callback lookups sit between composer.V with this key and composer.L
                // below. Each value read is compared with the Composer.a_3.a marker. On a match, a
                // new callback is created and given to composer.M; otherwise the value read is
                // used as is.
                composer.V(532470047);
                Object rememberedSelect = composer.i();
                Composer.a_3.a empty = Composer.a_3.a;
                if (rememberedSelect == empty) {
                    rememberedSelect = new f2_2(1);
                    composer.M(rememberedSelect);
                }
                Function1 onSelect = (Function1) rememberedSelect;
                // c1_2.e returns the value for the next key, which gets the same marker check as
                // the first slot.
                Object rememberedDismiss = c1_2.e(composer, 532471199);
                if (rememberedDismiss == empty) {
                    // ProvidedValueFactory with kind 0 just returns Unit.a, so dismiss does
                    // nothing. ProvidedDefaultFactory with kind 0 below does the same for confirm.
                    rememberedDismiss = new ProvidedValueFactory(0);
                    composer.M(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                Object rememberedConfirm = c1_2.e(composer, 532472319);
                if (rememberedConfirm == empty) {
                    rememberedConfirm = new ProvidedDefaultFactory(0);
                    composer.M(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                composer.L();
                NewContentDialogKt.NewContentDialog(newContentDialogState, onSelect, onDismiss, onConfirm, composer, 3512);
            }
            return Unit.a;
        }
    }

    /**
     * Same dialog, but with two cards that both have id 1. One is COMPACT_WIDE titled "Creative
     * Leadership"; the other is COMPACT titled "Creative Leadership2".
     */
    public static final class CreativeLeadershipListPreview implements n_2 {
        public static final CreativeLeadershipListPreview INSTANCE = new CreativeLeadershipListPreview();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 11) == 2 && composer.w()) {
                composer.C();
            } else {
                // Both cards share this single EmptyParcelable.EMPTY reference.
                EmptyParcelable emptyParcelable = EmptyParcelable.EMPTY;
                NewContentDialogState newContentDialogState = new NewContentDialogState(o7.a_2.v(new ContentCard[]{new ContentCard(1L, new UiText.LabelText("Creative Leadership"), null, new UiText.EmojiIcon(R.string.cards_meditation_type, null, 6), "", null, null, CardDisplayType.COMPACT_WIDE, false, false, null, emptyParcelable, 1892), new ContentCard(1L, new UiText.LabelText("Creative Leadership2"), null, new UiText.EmojiIcon(R.string.cards_meditation_type, null, 6), "", null, null, CardDisplayType.COMPACT, false, false, null, emptyParcelable, 1892)}));
                composer.V(-747352063);
                Object rememberedSelect = composer.i();
                Composer.a_3.a empty = Composer.a_3.a;
                if (rememberedSelect == empty) {
                    // The callback types differ from the single-card preview, but each still goes
                    // through the same marker check under its own key.
                    rememberedSelect = new ContentDialogLambda(0);
                    composer.M(rememberedSelect);
                }
                Function1 onSelect = (Function1) rememberedSelect;
                Object rememberedDismiss = c1_2.e(composer, -747350911);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new PreviewDismissCallback();
                    composer.M(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                Object rememberedConfirm = c1_2.e(composer, -747349791);
                if (rememberedConfirm == empty) {
                    rememberedConfirm = new PreviewConfirmCallback();
                    composer.M(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                composer.L();
                NewContentDialogKt.NewContentDialog(newContentDialogState, onSelect, onDismiss, onConfirm, composer, 3512);
            }
            return Unit.a;
        }
    }
}
