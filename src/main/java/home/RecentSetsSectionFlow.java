package home;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.BreathingExercise;
import app.brarivel.data.model.From;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.SleepStory;

import app.content2.ContentBlock;
import app.content2.ContentCard;
import app.content2.ContentCardsKt;
import app.content2.ContentSize;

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

@SuspendDebugInfo(c = "app.brarivel.ui.home.HomeViewModel$getRecentFlow$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecentSetsSectionFlow extends SuspendBlock implements Lambda3 {
    public List items;
    public boolean enabled;

    public RecentSetsSectionFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object itemsArg, Object enabledArg, Object continuationArg) {
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        // Each call gets a new instance holding its own list and flag; arity 3 counts the
        // continuation.
        RecentSetsSectionFlow recentSetsSectionFlow = new RecentSetsSectionFlow(3, (Continuation) continuationArg);
        recentSetsSectionFlow.items = (List) itemsArg;
        recentSetsSectionFlow.enabled = booleanValue;
        return recentSetsSectionFlow.invokeSuspend(Unit.INSTANCE);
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
        List<AppContent> contents = list;
        ArrayList arrayList = new ArrayList();
        // Meditation sets become LARGE cards, while sleep stories, music, breathing exercises and
        // articles become MEDIUM. Any other type is dropped, which can leave a block with no
        // cards.
        for (AppContent appContent : contents) {
            ContentCard contentCard = null;
            if (appContent instanceof MeditationSet) {
                contentCard = ContentCardsKt.meditationSetCard((MeditationSet) appContent, false, ContentSize.LARGE, enabled);
            } else if (appContent instanceof SleepStory) {
                contentCard = ContentCardsKt.sleepStoryCard((SleepStory) appContent, ContentSize.MEDIUM, enabled, null);
            } else if (appContent instanceof MusicSet) {
                contentCard = ContentCardsKt.musicSetCard((MusicSet) appContent, ContentSize.MEDIUM, enabled, false);
            } else if (appContent instanceof BreathingExercise) {
                contentCard = ContentCardsKt.breathingExerciseCard((BreathingExercise) appContent, ContentSize.MEDIUM, enabled, false);
            } else if (appContent instanceof ArticleSetItem) {
                contentCard = ContentCardsKt.articleCard((ArticleSetItem) appContent, ContentSize.MEDIUM, enabled, false);
            }
            if (contentCard != null) {
                arrayList.add(contentCard);
            }
        }
        // Tagged From.RECENTLY_LISTENED_SETS, so cards opened here report this section as their
        // source.
        return new ContentBlock.CardsContentBlock(new TextSource.Resource(app.brarivel.R.string.main_sections_recentlyListenedSetsSection_title,
                null, 6), null, From.RECENTLY_LISTENED_SETS, arrayList, SectionLayout.Carousel, null, null, null, null, 976);
    }
}
