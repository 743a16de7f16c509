/*
 * Recomposition lambda that calls RemindersScreenKt.RemindersContent again with the whole
 * RemindersState, the enabled flag, ten callbacks and the composer. Everything except the composer
 * and the flag value comes from fields set once in the constructor, so every call makes the same
 * request.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.callbacks.SwitchFunction1;

import kotlin.Unit;

import selection.ChangedFlags;

import app.update.ActionDispatcher;
import app.update.ReauthResultHandler;

public final class ReminderListContent implements q10.n_2 {

    /**
     * Unlike the other content lambdas, this one holds the outer RemindersState rather than a
     * RemindersState.Content.
     */
    public final RemindersState uiState;
    public final boolean isEnabled;
    public final AddCallback onAdd;
    public final IndexCallback onRemove;
    public final ValueCallback onEdit;
    public final SelectCallback onSelect;
    public final ActionDispatcher theme;
    public final BooleanCallback onToggle;
    public final RecoveryOnClick onDismiss;
    public final SwitchFunction1 modifier;
    public final ReauthResultHandler onSave;
    public final RecoveryOnItemClick onBack;

    public ReminderListContent(RemindersState remindersState, boolean enabled, AddCallback addCallback, IndexCallback indexCallback, ValueCallback valueCallback, SelectCallback selectCallback, ActionDispatcher actionDispatcher, BooleanCallback booleanCallback, RecoveryOnClick recoveryOnClick, SwitchFunction1 storyProgressListener, ReauthResultHandler intGetter, RecoveryOnItemClick recoveryOnItemClick, int i) {
        this.uiState = remindersState;
        this.isEnabled = enabled;
        this.onAdd = addCallback;
        this.onRemove = indexCallback;
        this.onEdit = valueCallback;
        this.onSelect = selectCallback;
        this.theme = actionDispatcher;
        this.onToggle = booleanCallback;
        this.onDismiss = recoveryOnClick;
        this.modifier = storyProgressListener;
        this.onSave = intGetter;
        this.onBack = recoveryOnItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Uses the fixed value 49 through ChangedFlags.updateChangedFlags instead of a captured
        // flag.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(49);
        // Arguments follow the constructor's parameter order, so a new callback must be added at
        // the same position in both places. Field names such as modifier and theme do not describe
        // the types they hold.
        RemindersScreenKt.RemindersContent(this.uiState, this.isEnabled, this.onAdd, this.onRemove, this.onEdit, this.onSelect, this.theme, this.onToggle, this.onDismiss, this.modifier, this.onSave, this.onBack, composer, updateChangedFlags);
        return Unit.a;
    }
}
