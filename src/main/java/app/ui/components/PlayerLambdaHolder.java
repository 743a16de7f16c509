/*
 * One composable body class serves three calls, chosen by variant: 0 replays
 * ControlButtons.TimerButton, 1 renders through a ContentHost, and any other value replays
 * BedtimeExplainerKt.ContinueButton. The generic fields first, second and action change meaning
 * with the variant. Each branch casts them to the types its call needs, so a variant that does not
 * match the stored values fails with a ClassCastException.
 */
package app.ui.components;

import app.serialization2.DelegatingAction;

import androidx.compose.runtime.Composer;

import core.Action;

import functions.Function2;

import host.ContentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposeLambda;

import player.BedtimeExplainerKt;

import recompose.ChangedFlags;

import ui.Modifier;

public final class PlayerLambdaHolder implements Function2 {

    /**
     * Selects the branch in invoke; the string constructor fixes it at 2, which lands in the
     * default branch.
     */
    public final int variant;
    /**
     * Holds the Modifier for variants 0 and 2 and the ContentHost for variant 1.
     */
    public final Object first;
    /**
     * Holds the text for variants 0 and 2; for variant 1 it is the value handed to
     * ContentHost.render.
     */
    public final Object second;
    /**
     * Typed as Action but cast per branch: to Function0 for variant 0, to ComposeLambda for
     * variant 1 and to DelegatingAction otherwise.
     */
    public final Action action;
    public final int changed;

    public PlayerLambdaHolder(Object first, Object second, Action action, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Builds the ContinueButton case; text goes into second and modifier into first, matching the
     * casts in the default branch.
     */
    public PlayerLambdaHolder(String text, DelegatingAction action, Modifier modifier, int changed) {
        this.variant = 2;
        this.second = text;
        this.action = action;
        this.first = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Every branch derives its flags the same way, from the stored changed with its
                // lowest bit set.
                int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
                String text = (String) this.second;
                Function0 onClick = (Function0) this.action;
                ControlButtons.TimerButton((Modifier) this.first, text, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ChangedFlags.updateChangedFlags(this.changed | 1);
                ComposeLambda composeLambda = (ComposeLambda) this.action;
                ((ContentHost) this.first).render(this.second, composeLambda, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ChangedFlags.updateChangedFlags(this.changed | 1);
                DelegatingAction delegatingAction = (DelegatingAction) this.action;
                Modifier modifier = (Modifier) this.first;
                BedtimeExplainerKt.ContinueButton((String) this.second, delegatingAction, modifier, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
