package app.brarivel.push;

import r40.a1_2;
import r40.b1_2;

public final class PushStateHolder {
    /**
     * Starts out holding null, so readers must handle null before any state is set.
     */
    public final a1_2 pushState = b1_2.a(null);
}
