/*
 * Runs as a three-argument coroutine block that pairs each destination with a badge count and
 * returns the pairs as an immutable list. invoke makes a fresh instance holding the list and the
 * badge state, then runs the body right away without suspending. For each destination the body
 * scans the badge map from the start, so the work grows with destinations times map entries.
 */
package app.brarivel.navigation;

import app.brarivel.favorites.NoveltyBadges;

import app.brarivel.ui.main.MainDestinations;

import base.ResultChecks;

import collections.CollectionSizes;

import immutable.ImmutableLists;

import intrinsics.SuspendMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lambdas.ThreeArgLambda;

import suspending.DebugInfo;
import suspending.SuspendBlock;

// Combines the destinations with the novelty badge counts into navigation bar items.
@DebugInfo(
    c = "app.brarivel.ui.main.MainViewModel$observeNavBarItems$1",
    f = "MainViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ObserveNavBarItemsSuspend extends SuspendBlock implements ThreeArgLambda {

    public List items;
    public NoveltyBadges state;

    public ObserveNavBarItemsSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new instance on each call keeps separate invocations from sharing the items and state
        // fields.
        ObserveNavBarItemsSuspend overObj = new ObserveNavBarItemsSuspend(3, (Continuation) p3);
        overObj.items = (List) p1;
        overObj.state = (NoveltyBadges) p2;
        return overObj.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(result);

        List items = this.items;
        NoveltyBadges state = this.state;

        Iterable mapped = items;
        // Presizes the output with CollectionSizes.sizeOrDefault, giving 10 as the fallback.
        ArrayList result2 = new ArrayList<>(CollectionSizes.sizeOrDefault(mapped, 10));

        for (MainDestinations destination : (Iterable<MainDestinations>) mapped) {
            // badge count of the first entry whose destination has the same route
            Iterator iterator = ((Iterable) state.counts.entrySet()).iterator();
            Integer badge;
            Object match;
            do {
                boolean hasNext = iterator.hasNext();
                badge = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((MainDestinations) ((Map.Entry) match).getKey()).route.equals(destination.route));
            Map.Entry entry = (Map.Entry) match;
            if (entry != null) {
                badge = (Integer) entry.getValue();
            }
            // No matching entry and a null value both give 0. Every destination therefore yields
            // exactly one item, and the output is as long as the input.
            result2.add(new NavBarItem(destination, badge != null ? badge.intValue() : 0));
        }

        return ImmutableLists.toImmutable(result2);
    }
}
