/*
 * Builds the new-sets carousel section from a list of content items and an enabled flag, or
 * returns null for an empty list. invoke creates a fresh instance per call, stores both inputs and
 * runs invokeSuspend immediately; that step walks the items in order, turns each recognised type
 * into a card through CardFactory and wraps the cards in one block.
 */
package home;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.BreathingExercise;
import app.brarivel.data.model.From;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.SleepStory;

import app.content.ContentBlock;
import app.content.ContentCard;
import app.content.CardFactory;
import app.content.CardDisplayType;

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

@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel$getNewFlow$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class NewSetsSectionFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public boolean enabled;

    public NewSetsSectionFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object itemsArg, Object enabledArg, Object continuationArg) {
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        NewSetsSectionFlow newSetsSectionFlow = new NewSetsSectionFlow(3, (Continuation) continuationArg);
        newSetsSectionFlow.items = (List) itemsArg;
        newSetsSectionFlow.enabled = booleanValue;
        return newSetsSectionFlow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.items;
        boolean enabled = this.enabled;
        // Null marks the section as absent; a non-empty list still yields a block even if none of
        // its items becomes a card.
        if (list.isEmpty()) {
            return null;
        }
        // Unchecked view of the list; an element that is not AppContent fails with
        // ClassCastException inside the loop.
        List<AppContent> contents = list;
        ArrayList arrayList = new ArrayList();
        for (AppContent appContent : contents) {
            ContentCard contentCard = null;
            // Meditation sets get the large display type and every other handled type the medium
            // one, and the enabled flag goes to each factory call. For items MeditationSet,
            // SleepStory and an unhandled type, the result is a large card then a medium card.
            if (appContent instanceof MeditationSet) {
                contentCard = CardFactory.meditationSetCard((MeditationSet) appContent, false, CardDisplayType.LARGE, enabled);
            } else if (appContent instanceof SleepStory) {
                contentCard = CardFactory.sleepStoryCard((SleepStory) appContent, CardDisplayType.MEDIUM, enabled, null);
            } else if (appContent instanceof MusicSet) {
                contentCard = CardFactory.musicSetCard((MusicSet) appContent, CardDisplayType.MEDIUM, enabled, false);
            } else if (appContent instanceof BreathingExercise) {
                contentCard = CardFactory.breathingExerciseCard((BreathingExercise) appContent, CardDisplayType.MEDIUM, enabled, false);
            } else if (appContent instanceof ArticleSetItem) {
                contentCard = CardFactory.articleCard((ArticleSetItem) appContent, CardDisplayType.MEDIUM, enabled, false);
            }
            // Items of an unhandled type leave contentCard null and are skipped, so card order
            // follows item order with the gaps closed.
            if (contentCard != null) {
                arrayList.add(contentCard);
            }
        }
        return new ContentBlock.CardsContentBlock(new UiText.EmojiIcon(app.brarivel.R.string.main_sections_newSetsSection_title),
                null, From.NEW_SETS, arrayList, 0, SectionLayout.Carousel, null, null, null, null);
    }
}
