/*
 * Carries the whole argument list of a text-field composable so it can be called again later with
 * a new composer. The constructor stores each value unchanged, and invoke passes them in the same
 * order to TextFieldContent.compose. Two flag words go through ChangedFlags.update first. The
 * first always has its lowest bit set before that, and the second is passed as stored.
 */
package app.core;

import app.interaction.KeyboardAction;
import app.screens.SheetModel;
import app.screens.TextFieldColors;
import app.selection.ChangedFlags;

import fieldstyle.FieldStyle;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposeLambda;

/**
 * Fields keep the names given at the call site; what each holds is fixed by its position in the
 * compose call, not by its name.
 */
public final class TextFieldComposable implements Function2 {
    public final TextFieldModel state;
    public final CharSequence text;
    public final Function2 leadingIcon;
    public final SheetModel.Config selectionState;
    public final ComposeLambda isStable;
    public final Function2 errorState;
    public final Function2 uiState;
    public final ComposeLambda changedPrimary;
    public final boolean number;
    public final boolean interactionState;
    public final boolean contentState;
    public final KeyboardAction action;
    public final FieldStyle colors;
    public final TextFieldColors viewstate;
    public final ComposeLambda passwordState;
    /**
     * First flag word; it gets its lowest bit set before update.
     */
    public final int state2;
    /**
     * Second flag word, passed to update unchanged.
     */
    public final int contentStateChange;

    public TextFieldComposable(TextFieldModel state, CharSequence text, Function2 leadingIcon,
            SheetModel.Config selectionState, ComposeLambda isStable, Function2 errorState, Function2 uiState,
            ComposeLambda changedPrimary, boolean number, boolean interactionState, boolean contentState,
            KeyboardAction action, FieldStyle colors, TextFieldColors viewstate, ComposeLambda passwordState,
            int state2, int contentStateChange) {
        this.state = state;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.selectionState = selectionState;
        this.isStable = isStable;
        this.errorState = errorState;
        this.uiState = uiState;
        this.changedPrimary = changedPrimary;
        this.number = number;
        this.interactionState = interactionState;
        this.contentState = contentState;
        this.action = action;
        this.colors = colors;
        this.viewstate = viewstate;
        this.passwordState = passwordState;
        this.state2 = state2;
        this.contentStateChange = contentStateChange;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 kompe2 = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Example: state2 of 6 becomes 7 before update.
        int changed = ChangedFlags.update(state2 | 1);
        int changed1 = ChangedFlags.update(contentStateChange);
        TextFieldModel state = this.state;
        SheetModel.Config textFieldSelectionState = this.selectionState;
        TextFieldColors viewstate = this.viewstate;
        ComposeLambda passwordState = this.passwordState;
        // The argument order must match TextFieldContent.compose, because several neighbouring
        // parameters share a type and a swap would still compile.
        TextFieldContent.compose(state, text, leadingIcon, textFieldSelectionState, isStable, errorState, uiState, changedPrimary, number, interactionState, contentState, action, colors, viewstate, passwordState, kompe2, changed, changed1);
        return Unit.INSTANCE;
    }
}
