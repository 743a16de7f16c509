/*
 * A suspend lambda that combines tab sections, a subscription flag and novelty badge counts into
 * content blocks. It drops sections with no melodies and, inside each section, music sets with no
 * tracks, then builds one cards block per remaining section. The subscription flag and the section
 * layout shape each card, and the badge count is looked up by section id. Each invoke makes a
 * fresh instance with its arguments and runs it at once without suspending.
 */
package music;

import app.brarivel.data.model.From;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SectionLayout;
import app.brarivel.data.model.TabSection;

import app.brarivel.favorites.NoveltyBadges;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.content2.ContentBlock;
import app.content2.ContentCard;
import app.content2.ContentCardsKt;
import app.content2.SectionLayoutMapper;

import glide.Text;
import glide.TextResources;

@DebugMetadata(c = "app.brarivel.ui.music.MusicScreenViewModel$subscribeToMusic$2", f = "MusicScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeToMusicMapper extends SuspendLambda implements Function4 {
    public List L$0;
    public boolean Z$0;
    public NoveltyBadges cache;

    public SubscribeToMusicMapper(int arity, Continuation continuation) {
        super(arity, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        SubscribeToMusicMapper subscribeToMusicMapper = new SubscribeToMusicMapper(4, continuation);
        // The three inputs are stored on the new instance, so concurrent calls never share them.
        subscribeToMusicMapper.L$0 = (List) obj;
        subscribeToMusicMapper.Z$0 = ((Boolean) obj2).booleanValue();
        subscribeToMusicMapper.cache = (NoveltyBadges) obj3;
        return subscribeToMusicMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.L$0;
        boolean subscribed = this.Z$0;
        NoveltyBadges noveltyBadges = this.cache;
        // Sections without melodies are not shown
        ArrayList nonEmptySections = new ArrayList();
        for (Object section : list) {
            if (!((Collection) ((TabSection) section).getMelodies()).isEmpty()) {
                nonEmptySections.add(section);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptySections, 10));
        Iterator it = nonEmptySections.iterator();
        while (it.hasNext()) {
            // A section whose melodies all lack tracks still passes the first filter, so it yields
            // a block with an empty card list.
            TabSection tabSection = (TabSection) it.next();
            String title = tabSection.getTitle();
            // A null title becomes empty plain text for display, but the raw, possibly null title
            // is still passed as the block's last argument.
            if (title == null) {
                title = "";
            }
            Text.Plain titleText = new Text.Plain(title);
            Text.Plain subtitle = TextResources.toText(tabSection.getSubtitle());
            From from = From.MUSIC;
            // Sets without tracks are not shown
            ArrayList nonEmptySets = new ArrayList();
            for (Object musicSet : (Iterable) tabSection.getMelodies()) {
                if (!((Collection) ((MusicSet) musicSet).getTracks()).isEmpty()) {
                    nonEmptySets.add(musicSet);
                }
            }
            ArrayList<ContentCard> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptySets, 10));
            Iterator it2 = nonEmptySets.iterator();
            while (it2.hasNext()) {
                // The last card argument is true only for LandscapeList and PortraitGrid layouts.
                // For example, a section with 3 sets, one of them without tracks, gives 2 cards.
                arrayList2.add(ContentCardsKt.musicSetCard((MusicSet) it2.next(), SectionLayoutMapper.toSectionStyle(tabSection.getLayout()), subscribed, tabSection.getLayout() == SectionLayout.LandscapeList || tabSection.getLayout() == SectionLayout.PortraitGrid));
            }
            // Badges are keyed by the boxed section id; a section with no entry gets a count of 0.
            Integer num = noveltyBadges.sections.get(new Long(tabSection.getId()));
            arrayList.add(new ContentBlock.CardsContentBlock(titleText, subtitle, from, arrayList2, num != null ? num.intValue() : 0, tabSection.getLayout(), new Long(tabSection.getId()), tabSection.getPageDocumentId(), tabSection.getLinkedPageDocumentId(), tabSection.getTitle()));
        }
        return arrayList;
    }
}
