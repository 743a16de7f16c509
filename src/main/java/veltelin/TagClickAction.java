/*
 * Zero-argument action with two uses, chosen by kind. Kind 0 reports the tag of a tag UI item to
 * the tag callback. Any other kind starts a scroll coroutine on a lazy list in the given coroutine
 * scope.
 */
package veltelin;

import app.brarivel.data.model.VelteLinTag;

import coroutines.CoroutineLauncherKt;
import coroutines.CoroutineScope;

import lazylist.LazyListScrollState;
import lazylist.ScrollBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TagClickAction implements Function0 {

    public final int kind;
    public final Object value;
    public final Object owner;

    public TagClickAction(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // For kind 0, owner must be a RateTagUi and value a TagFunction.
                VelteLinTag rate_session_tag = ((RateTagUi) owner).tag;
                ((TagFunction) value).invoke(rate_session_tag);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScrollState lazy_list_scroll_state = (LazyListScrollState) value;
                // The scroll coroutine starts only when the list can scroll. The returned true or
                // false tells the caller whether a scroll started, while kind 0 returns Unit
                // instead.
                if (lazy_list_scroll_state.canScroll()) {
                    ScrollBlock block = new ScrollBlock(lazy_list_scroll_state, null);
                    CoroutineLauncherKt.launch((CoroutineScope) owner, null, block, 3);
                    return true;
                }
                return false;
            }
        }
    }
}
