/*
 * Combining step for the favorites view model: it takes a section list and a boolean and maps them
 * to feed cards laid out as a square grid. Each call makes a fresh instance, so concurrent
 * combinations do not share fields.
 */
package app.brarivel.favorites;

import app.brarivel.data.model.SectionLayout;

import c20.r_2;

import app.content.FeedCardsKt;
import app.content.FeedMappingKt;

import i20.d_2;
import i20.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q20.o_2;

@d_2(c = "app.brarivel.ui.favorites.FavoritesScreenViewModel$subscribe$2", f = "FavoritesScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeSectionsContinuation extends h_2 implements o_2 {
    // Section list from the first source, saved for invokeSuspend.
    public List L$0;
    // Flag from the second source, passed straight to mapToCards.
    public boolean Z$1;

    public SubscribeSectionsContinuation(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object b(Object object, Object object2, Object object3) {
        List list = (List) object;
        boolean bl = (Boolean) object2;
        // Arity 3 covers the two inputs plus the continuation; the new instance gets both inputs
        // before running.
        SubscribeSectionsContinuation continuationImpl = new SubscribeSectionsContinuation(3, (Continuation) object3);
        continuationImpl.L$0 = list;
        continuationImpl.Z$1 = bl;
        return continuationImpl.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        h20.a_2 aVar = h20.a_2.COROUTINE_SUSPENDED;
        r_2.b(object);
        object = L$0;
        boolean bl = Z$1;
        // Every favorites section is shown with the SquareGrid layout style, whatever its own
        // layout is. The result is returned directly, with no suspension.
        object = FeedCardsKt.mapToCards((List) object, bl, FeedMappingKt.toLayoutStyle(SectionLayout.SquareGrid));
        return object;
    }
}
