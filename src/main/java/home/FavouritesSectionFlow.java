/*
 * Turns a list of favourite items and an enabled flag into one small-card carousel section, or
 * into null when the list is empty. Each call to invoke builds a fresh instance, stores both
 * arguments in its fields and runs invokeSuspend straight away with Unit, so separate calls never
 * share items or enabled.
 */
package home;

import app.brarivel.data.model.From;
import app.brarivel.data.model.SectionLayout;

import app.content.ContentBlock;
import app.content.CardDisplayType;
import app.content.FeedCardsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.brarivel.navigation.UiText;

@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel$getFavouritesFlow$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavouritesSectionFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public boolean enabled;

    public FavouritesSectionFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object itemsArg, Object enabledArg, Object continuationArg) {
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        // Arity 3 counts the two inputs plus the continuation.
        FavouritesSectionFlow favouritesSectionFlow = new FavouritesSectionFlow(3, (Continuation) continuationArg);
        favouritesSectionFlow.items = (List) itemsArg;
        favouritesSectionFlow.enabled = booleanValue;
        return favouritesSectionFlow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(result);
        List list = this.items;
        boolean enabled = this.enabled;
        // An empty list yields null instead of a block with no cards.
        if (list.isEmpty()) {
            return null;
        }
        // Every item goes through mapToCards with the small display type, which matches the
        // CarouselSmall layout of the block below.
        ArrayList cardItems = FeedCardsKt.mapToCards(list, enabled, CardDisplayType.SMALL);
        return new ContentBlock.CardsContentBlock(new UiText.EmojiIcon(app.brarivel.R.string.main_sections_favouritesSection_title),
                null, From.FAVORITES, cardItems, 0, SectionLayout.CarouselSmall, null, null, null, null);
    }
}
