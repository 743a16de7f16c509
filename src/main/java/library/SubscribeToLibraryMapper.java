/*
 * Maps library tab sections into CardsContentBlock values for display. invoke takes the section
 * list, a Boolean flag and novelty badge counts, stores them on a new instance that shares the
 * captured entries, and runs invokeSuspend at once. Each section's items become cards through
 * CardFactory. A section that yields no cards produces no block, so the output can be shorter than
 * the input.
 */
package library;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.From;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.TabSection;

import sos.SosSections;

import kotlin.ResultKt;

import app.brarivel.navigation.TextFactory;
import app.brarivel.navigation.UiText;

import app.content.CardDisplayType;
import app.content.CardFactory;
import app.content.ContentBlock;
import app.content.ContentCard;
import app.content.FeedMappingKt;

import app.brarivel.favorites.NoveltyBadges;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "app.brarivel.ui.library.LibraryScreenViewModel$subscribeToLibrary$2", f = "LibraryScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeToLibraryMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List sections;
    public boolean enabled;
    public NoveltyBadges noveltyBadges;
    // Captured once by the constructor and handed to every new instance, so each card built from
    // any call sees the same entries.
    public final List<Pair<Long, String>> entries;

    public SubscribeToLibraryMapper(List<Pair<Long, String>> entries, Continuation<? super SubscribeToLibraryMapper> continuation) {
        // Arity 4 matches the three inputs plus the continuation that invoke receives last.
        super(4, (Continuation) continuation);
        this.entries = entries;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List sectionList = this.sections;
        boolean z = this.enabled;
        NoveltyBadges noveltyBadges = this.noveltyBadges;
        ArrayList blocks = new ArrayList();
        Iterator it = sectionList.iterator();
        while (it.hasNext()) {
            TabSection tabSection = (TabSection) it.next();
            int badgeCount = 0;
            // True only for the LandscapeList and PortraitGrid layouts; this value goes into every
            // card of the section.
            boolean showSubtitle = tabSection.getLayout() == SectionLayout.LandscapeList || tabSection.getLayout() == SectionLayout.PortraitGrid;
            // The origin is chosen per section by SosSections.isSosSection, so every card in one
            // block shares the same origin.
            From from = SosSections.isSosSection(tabSection) ? From.SOS_MEDITATIONS_LIBRARY : From.LIBRARY;
            CardDisplayType displayType = FeedMappingKt.toLayoutStyle(tabSection.getLayout());
            Iterable<AppContent> items = tabSection.getItems();
            ArrayList cards = new ArrayList();
            for (AppContent appContent : items) {
                // CardFactory may return null for an item, and such items are left out of the
                // block.
                ContentCard contentCard = CardFactory.contentCard(appContent, displayType, z, showSubtitle, this.entries);
                if (contentCard != null) {
                    cards.add(contentCard);
                }
            }
            ContentBlock.CardsContentBlock cardsContentBlock = null;
            // Equivalent to a non-empty check: a section whose items all fail to become cards gets
            // no block at all.
            if (true ^ cards.isEmpty()) {
                String title = tabSection.getTitle();
                // A missing title is shown as an empty label, while the raw title, possibly null,
                // is still passed as the last block argument.
                if (title == null) {
                    title = "";
                }
                UiText.LabelText titleText = new UiText.LabelText(title);
                UiText subtitleText = TextFactory.INSTANCE.smallLabel(tabSection.getSubtitle());
                // Badge counts are looked up by section id, with 0 when absent; example: counts {7
                // → 3} give 3 for section 7 and 0 for section 8.
                Integer count = noveltyBadges.getSections().get(tabSection.getId());
                if (count != null) {
                    badgeCount = count;
                }
                // The block keeps section id, page document id and linked page document id, so
                // these values can be found from the block.
                cardsContentBlock = new ContentBlock.CardsContentBlock(titleText, subtitleText, from, cards, badgeCount, tabSection.getLayout(), new Long(tabSection.getId()), tabSection.getPageDocumentId(), tabSection.getLinkedPageDocumentId(), tabSection.getTitle());
            }
            if (cardsContentBlock != null) {
                blocks.add(cardsContentBlock);
            }
        }
        return blocks;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object sectionsArg, Object obj2, Object badgesArg, Object completion) {
        // Each call builds a fresh instance, so concurrent emissions do not share the three input
        // fields.
        SubscribeToLibraryMapper subscribeToLibraryMapper = new SubscribeToLibraryMapper(this.entries, (Continuation) completion);
        subscribeToLibraryMapper.sections = (List) sectionsArg;
        subscribeToLibraryMapper.enabled = ((Boolean) obj2).booleanValue();
        subscribeToLibraryMapper.noveltyBadges = (NoveltyBadges) badgesArg;
        return subscribeToLibraryMapper.invokeSuspend(Unit.INSTANCE);
    }
}
