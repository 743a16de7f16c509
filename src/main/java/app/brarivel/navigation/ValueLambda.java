/*
 * Combines eight zero-argument actions or value queries behind one Function0, chosen by kind. They
 * range from navigation and closing the player to text selection, a widest-paragraph search,
 * reading the login origin from the launching intent and unwrapping a required layout value. Each
 * branch casts the shared target to the type it needs.
 */
package app.brarivel.navigation;

import app.brarivel.data.model.From;
import app.brarivel.feature.auth.v2.LoginActivityV2;

import app.navigation.AppNavController;

import app.selection.PositionSource;
import app.selection.TextSelectionController;

import app.text2.Checks;

import app.gesture.DragGestureUtils;

import base.FailureException;

import compose.runtime.ObservableState;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layout.Coordinates;

import player.PlayerViewModel;

import ru.quasavia.sdk.ui.dialogs.PaymentTPayFragment;

import textinput.AnnotatedText;

import textlayout.ParagraphEntry;
import textlayout.ParagraphGroup;
import textlayout.RangeValue;

import ui.moodcheck.promo.ArrayUtils;

public final class ValueLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ValueLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // These locals are shared by the branches: unset stays false and is returned only by kind
        // 1, and result stays null unless kind 3 or 4 fills it.
        boolean unset = false;
        Object result = null;
        switch (this.kind) {
            case 0:
                ((AppNavController) this.target).q();
                return Unit.INSTANCE;
            // The mask clears the top bit of each 32-bit half of the packed position before the
            // compare, so a half that differs only in that bit still matches.
            case 1:
                // true unless both packed coordinates are NaN (unspecified)
                return (((PositionSource) this.target).position() & 0x7fffffff7fffffffL) != 9205357640488583168L ? true : unset;
            case 2:
                {
                    TextSelectionController state = (TextSelectionController) this.target;
                    // Builds a value over the same content, with the range made from 0 and the
                    // full text length, so a 12-character text gives 0 and 12.
                    AnnotatedText text = TextSelectionController.createValue(state.currentValue().content, ArrayUtils.range(0, state.currentValue().content.text.length()));
                    state.onValueChange.invoke(text);
                    long selection;
                    // The new value goes to the listener first. Its selection is then saved both
                    // as lastRange and in a copy of lastValue, and only after that does
                    // refresh(true) run.
                    state.lastRange = new RangeValue(selection = text.selection);
                    state.lastValue = AnnotatedText.copy(state.lastValue, null, selection, 5);
                    state.refresh(true);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ArrayList items = ((ParagraphGroup) this.target).paragraphs;
                    if (!items.isEmpty()) {
                        result = items.get(0);
                        float maxValue = ((ParagraphEntry) result).paragraph.width();
                        int l = DragGestureUtils.lastIndex(items);
                        // A linear scan for the widest paragraph: the first entry is the starting
                        // best, and a later one replaces it only if it is strictly wider, so ties
                        // keep the earlier entry. Widths 3, 7, 7 pick the second entry, width 7.
                        if (1 <= l) {
                            int i = 1;
                            while (true) {
                                Object next;
                                Object nextBest = next = items.get(i);
                                float nextValue = ((ParagraphEntry) next).paragraph.width();
                                if (Float.compare(maxValue, nextValue) < 0) {
                                    result = nextBest;
                                    maxValue = nextValue;
                                }
                                if (i == l) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    ParagraphEntry max = (ParagraphEntry) result;
                    // An empty paragraph list leaves result null and gives width 0.
                    return max != null ? max.paragraph.width() : 0.0F;
                }
            case 4:
                {
                    int flags = LoginActivityV2.DEFAULT_FLAGS;
                    Serializable serializableExtra = ((LoginActivityV2) this.target).getIntent().getSerializableExtra("from");
                    // An extra that is missing, or of another type, falls back to ONBOARDING.
                    if (serializableExtra instanceof From) {
                        result = (From) serializableExtra;
                    }
                    return result == null ? From.ONBOARDING : result;
                }
            case 5:
                return PaymentTPayFragment.k((PaymentTPayFragment) this.target);
            case 6:
                {
                    Coordinates value = (Coordinates) ((ObservableState) this.target).getValue();
                    // A null state value goes through Checks.fail and then throws
                    // FailureException, so callers only get a non-null Coordinates.
                    if (value == null) {
                        Checks.fail("Required value was null.");
                        throw new FailureException();
                    }
                    return value;
                }
            // Every kind other than 0 to 6 closes the player on the view model.
            default:
                ((PlayerViewModel) this.target).closePlayer();
                return Unit.INSTANCE;
        }
    }
}
