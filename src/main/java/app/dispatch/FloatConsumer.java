/*
 * Captures a float and passes it to setValue on the PlayerWrapper it is given.
 */
package app.dispatch;

import app.util.ValueConsumer;

public final class FloatConsumer implements ValueConsumer {
    public final float value;

    public FloatConsumer(float f) {
        this.value = f;
    }

    @Override
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).setValue(value);
    }
}
