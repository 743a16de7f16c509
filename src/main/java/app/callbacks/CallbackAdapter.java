package app.callbacks;

import androidx.compose.runtime.Composer;

import analytics.AnalyticsListener;
import app.dispatch.Dispatchable;
import interaction.InteractionSourceImpl;
import listeners.Consumer;
import listeners.ListenerSet;
import text.TextStyle2;

public final class CallbackAdapter implements Consumer, ListenerSet.Event {
    @Override
    public void accept(Object obj) {
        ((Dispatchable) obj).dispatch();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * Example: hash 10, i 2, i2 31 gives 372. Large values wrap around in int arithmetic.
     */
    public static int combineHash(TextStyle2 textStyle, int i, int i2) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * The new source is stored with the composer so later compositions can reuse it.
     */
    public static InteractionSourceImpl rememberHolder(Composer composer) {
        InteractionSourceImpl interactionSource = new InteractionSourceImpl();
        composer.M(interactionSource);
        return interactionSource;
    }
}
