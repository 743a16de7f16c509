/*
 * Each instance owns its own integer cell, created with starting value 0.
 */
package app.theme;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class CounterHolder {
    public final MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);
}
