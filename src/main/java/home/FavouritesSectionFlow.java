package home;

import app.brarivel.data.model.From;
import app.brarivel.data.model.SectionLayout;

import app.content2.ContentBlock;
import app.content2.ContentSize;
import app.content2.HomeCardMapper;

import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;

import intrinsics.CoroutineMarkers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinbase.Results;

import lambdas.Lambda3;

import text.TextSource;

@SuspendDebugInfo(c = "app.brarivel.ui.home.HomeViewModel$getFavouritesFlow$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavouritesSectionFlow extends SuspendBlock implements Lambda3 {
    public List items;
    public boolean enabled;

    public FavouritesSectionFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object itemsArg, Object enabledArg, Object continuationArg) {
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        // Arity 3 is two values plus the continuation. Each call gets a new instance, so values
        // never leak between emissions.
        FavouritesSectionFlow favouritesSectionFlow = new FavouritesSectionFlow(3, (Continuation) continuationArg);
        favouritesSectionFlow.items = (List) itemsArg;
        favouritesSectionFlow.enabled = booleanValue;
        return favouritesSectionFlow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        List list = this.items;
        boolean enabled = this.enabled;
        if (list.isEmpty()) {
            return null;
        }
        // Cards are built SMALL to match the CarouselSmall layout below, passing enabled through
        // to every card.
        ArrayList cardItems = HomeCardMapper.toCardItems(list, enabled, ContentSize.SMALL);
        return new ContentBlock.CardsContentBlock(new TextSource.Resource(app.brarivel.R.string.main_sections_favouritesSection_title, null, 6),
                null, From.FAVORITES, cardItems, SectionLayout.CarouselSmall, null, null, null, null, 976);
    }
}
