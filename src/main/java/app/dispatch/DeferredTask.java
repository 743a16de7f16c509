/*
 * Runnable that holds one of three actions, chosen by kind, until it runs. Kind 0 dispatches a
 * controller command through the session request's stub, kind 1 forwards a PlaybackEvent through
 * the relay's callback, and any other kind passes the argument to an ItemHandler. target and
 * argument must have the types that the chosen branch casts them to.
 */
package app.dispatch;

import events.PlayerEventRelay;
import handlers.ItemHandler;
import playback.PlaybackEvent;
import tasks.WorkItem;
import util.MediaUtil;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                SessionRequest tv = (SessionRequest) target;
                ControllerInfo.ControllerRequest request = (ControllerInfo.ControllerRequest) argument;
                // Integer.MIN_VALUE and 1 are fixed arguments, and the wrapped task is a new
                // ValueHelper of kind 2.
                tv.sessionStub.dispatchCommand(request, Integer.MIN_VALUE, 1, MediaSessionStub.toTask(new ValueHelper(2)));
                return;
            case 1:
                PlayerEventRelay relay = (PlayerEventRelay) target;
                relay.getClass();
                String str = MediaUtil.DEVICE_INFO;
                androidx.media3.exoplayer.c_2.b_2 callback = relay.callback;
                PlaybackEvent event = (PlaybackEvent) argument;
                androidx.media3.exoplayer.c_2.a_2.a(callback.this$0.G, event);
                return;
            default:
                ((ItemHandler) target).handle((WorkItem) argument);
        }
    }
}
