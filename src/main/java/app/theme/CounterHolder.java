/*
 * Each instance owns its own integer cell, created with starting value 0.
 */
package app.theme;

import snapshot.IntCell;

public final class CounterHolder {
    public final IntCell counter = androidx.compose.runtime.g_2.a(0);
}
