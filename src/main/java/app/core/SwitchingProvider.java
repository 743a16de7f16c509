/*
 * An id-switched Function0 over one captured object, built like LambdaDispatcher. Its cases expose
 * a scroll node's current offset as a float, call a lifecycle helper, forward a player click,
 * return the capture unchanged, list a plugin descriptor's type serializers, read a share dialog's
 * background URL, build an HTTP data source factory, or navigate. ScrollableNode pairs case 0 with
 * SwitchingLambda case 0 to build its semantics axis range.
 */
package app.core;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.brarivel.service.MediaPlaybackService;
import app.brarivel.ui.share.v2.ShareDialogFragment;

import datasource.OkHttpSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.brarivel.navigation.NavigationCoordinator;

import okhttp3.OkHttpClient;

import player.PlayerScreenModel;

import runtime.MutableIntStateImpl;

import serialization.PluginDescriptor;
import serialization.SerializerArrays;
import serialization.SerializerProvider;

public final class SwitchingProvider implements Function0 {

    public final int lambdaId;
    public final Object capture;

    public SwitchingProvider(Object obj, int id) {
        this.lambdaId = id;
        this.capture = obj;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                // This is the current-value half of the axis range built in
                // ScrollableNode.applySemantics. The int state is widened to a float each time it
                // is invoked.
                return (float) ((MutableIntStateImpl) ((ScrollableNode) this.capture).state.value).getIntValue();
            case 1:
                return androidx.lifecycle.n0_2.c((androidx.lifecycle.z0_2) this.capture);
            case 2:
                ((PlayerScreenModel) this.capture).handleClick();
                return Unit.INSTANCE;
            case 3:
                return this.capture;
            case 4:
                {
                    SerializerProvider serializer = ((PluginDescriptor) this.capture).serializer;
                    // A missing serializer yields SerializerArrays.EMPTY instead of null.
                    return serializer != null ? serializer.typeSerializers() : SerializerArrays.EMPTY;
                }
            case 5:
                {
                    BaseBundle arguments = ((ShareDialogFragment) this.capture).getArguments();
                    if (arguments != null) {
                        // Missing arguments and a missing BACKGROUND_URL_KEY both fall back to an
                        // empty string, so this case never returns null.
                        String str = arguments.getString("BACKGROUND_URL_KEY");
                        if (str != null) {
                            return str;
                        }
                    }
                    return "";
                }
            case 6:
                // The OkHttpClient is taken from the service's okHttpClient holder at call time,
                // and a new factory is built on every invocation.
                return new OkHttpSource.Factory((OkHttpClient) ((MediaPlaybackService) this.capture).okHttpClient.getValue());
            default:
                {
                    // When both the current entry and its destination give a route, that route is
                    // passed with true to NavController.r. When any step yields null,
                    // controller.q() is called instead.
                    NavController controller = (NavigationCoordinator) this.capture;
                    NavBackStackEntry currentEntry = controller.k();
                    NavDestination destination;
                    String route;
                    if (currentEntry != null && (destination = currentEntry.b) != null) {
                        route = destination.t;
                    } else {
                        route = null;
                    }
                    if (route != null) {
                        NavController.r(controller, route, true);
                    } else {
                        controller.q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
