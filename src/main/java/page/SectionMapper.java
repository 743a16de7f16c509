/*
 * Turns three inputs (the page's tab sections, a subscription flag and novelty badge counts) into
 * one ContentBlock.CardsContentBlock per section, in section order. invoke copies the inputs into
 * a fresh instance bound to the same view model and list and runs it at once. Nothing in the body
 * suspends, and an empty section list gives an empty result.
 */
package page;

import app.content.CardDisplayType;
import app.content.CardFactory;
import app.content.ContentBlock;
import app.content.ContentCard;
import app.content.FeedMappingKt;
import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.TabSection;
import app.brarivel.navigation.UiText;
import app.brarivel.favorites.NoveltyBadges;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "app.brarivel.ui.page.PageScreenViewModel$subscribe$2", f = "PageScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SectionMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List sections;
    public boolean hasSubscription;
    public NoveltyBadges badges;
    public final PageScreenViewModel viewModel;
    public final ArrayList list;

    public SectionMapper(PageScreenViewModel viewModel, ArrayList list, Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public final Object invoke(Object sectionsArg, Object obj2, Object badgesArg, Object completion) {
        SectionMapper mapper = new SectionMapper(viewModel, list, (Continuation) completion);
        mapper.sections = (List) sectionsArg;
        mapper.hasSubscription = (Boolean) obj2;
        mapper.badges = (NoveltyBadges) badgesArg;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        List tabSections = sections;
        boolean hasSubscription = this.hasSubscription;
        NoveltyBadges noveltyBadges = badges;

        Iterable sectionsIterable = tabSections;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionsIterable, 10));
        for (Object element : sectionsIterable) {
            TabSection section = (TabSection) element;
            PageScreenViewModel viewModel = this.viewModel;
            CardDisplayType cardType = FeedMappingKt.toLayoutStyle(section.getLayout());
            // Only LandscapeList and PortraitGrid count as horizontal. That flag, the display type
            // from toLayoutStyle, the subscription flag and list go to CardFactory.contentCard for
            // every item.
            boolean showSubtitle = section.getLayout() == SectionLayout.LandscapeList
                    || section.getLayout() == SectionLayout.PortraitGrid;

            Iterable items = section.getItems();
            ArrayList cards = new ArrayList();
            for (Object item : items) {
                AppContent content = (AppContent) item;
                ContentCard contentCard = CardFactory.contentCard(content, cardType, hasSubscription, showSubtitle, list);
                // Items for which CardFactory returns null are dropped, so a block can hold fewer
                // cards than its section has items, or none at all.
                if (contentCard != null) {
                    cards.add(contentCard);
                }
            }

            // A missing title becomes an empty label, while a missing subtitle stays null. The
            // raw, possibly null title is still passed as the block's last argument.
            UiText title = new UiText.LabelText(section.getTitle() != null ? section.getTitle() : "");

            UiText subTitle = null;
            if (section.getSubtitle() != null) {
                subTitle = new UiText.LabelText(section.getSubtitle());
            }

            // The badge count is the entry for the section id in noveltyBadges.sections, or 0 when
            // absent. For example, a section mapped to 3 gets 3, and one with no entry gets 0.
            Object count = noveltyBadges.getSections().get(section.getId());
            int badgeCount = 0;
            if (count != null) {
                badgeCount = ((Integer) count).intValue();
            }
            int badgeCountFinal = badgeCount;

            // Each block also carries viewModel.from and the section's layout, id and both page
            // document ids.
            result.add(new ContentBlock.CardsContentBlock(
                    title,
                    subTitle,
                    viewModel.getFrom(),
                    cards,
                    badgeCountFinal,
                    section.getLayout(),
                    section.getId(),
                    section.getPageDocumentId(),
                    section.getLinkedPageDocumentId(),
                    section.getTitle()
            ));
        }
        return result;
    }
}
