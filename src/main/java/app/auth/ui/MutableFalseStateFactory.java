/*
 * Returns whatever i_2.g yields for Boolean.FALSE, making a fresh call on every invoke.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;

public final class MutableFalseStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.i_2.g(Boolean.FALSE);
    }
}
