/*
 * Adapts one target object to several callback interfaces, and each method casts target to the
 * type it expects. Only invoke reads kind: 1 sends a config value to a player listener, and any
 * other value sends the stored load data to a metrics listener. That includes the 3 set by the
 * load-event constructor. The other methods forward a controller sequence with a command, build
 * buttons from packed flags, register a rollouts subscriber with a deferred remote config
 * registry, and pass a Boolean success result to the remote config manager.
 */
package app.dispatch;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.events.MetricsListener;
import collect.PackedList;
import inject.Deferred;
import inject.Provider;
import media.PlayerApi;
import remoteconfig.RolloutsRegistry;
import rollouts.RolloutsSubscriber;
import source.LoadData;
import source.LoadInfo;
import util.ListenerList;

import java.io.IOException;

public final class CallbackAdapter
        implements ListenerList.ConsumerCallback,
        MediaSessionImpl.ControllerNotifier,
        MediaSessionStub.RootItemProvider,
        Deferred.Handler,
        OnSuccessListener {
    /**
     * Chooses the branch in invoke; the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    /**
     * The caller must pair mode with a target of the matching type, or the later cast throws
     * ClassCastException.
     */
    public CallbackAdapter(Object owner, int mode) {
        this.kind = mode;
        this.target = owner;
    }

    // Only the load data is kept; the other arguments are ignored.
    public CallbackAdapter(MetricsListener.EventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        this.kind = 3;
        this.target = loadData;
    }

    @Override
    public void notifyPlaybackParams(ToggleCallback callback, int i) throws RemoteException {
        // The session's current controller sequence goes along with the command.
        callback.sendCommand(((MediaSessionImpl) target).controllerSeq, i);
    }

    @Override
    public Object getRootItem(SessionRequest session, ControllerInfo.Token controller, int i) {
        PackedList flags = (PackedList) target;
        return session.setButtons(controller, flags);
    }

    @Override
    public void handle(Provider remoteConfigDeferredComponent) {

        ((RolloutsRegistry) remoteConfigDeferredComponent.get()).register((RolloutsSubscriber) target);
        // Logs only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public void invoke(Object cnBuilder) {
        switch (kind) {
            // Every kind except 1 takes this branch, including 3 from the load-event constructor
            // and 0.
            default:
                LoadData loadData = (LoadData) target;
                ((MetricsListener) cnBuilder).onLoadData(loadData);
                break;
            case 1:
                ConfigValues feature11 = (ConfigValues) target;
                ((PlayerApi.Listener) cnBuilder).onValueChanged(feature11.value);
                break;
        }
    }

    @Override
    public void onSuccess(Object feature) {
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) target;
        // The task's result must be a Boolean, or the cast fails here.
        RemoteConfigManager.b(remoteConfigManager, (Boolean) feature);
    }
}
