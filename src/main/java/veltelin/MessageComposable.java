/*
 * Adapts two composables to the two-argument Compose callback: the first constructor draws a rate
 * tag chip, and the second draws a user message.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import app.common.dialogs.UserMessageView;
import app.brarivel.common.messages.UserMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageComposable implements q20.n_2 {
    public final Function0 action;
    public final x1.h_2 content;
    /**
     * Holds a RateTagUI for caseId 0 and a UserMessage for caseId 1; invoke casts by caseId, so
     * the pairing set by the constructors must hold.
     */
    public final Object style;
    public final int caseId;

    public MessageComposable(RateTagUI rateTagUI, Function0 function0, x1.h_2.a_2 modifier, int i) {
        // caseId is fixed by which constructor runs, not by the trailing int.
        this.caseId = 0;
        this.style = rateTagUI;
        this.action = function0;
        this.content = modifier;
    }

    public MessageComposable(UserMessage userMessage, x1.h_2 modifier, Function0 function0, int i) {
        this.caseId = 1;
        this.style = userMessage;
        this.content = modifier;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int caseId = this.caseId;
        Composer composer = (Composer) composerArg;
        switch (caseId) {
            case 0:
                // The flags come from fixed constants, not from the changed argument, which is
                // ignored.
                int tagFlags = ef.s_2.d(1);
                VelteLinScreenKt.TagChip((RateTagUI) this.style, this.action, (x1.h_2.a_2) this.content, composer, tagFlags);
                return Unit.INSTANCE;
            default:
                int messageFlags = ef.s_2.d(49);
                UserMessageView.showMessage((UserMessage) this.style, this.content, this.action, composer, messageFlags);
                return Unit.INSTANCE;
        }
    }
}
