/*
 * Recomposition lambda that calls RemindersScreenKt.ReminderContent with the stored state, the
 * three callbacks, the composer and the adjusted flags.
 */
package reminders;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import selection.ChangedFlags;

import app.update.ActionDispatcher;

public final class ReminderFooterContent implements q10.n_2 {

    public final RemindersState.Content uiState;
    public final IndexCallback onSave;
    public final ActionDispatcher theme;
    public final ValueCallback onBack;
    public final int changedFlags;

    public ReminderFooterContent(RemindersState.Content content, IndexCallback indexCallback, ActionDispatcher actionDispatcher, ValueCallback valueCallback, int i) {
        this.uiState = content;
        this.onSave = indexCallback;
        this.theme = actionDispatcher;
        this.onBack = valueCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Bit 0 of the captured flags is forced on before ChangedFlags.updateChangedFlags; for
        // example, 0 becomes 1 and 4 becomes 5.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        RemindersScreenKt.ReminderContent(this.uiState, this.onSave, this.theme, this.onBack, composer, updateChangedFlags);
        return Unit.a;
    }
}
