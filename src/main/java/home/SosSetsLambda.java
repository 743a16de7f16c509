/*
 * Turns the SOS meditations, an enabled flag and the tab sections into one small-card carousel
 * block for the home screen. invoke makes a fresh instance for each call holding the three inputs
 * and runs invokeSuspend at once. invokeSuspend finds the first SOS tab section, maps every
 * meditation to a card, and attaches that section's id, page document ids and title to the block.
 */
package home;

import app.content.ContentBlock;
import app.content.ContentCard;
import app.content.CardFactory;
import app.content.CardDisplayType;
import app.brarivel.R;
import app.brarivel.data.model.From;
import app.brarivel.data.model.Meditation;
import app.brarivel.data.model.MeditationWithSet;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.TabSection;

import app.brarivel.navigation.UiText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import sos.SosSections;

// Helper class for SOS sets state
@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel$getSosSetsFlow$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SosSetsLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List meditations;
    public boolean sosEnabled;
    public List tabSections;

    public SosSetsLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object meditations, Object sosEnabled, Object tabSections, Object completion) {
        SosSetsLambda lambda = new SosSetsLambda(4, (Continuation) completion);
        lambda.meditations = (List) meditations;
        lambda.sosEnabled = (Boolean) sosEnabled;
        lambda.tabSections = (List) tabSections;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List meditationList = this.meditations;
        boolean enabled = this.sosEnabled;
        List sections = this.tabSections;
        // An empty meditation list yields null, so no block is produced even when an SOS section
        // exists.
        if (meditationList.isEmpty()) {
            return null;
        }

        Iterator sectionIterator = ((Iterable) sections).iterator();

        // The loop skips sections until SosSections.isSosSection accepts one or the sections run
        // out, then returns on that same pass, so the card list is built once.
        while (true) {
            TabSection candidate;
            if (sectionIterator.hasNext()) {
                candidate = (TabSection) sectionIterator.next();
                if (!SosSections.isSosSection(candidate)) {
                    continue;
                }
            } else {
                candidate = null;
            }

            TabSection sosSection = candidate;
            Iterable items = (Iterable) meditationList;
            // The list is pre-sized to the meditation count; collectionSizeOrDefault falls back to
            // 10 only for an iterable that is not a Collection.
            Collection cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator itemIterator = items.iterator();

            while (itemIterator.hasNext()) {
                MeditationWithSet item = (MeditationWithSet) itemIterator.next();
                Meditation meditation = item.getMeditation();
                // Each card keeps the meditation id, its title, the set image and the
                // MeditationWithSet itself. The enabled flag reaches only
                // CardFactory.meditationDetails, and a listened meditation gets 1.0F where an
                // unlistened one gets null.
                cards.add(new ContentCard(meditation.getId(), new UiText.LabelText(meditation.getTitle()), null, new UiText.EmojiIcon(R.string.cards_meditation_type), item.getSet().getImage(), CardFactory.meditationDetails(meditation, enabled), null, CardDisplayType.SMALL, true, true, meditation.isListened() ? Float.valueOf(1.0F) : null, item));
            }

            List cardList = (List) cards;
            // When no SOS section was found, the section id, both page document ids and the title
            // are all null, while the cards and the fixed title and subtitle are still set.
            return new ContentBlock.CardsContentBlock(new UiText.EmojiIcon(R.string.main_sections_sosMeditationsSection_title), new UiText.EmojiIcon(R.string.main_sections_sosMeditationsSection_new_design_subtitle), From.SOS_MEDITATIONS_MAIN, cardList, 0, SectionLayout.CarouselSmall, sosSection != null ? Long.valueOf(sosSection.getId()) : null, sosSection != null ? sosSection.getPageDocumentId() : null, sosSection != null ? sosSection.getLinkedPageDocumentId() : null, sosSection != null ? sosSection.getTitle() : null);
        }
    }
}
