/*
 * Captures the arguments for PlayerScreenKt.DictorSelector and calls it when Compose invokes this
 * object with a composer. The captured list, index, title, expanded flag and callbacks are passed
 * on in the order they were received.
 */
package app.brarivel.ui3;

import flags.ChangedFlags;
import layout.ComposeHost;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistLambda implements Function2 {
    public final ComposeHost host;
    public final List items;
    public final int index;
    public final String title;
    public final boolean expanded;
    public final Function1 onSelect;
    public final PlayerNavigation theme;
    public final Function1 onClose;
    public final int changedFlags;
    public PlaylistLambda(ComposeHost host, List items, int index, String title, boolean expanded, Function1 onSelect, PlayerNavigation theme, Function1 onClose, int changedFlags) {
        this.host = host;
        this.items = items;
        this.index = index;
        this.title = title;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.theme = theme;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The low bit is forced on; for example, a changedFlags of 4 becomes spreadBits(5).
        int changed = ChangedFlags.spreadBits(this.changedFlags | 1);
        PlayerScreenKt.DictorSelector(this.host, this.items, this.index, this.title, this.expanded, this.onSelect, this.theme, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
