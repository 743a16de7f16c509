/*
 * Turns a meditation list, a premium flag and a list of tab sections into one SOS carousel block
 * of small cards, or into null when the meditation list is empty. invoke copies the three inputs
 * into a fresh instance and runs invokeSuspend at once, so each call reads only its own fields.
 * The first section that PainterUtils.isMajorityDownloaded accepts supplies the block's section
 * id, page document ids and title. Every meditation becomes one card, in list order.
 */
package app.home;

import app.content.Badge;
import app.content.CardDisplayType;
import app.content.CardFactory;
import app.content.ContentBlock;
import app.content.ContentCard;
import app.brarivel.R;
import app.brarivel.data.model.From;
import app.brarivel.data.model.Meditation;
import app.brarivel.data.model.MeditationWithSet;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.TabSection;
import app.brarivel.navigation.UiText;
import app.ui.graphics.PainterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i20.d_2(c = "app.brarivel.ui.home.HomeViewModel$getSosSetsFlow$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SosSetsFlow extends i20.h_2 implements q20.p_2 {
    // Set only by invoke before invokeSuspend reads it. Each element must be a MeditationWithSet,
    // or the cast in the card loop throws.
    public List meditations;
    public boolean hasPremium;
    public List sections;

    public SosSetsFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object list, Object bool, Object list2, Object continuation) {
        SosSetsFlow sosSetsFlow = new SosSetsFlow(4, (Continuation) continuation);
        sosSetsFlow.meditations = (List) list;
        sosSetsFlow.hasPremium = (Boolean) bool;
        sosSetsFlow.sections = (List) list2;
        return sosSetsFlow.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
        c20.r_2.b($result);
        List list = meditations;
        boolean hasPremium = this.hasPremium;
        List<TabSection> list2 = sections;
        TabSection sectionWithSets;
        // No block at all when there are no meditations
        if (list.isEmpty()) {
            sectionWithSets = null;
        } else {
            // Linear search that stops at the first accepted section, so later matches are
            // ignored. With no match, sectionWithSets stays null.
            Iterator iterator = list2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    sectionWithSets = null;
                    break;
                }
                Object next = iterator.next();
                if (PainterUtils.isMajorityDownloaded((TabSection) next)) {
                    sectionWithSets = (TabSection) next;
                    break;
                }
            }
            TabSection sectionWithSets2 = sectionWithSets;
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList(d20.q_2.I(iterable, 10));
            Iterator iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                MeditationWithSet meditationWithSet = (MeditationWithSet) iterator2.next();
                Meditation meditation = meditationWithSet.getMeditation();
                long meditationId = meditation.getId();
                UiText.LabelText labelText = new UiText.LabelText(meditation.getTitle());
                UiText.EmojiIcon emojiIcon = new UiText.EmojiIcon(R.string.cards_meditation_type, null, 6);
                String image = meditationWithSet.getSet().getImage();
                // The badge depends on hasPremium, so a change in premium status alone yields
                // different cards for the same meditations.
                Badge badgeMeditationDetails = CardFactory.meditationDetails(meditation, hasPremium);
                CardDisplayType cardDisplayType = CardDisplayType.SMALL;
                // A listened meditation shows full progress of 1.0; an unlistened one passes null
                // rather than 0.
                Float fValueOf = meditation.isListened() ? new Float(1.0f) : null;
                arrayList.add(new ContentCard(meditationId, labelText, null, emojiIcon, image, badgeMeditationDetails, null, cardDisplayType, false, false, fValueOf, meditationWithSet, 836));
            }
            // The four section fields are either all set or all null. For example, three
            // meditations and no accepted section give a block of three cards whose id, page
            // document ids and title are all null.
            return new ContentBlock.CardsContentBlock(new UiText.EmojiIcon(R.string.main_sections_sosMeditationsSection_title, null, 6), new UiText.EmojiIcon(R.string.main_sections_sosMeditationsSection_new_design_subtitle, null, 6), From.SOS_MEDITATIONS_MAIN, arrayList, SectionLayout.CarouselSmall, sectionWithSets2 != null ? new Long(sectionWithSets2.getId()) : null, sectionWithSets2 != null ? sectionWithSets2.getPageDocumentId() : null, sectionWithSets2 != null ? sectionWithSets2.getLinkedPageDocumentId() : null, sectionWithSets2 != null ? sectionWithSets2.getTitle() : null, 16);
        }
        // Reached only from the empty-list branch, so this always returns null.
        return sectionWithSets;
    }
}
