package home;

import app.brarivel.data.model.AppContent;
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

@SuspendDebugInfo(c = "app.brarivel.ui.home.HomeViewModel$getRecommendationFlow$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendedSectionFlow extends SuspendBlock implements Lambda3 {
    public List items;
    public boolean enabled;

    public RecommendedSectionFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object itemsArg, Object enabledArg, Object continuationArg) {
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        // Each call gets a new instance holding its own list and flag; arity 3 counts the
        // continuation.
        RecommendedSectionFlow recommendedSectionFlow = new RecommendedSectionFlow(3, (Continuation) continuationArg);
        recommendedSectionFlow.items = (List) itemsArg;
        recommendedSectionFlow.enabled = booleanValue;
        return recommendedSectionFlow.invokeSuspend(Unit.INSTANCE);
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
        // Only meditation sets (LARGE), sleep stories and music (MEDIUM) are mapped. Breathing
        // exercises, articles and any other type are dropped, which can leave a block with no
        // cards.
        for (AppContent appContent : contents) {
            ContentCard contentCard = null;
            if (appContent instanceof MeditationSet) {
                contentCard = ContentCardsKt.meditationSetCard((MeditationSet) appContent, false, ContentSize.LARGE, enabled);
            } else if (appContent instanceof SleepStory) {
                contentCard = ContentCardsKt.sleepStoryCard((SleepStory) appContent, ContentSize.MEDIUM, enabled, null);
            } else if (appContent instanceof MusicSet) {
                contentCard = ContentCardsKt.musicSetCard((MusicSet) appContent, ContentSize.MEDIUM, enabled, false);
            }
            if (contentCard != null) {
                arrayList.add(contentCard);
            }
        }
        // Tagged From.RECOMMENDED_SETS, so cards opened here report this section as their source.
        return new ContentBlock.CardsContentBlock(new TextSource.Resource(app.brarivel.R.string.main_sections_recommendedSection_title, null, 6),
                null, From.RECOMMENDED_SETS, arrayList, SectionLayout.Carousel, null, null, null, null, 976);
    }
}
