/*
 * Restart lambda shared by two composables. kind chooses which composable receives value and
 * callback, and which types they are cast to.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import base.FunctionType;
import callbacks.FragmentCallback;
import app.content2.ContentBlock;
import app.content2.SectionKt;
import events.FragmentEventCallback;
import functions.Function2;
import recompose.ChangedFlags;

import kotlin.Unit;

/**
 * kind 0 recomposes VelteLinScreen, and any other kind recomposes SectionBlockCards.
 */
public final class NavLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final FunctionType callback;

    /**
     * The third int argument is not stored; only the fourth decides the branch.
     */
    public NavLambda(Object value, FunctionType function, int i, int i2) {
        kind = i2;
        this.value = value;
        callback = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Kind 0 expects a FragmentCallback value and a FragmentEventCallback callback.
                // Any other pairing fails the cast when the lambda runs.
                VelteLinScreenKt.VelteLinScreen((FragmentCallback) value, (FragmentEventCallback) callback, composer, ChangedFlags.update(1));
                break;
            }
            default: {
                // Other kinds expect a cards content block and a Function2 callback, with flags 9
                // passed through ChangedFlags.update.
                SectionKt.SectionBlockCards((ContentBlock.CardsContentBlock) value, (Function2) callback, composer, ChangedFlags.update(9));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
