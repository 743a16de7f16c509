/*
 * A Function0 whose branch is chosen by lambdaId, paired with SwitchingProvider. Case 0 supplies a
 * scroll node's maximum offset for the semantics range. The other cases open the router for an
 * activity, build an empty serializer list, read a share dialog title, return the IO scheduler,
 * create a playback lambda, index meditation sets by id, or call the navigation coordinator.
 */
package app.core;

import android.os.BaseBundle;

import app.brarivel.data.model.MeditationSet;
import app.brarivel.service.MediaPlaybackService;
import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.content.strapi.ContentSnapshot;

import coroutines.DefaultScheduler;
import coroutines.SchedulerRegistry;

import dispatch.DispatcherRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kcollections.IterableSizes;
import kcollections.MapSizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.brarivel.navigation.NavigationCoordinator;

import playback.PlaybackServiceLambda;

import routing.Router;

import runtime.MutableIntStateImpl;

import serialization.DescriptorUtils;
import serialization.PluginDescriptor;

import source.DataSource;

import sourceimpl.DataSourceImpl;

public final class SwitchingLambda implements Function0 {

    public final int lambdaId;
    public final Object capture;

    public SwitchingLambda(Object obj, int id) {
        this.lambdaId = id;
        this.capture = obj;
    }

    /**
     * The Router argument is never stored. This constructor always fixes the id to 1 and captures
     * only the activity.
     */
    public SwitchingLambda(Router router, androidx.fragment.app.t_2 activity) {
        this.lambdaId = 1;
        this.capture = activity;
    }

    @Override
    public final Object invoke() {
        // Both values start as null and are returned unchanged by cases 2 and 3 when their
        // conditions fail.
        ArrayList list = null;
        Object result = null;
        Object target = capture;
        switch (this.lambdaId) {
            case 0:
                return (float) ((MutableIntStateImpl) ((ScrollableNode) target).state.maxValue).getIntValue();
            case 1:
                Router.open((androidx.fragment.app.t_2) target);
                return Unit.INSTANCE;
            case 2:
                // When a serializer is present, an empty list is passed to compactArray. When it
                // is absent, null is passed.
                if (((PluginDescriptor) target).serializer != null) {
                    list = new ArrayList<>(0);
                    result = list;
                }
                return DescriptorUtils.compactArray(list);
            case 3:
                {
                    BaseBundle arguments = ((ShareDialogFragment) target).getArguments();
                    // Missing arguments return result, which is still null at this point. The
                    // title can therefore be null, unlike the background URL in SwitchingProvider.
                    return arguments != null ? arguments.getString("TITLE_KEY") : result;
                }
            // Calling getClass on dispatchers throws NullPointerException when that field is null.
            // This happens before SchedulerRegistry.IO is returned.
            case 4:
                {
                    ((DataSourceImpl) (DataSource) target).dispatchers.getClass();
                    DefaultScheduler scheduler = DispatcherRegistry.DEFAULT;
                    return SchedulerRegistry.IO;
                }
            case 5:
                {
                    Set<Integer> retryableCodes = MediaPlaybackService.RETRYABLE_ERROR_CODES;
                    return new PlaybackServiceLambda((MediaPlaybackService) target, 2);
                }
            case 6:
                {
                    Iterable meditationSets = ((ContentSnapshot) target).meditationSets;
                    // MapSizes computes the capacity from the iterable's size hint, and the result
                    // is then raised to at least 16. For example, a computed 4 becomes 16.
                    int capacity = MapSizes.capacityFor(IterableSizes.sizeOrDefault(meditationSets, 10));
                    int minSpot = capacity < 16 ? 16 : capacity;
                    Map linkedHashMap = new LinkedHashMap<>(minSpot);
                    for (Object next : meditationSets) {
                        // The sets keep their iteration order. A repeated id overwrites the
                        // earlier set but keeps that set's original position.
                        linkedHashMap.put(((MeditationSet) next).getId(), next);
                    }
                    return linkedHashMap;
                }
            // Any id above 5 calls p() on the captured coordinator.
            default:
                ((NavigationCoordinator) target).p();
                return Unit.INSTANCE;
        }
    }
}
