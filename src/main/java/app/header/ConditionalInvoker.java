/*
 * Forwards a Boolean to a wrapped callback only while the enabled flag set at construction is
 * true; otherwise the value is dropped and only Unit comes back.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {
    public final Function1 callback;
    public final boolean enabled;

    public ConditionalInvoker(Function1 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a Boolean fails this cast with a ClassCastException.
        Boolean it = (Boolean) value;

        if (this.enabled) {
            this.callback.invoke(it);
        }
        return Unit.INSTANCE;
    }

}
