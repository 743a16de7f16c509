/*
 * Restart callback that BinaryChoiceLayout.ChoiceRow stores in its recompose scope. When the
 * composer calls it with a Composer, it runs ChoiceRow again with the seven captured arguments, so
 * the row can recompose on its own.
 */
package iconbutton;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;

import ui.Modifier;

public final class ChoiceRowLambda implements Function2 {
    public final int index;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * Goes back into ChoiceRow as minValue, and spacing goes back as maxValue, so together they
     * bound index.
     */
    public final int count;
    public final int spacing;
    public final ChoiceStyle style;
    public final ChoiceVariant variant;

    public ChoiceRowLambda(int index, boolean selected, Modifier modifier, int count, int spacing, ChoiceStyle style, ChoiceVariant variant, int changed) {
        this.index = index;
        this.selected = selected;
        this.modifier = modifier;
        this.count = count;
        this.spacing = spacing;
        this.style = style;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags for the rerun come from ContentUtils.spreadBits(1), not from the changed value
        // given to the constructor.
        int spreadBits = ContentUtils.spreadBits(1);
        ChoiceStyle choiceStyle = this.style;
        ChoiceVariant choiceVariant = this.variant;
        BinaryChoiceLayout.ChoiceRow(this.index, this.selected, this.modifier, this.count, this.spacing, choiceStyle, choiceVariant, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
