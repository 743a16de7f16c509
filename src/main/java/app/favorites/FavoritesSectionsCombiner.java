/*
 * Combines a list with a boolean into the favourites section content. The three-argument invoke
 * takes the list, the boolean and a continuation, in that order, and stores the first two on a new
 * instance. It then runs invokeSuspend at once, which passes both to HomeCardMapper.map together
 * with the mapped SquareGrid layout. Nothing suspends, so the mapped result is returned directly.
 */
package app.favorites;

import app.brarivel.data.model.SectionLayout;

import app.content2.HomeCardMapper;
import app.content2.SectionLayoutMapper;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.ScreenContentFunction;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.favorites.FavoritesScreenViewModel$subscribe$2", f = "FavoritesScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoritesSectionsCombiner extends SuspendLambda implements ScreenContentFunction {

    public List items;

    // Passed unchanged as the second argument of HomeCardMapper.map; the layout argument stays
    // SquareGrid whatever this holds.
    public boolean showSquare;

    public FavoritesSectionsCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        return HomeCardMapper.map(list, this.showSquare, SectionLayoutMapper.map(SectionLayout.SquareGrid));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        boolean booleanValue = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        FavoritesSectionsCombiner combiner = new FavoritesSectionsCombiner(3, continuation);
        combiner.items = (List) list;
        combiner.showSquare = booleanValue;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
