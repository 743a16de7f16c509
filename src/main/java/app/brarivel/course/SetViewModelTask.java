/*
 * Function0 holding four unrelated actions selected by variant, each reading ref0 and ref1 as
 * different types. Variant 0 resets a flag and, when a meditation set is loaded, launches
 * StartOverConfirmedContinuation with all of the set's item ids; 1 detaches accessibility
 * listeners from a manager. Variant 2 locates a target object in a composition's slot table and
 * returns its path; any other value returns c6.b_2.k for a Context and a String.
 */
package app.brarivel.course;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.Meditation;
import app.brarivel.data.model.MeditationSet;

import h1.h3_2;
import h1.z1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SetViewModelTask implements Function0 {
    public final int variant;
    public final Object ref0;
    public final Object ref1;

    public SetViewModelTask(int i, Object obj, Object obj2) {
        this.variant = i;
        this.ref0 = obj;
        this.ref1 = obj2;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the variant 2 search finds a group node or slot holding ref1.
        w1.l_2 location = null;

        int i = this.variant;
        Object obj = this.ref0;
        Object obj2 = this.ref1;

        switch (i) {
            // setValue(Boolean.FALSE) on ref1 runs first, so it happens even when meditationSet is
            // null and nothing is launched.
            case 0: {
                ((z1_2) obj2).setValue(Boolean.FALSE);
                SetViewModel viewModel = (SetViewModel) obj;
                MeditationSet set = viewModel.meditationSet;
                if (set != null) {
                    Iterable<Meditation> meditations = (Iterable) set.getMeditations();
                    // collectionSizeOrDefault sizes the list to the collection's size, or to 10
                    // when the iterable is not a Collection.
                    ArrayList meditationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meditations, 10));
                    for (Meditation meditation : meditations) {
                        meditationIds.add(meditation.getLongId());
                    }
                    Iterable<ArticleSetItem> articles = (Iterable) set.getArticles();
                    ArrayList articleIds = new ArrayList<>();
                    for (ArticleSetItem article : articles) {
                        String itemLongId = article.getItemLongId();
                        // Articles with a null itemLongId are skipped; e.g. three meditations and
                        // two articles, one without an id, give four ids.
                        if (itemLongId != null) {
                            articleIds.add(itemLongId);
                        }
                    }
                    // Meditation ids come first, then article ids, each in the set's own order.
                    List ids = CollectionsKt.plus(meditationIds, articleIds);
                    // The combined list goes into a new StartOverConfirmedContinuation, which is
                    // passed to o50.h_2.c together with a value obtained from the view model.
                    o50.h_2.c(androidx.lifecycle.v0_2.a(viewModel), null, null, new StartOverConfirmedContinuation(viewModel, ids, null), 3);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                f1.l1_2 delegate = (f1.l1_2) obj;
                AccessibilityManager manager = (AccessibilityManager) obj2;
                // ref0 is removed from the ref1 manager as an accessibility state listener first;
                // the touch exploration and services listeners held in its fields are removed only
                // when non-null.
                manager.removeAccessibilityStateChangeListener(delegate);
                f1.l1_2.c touchListener = delegate.d;
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener);
                }

                // AccessibilityServicesStateChangeListener exists only from API 33, so that
                // listener is removed, through f1.l1_2.a_2.b, only on such devices.
                if (Build.VERSION.SDK_INT >= 33) {
                    AccessibilityManager.AccessibilityServicesStateChangeListener servicesListener = delegate.e;
                    if (servicesListener != null) {
                        f1.l1_2.a_2.b(manager, f1.k1_2.a(servicesListener));
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // ref0 supplies the composition and ref1 is the target object; reader.c() in the
                // finally block runs whether a match is found, none is, or an exception escapes.
                androidx.compose.runtime.c_2 composition = ((w1.g_2) obj).a;
                k1.i_2 slotTable = composition.c;
                k1.h_2 reader = slotTable.x0();
                int group = 0;

                // Find the first group whose node or slot holds the target object (directly or wrapped).
                search:
                try {
                    int nextGroup;
                    // nextGroup is assigned inside the body, so the loop advances one group at a
                    // time until slotTable.c groups have been checked.
                    for (; group < slotTable.c; group = nextGroup) {
                        nodeCheck: {
                            // A group matches through its node when the node is ref1 itself or an
                            // h3_2 whose b() returns ref1; both tests compare identity, not
                            // equals.
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                if (node != obj2) {
                                    h3_2 holder;
                                    if (node instanceof h3_2) {
                                        holder = (h3_2) node;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.b() : null) != obj2) {
                                        break nodeCheck;
                                    }
                                }
                                // A node match records the group with a null slot index and ends
                                // the whole search.
                                location = new w1.l_2(group, null);
                                break search;
                            }
                        }

                        int[] groups = reader.b;
                        int slotStart = k1.k_2.c(groups, group);
                        nextGroup = group + 1;
                        // The slot count is the next group's value at groups[nextGroup*5 + 4]
                        // minus this group's start, or reader.e minus the start for the last
                        // group; e.g. a start of 10 and a next value of 14 give slots 0 to 3.
                        int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                        // Slots use the same identity rule as nodes, and the first matching slot
                        // ends the whole search.
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.h(group, slot);
                            if (value != obj2) {
                                h3_2 holder;
                                if (value instanceof h3_2) {
                                    holder = (h3_2) value;
                                } else {
                                    holder = null;
                                }
                                if ((holder != null ? holder.b() : null) != obj2) {
                                    continue;
                                }
                            }
                            // A slot match records both the group and the slot index.
                            location = new w1.l_2(group, slot);
                            break search;
                        }
                    }
                } finally {
                    reader.c();
                }

                List list;
                // The path is built with a second reader whose c() also runs in finally, and
                // composition.n0() is appended after it; with no match the list is
                // EmptyList.INSTANCE.
                if (location != null) {
                    int groupIndex = location.a;
                    Integer slotIndex = location.b;
                    k1.h_2 pathReader = slotTable.x0();
                    ArrayList path;
                    try {
                        path = w1.c_2.c(pathReader, groupIndex, slotIndex);
                    } finally {
                        pathReader.c();
                    }
                    list = CollectionsKt.plus(path, (Iterable) composition.n0());
                } else {
                    list = EmptyList.INSTANCE;
                }

                // The result always pairs the list, possibly empty, with composition.C.
                return new w1.a_2(list, composition.C);
            }
            default: {
                // Variants other than 0 to 2 expect ref0 to be a Context and ref1 a String.
                return c6.b_2.k((Context) obj, (String) obj2);
            }
        }

    }
}
