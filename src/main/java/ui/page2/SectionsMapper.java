/*
 * Four-argument suspend lambda that turns a list of TabSection, a flag and NoveltyBadges into one
 * ContentBlock.CardsContentBlock per section. invoke builds a fresh instance that holds the
 * arguments, then invokeSuspend maps each section's items to cards, resolves titles, subtitles and
 * badge counts, and returns the blocks in section order without suspending.
 */
package ui.page2;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.TabSection;

import app.brarivel.favorites.NoveltyBadges;

import collections.Iterables;

import glide.Text;

import app.content2.ContentBlock;
import app.content2.ContentCard;
import app.content2.ContentCardsKt;
import app.content2.ContentSize;
import app.content2.SectionLayoutMapper;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function4;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import result.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.page.PageScreenViewModel$subscribe$2", f = "PageScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SectionsMapper extends SuspendLambda implements Function4 {
    public final PageScreenViewModel viewModel;
    // Passed unchanged to every contentCard call, for every section and item.
    public final ArrayList collected;
    public List sections;
    public boolean flag;
    public NoveltyBadges settings;

    public SectionsMapper(PageScreenViewModel viewModel, ArrayList collected, Continuation continuation) {
        super(4, (Continuation) continuation);
        this.viewModel = viewModel;
        this.collected = collected;
    }

    // A new instance per call keeps concurrent or successive inputs from sharing sections, flag or
    // settings.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        NoveltyBadges noveltyBadges = (NoveltyBadges) obj3;
        Continuation continuation = (Continuation) obj4;
        SectionsMapper mapper = new SectionsMapper(viewModel, collected, continuation);
        mapper.sections = (List) list;
        mapper.flag = booleanValue;
        mapper.settings = noveltyBadges;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) sections;
        boolean z = flag;
        NoveltyBadges noveltyBadges = settings;
        Iterable iterable = (Iterable) list;
        // Presized to the section count when it is known, else 10.
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
        for (TabSection tabSection : (Iterable<TabSection>) iterable) {
            PageScreenViewModel pageScreenViewModel = viewModel;
            ContentSize sectionStyle = SectionLayoutMapper.toSectionStyle(tabSection.getLayout());
            boolean z2 = false;
            // Wide-card mode is on only for LandscapeList and PortraitGrid layouts; every other
            // layout leaves it off.
            if (tabSection.getLayout() == SectionLayout.LandscapeList || tabSection.getLayout() == SectionLayout.PortraitGrid) {
                z2 = true;
            }
            Iterable<AppContent> items = (Iterable) tabSection.getItems();
            ArrayList<ContentCard> arrayList2 = new ArrayList<>();
            for (AppContent AppContent : items) {
                // Items for which contentCard returns null are dropped, so a section can end up
                // with fewer cards than items, or none.
                ContentCard ContentCard = ContentCardsKt.contentCard(AppContent, sectionStyle, z, z2, collected);
                if (ContentCard != null) {
                    arrayList2.add(ContentCard);
                }
            }
            String title = tabSection.getTitle();
            // A missing title becomes an empty string for display, but title2 below passes the raw
            // value, so it can still be null.
            if (title == null) {
                title = "";
            }
            Text.DateText dateText = new Text.DateText(title);
            String subtitle = tabSection.getSubtitle();
            // A missing subtitle yields no subtitle text, not an empty one.
            Text.DateText dateText2 = subtitle != null ? new Text.DateText(subtitle) : null;
            // Sections with no entry in the badge counts get 0.
            Integer num = noveltyBadges.counts.get(tabSection.getId());
            int intValue = num != null ? num.intValue() : 0;
            SectionLayout layout = tabSection.getLayout();
            Long cardId = tabSection.getId();
            String documentId = tabSection.getPageDocumentId();
            String linkedDocumentId = tabSection.getLinkedPageDocumentId();
            String title2 = tabSection.getTitle();
            arrayList.add(new ContentBlock.CardsContentBlock(dateText, dateText2, pageScreenViewModel.from, arrayList2, intValue, layout, cardId, documentId, linkedDocumentId, title2));
        }
        // Output order matches input order, one block per section, including sections whose card
        // list is empty.
        return arrayList;
    }
}
