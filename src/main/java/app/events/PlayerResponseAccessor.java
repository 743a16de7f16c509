/*
 * Maps a PlayerResponse to its data field and null-checks a MetricsListener.
 */
package app.events;

public final class PlayerResponseAccessor implements app.util.EventDispatcher.Event, base.Mapper {

    @Override
    public final Object apply(Object obj) {
        // The argument must be a PlayerResponse: null throws NullPointerException, and any other
        // type throws ClassCastException.
        return ((player.PlayerResponse) obj).data;
    }

    @Override
    public final void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }
}
