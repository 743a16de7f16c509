/*
 * Recomposition lambda that calls RemindersScreenKt.ReminderPanel again with the six stored
 * arguments and the composer. Each value comes from a field set once in the constructor.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.callbacks.SwitchFunction1;

import kotlin.Unit;

import selection.ChangedFlags;

import app.update.ReauthResultHandler;

public final class ReminderEditorContent implements q10.n_2 {

    public final RemindersState.Content uiState;
    public final SelectCallback onAction;
    public final BooleanCallback onToggle;
    public final RecoveryOnClick onSelect;
    public final SwitchFunction1 navigator;
    public final ReauthResultHandler onResult;
    /**
     * Flags captured when the object is built. Each call ORs in 1 and passes the result through
     * ChangedFlags.updateChangedFlags; for example, 6 becomes 7 before the update.
     */
    public final int changedFlags;

    public ReminderEditorContent(RemindersState.Content content, SelectCallback selectCallback, BooleanCallback booleanCallback, RecoveryOnClick recoveryOnClick, SwitchFunction1 storyProgressListener, ReauthResultHandler intGetter, int i) {
        this.uiState = content;
        this.onAction = selectCallback;
        this.onToggle = booleanCallback;
        this.onSelect = recoveryOnClick;
        this.navigator = storyProgressListener;
        this.onResult = intGetter;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match ReminderPanel's parameters, because every argument except
        // the composer comes straight from the fields.
        RemindersScreenKt.ReminderPanel(this.uiState, this.onAction, this.onToggle, this.onSelect, this.navigator, this.onResult, composer, updateChangedFlags);
        return Unit.a;
    }
}
