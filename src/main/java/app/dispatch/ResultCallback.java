/*
 * Holds one owner object used in three ways. As a source mapper it returns its input unchanged. As
 * a listener event it reports the owner as playback settings. As a client command it notifies the
 * client through the dispatcher's session request.
 */
package app.dispatch;

import app.functional.Mapper;
import app.futures.FutureHelpers;
import app.player.CommandArgs;
import app.player.PlaybackSettings;
import app.player.PlayerApi;
import app.source.SourceData;
import app.source.SourceMapper;
import app.util.ListenerList;

public final class ResultCallback implements ListenerList.Event, SessionDispatcher.ClientCommand, Mapper {
    public final Object owner;

    /**
     * The command arguments are not kept; only the dispatcher is stored.
     */
    public ResultCallback(SessionDispatcher dispatcher, CommandArgs args) {
        this.owner = dispatcher;
    }

    public ResultCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object apply(Object obj) {
        SourceData data = (SourceData) obj;
        ((SourceMapper) this.owner).getClass();
        // The owner is only null-checked, and the data is returned as given.
        return data;
    }

    @Override
    public void execute(ControllerInfo.Client persistenceResult) {
        SessionRequest metricReporter = ((SessionDispatcher) owner).request;
        // When the player has no current item, the command returns early and the client is not
        // notified.
        if (metricReporter.player.current() == null) {
            return;
        }
        metricReporter.notifyClient(persistenceResult);
        metricReporter.handler.getClass();
        FutureHelpers.completed(new SessionResult(-6));
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerApi.Listener) obj).onSettingsChanged((PlaybackSettings) owner);
    }
}
