/*
 * Action with no arguments and two behaviours, chosen by kind. Kind 0 passes a Content's
 * motivationQuoteEnd to a ReauthResultHandler. Any other kind scans the slot table of the
 * composition held by a CompositionHolder for the source object and returns a SearchResult built
 * from where it was found. target and source change type with kind, so the constructor arguments
 * must match it.
 */
package reminders;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lookup.CompositionHolder;
import lookup.Location;
import lookup.OwnerFinder;
import lookup.SearchResult;

import time.ReminderTime;

import app.update.ReauthResultHandler;

public final class SetItem implements Function0 {

    public final int kind;
    public final Object target;
    public final Object source;

    public SetItem(int i, Object target, Object source) {
        this.kind = i;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RemindersState.Content content = (RemindersState.Content) this.source;
                ReauthResultHandler picker = (ReauthResultHandler) this.target;
                // Read when the click happens, from the Content captured at construction.
                ReminderTime endTime = content.motivationQuoteEnd;
                picker.invoke(endTime);
                return Unit.a;

            default:
                // Cerca il gruppo o lo slot che contiene la sorgente e ne raccoglie i proprietari.
                CompositionHolder holder = (CompositionHolder) this.target;
                Object owner = this.source;
                androidx.compose.runtime.c_2 composition = holder.composition;
                k1.i_2 slots = composition.c;
                k1.h_2 reader = slots.v0();
                int group = 0;
                Location location;
                try {
                    groups:
                    while (true) {
                        int groupCount = slots.c;
                        location = null;
                        if (group >= groupCount) {
                            Unit unit = Unit.a;
                            break;
                        }
                        checkObject:
                        {
                            // A group's own object is checked first, and only when reader.l(group)
                            // is true. It matches if it is the source itself, or if it is an
                            // h1.g3_2 whose b() returns the source; both tests use identity. A
                            // match gives a Location with a null slot.
                            if (reader.l(group)) {
                                Object item = reader.n(group);
                                if (item != owner) {
                                    h1.g3_2 scope = item instanceof h1.g3_2 ? (h1.g3_2) item : null;
                                    if ((scope != null ? scope.b() : null) != owner) {
                                        break checkObject;
                                    }
                                }
                                location = new Location(group, null);
                                // This unlabeled break leaves the whole group loop, not just the
                                // checkObject block.
                                break;
                            }
                        }
                        int[] groupData = reader.b;
                        // The slot count comes from groupData at nextGroup * 5 + 4, or from
                        // reader.e for the last group, minus slotStart. For example, group 2 with
                        // slotStart 10 and groupData[19] = 13 gives three slots, indices 0 to 2.
                        int slotStart = k1.SlotIndexes.slotStart(groupData, group);
                        int nextGroup = group + 1;
                        int slotCount = (nextGroup < reader.c ? groupData[nextGroup * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object item = reader.h(group, slot);
                            // Slots use the same identity test as the group object. The first
                            // match records group and slot, and stops both loops.
                            if (item != owner) {
                                h1.g3_2 scope = item instanceof h1.g3_2 ? (h1.g3_2) item : null;
                                if ((scope != null ? scope.b() : null) != owner) {
                                    slot++;
                                    continue;
                                }
                            }
                            location = new Location(group, slot);
                            break groups;
                        }
                        group = nextGroup;
                    }
                } finally {
                    // Placed in finally so that reader.c() runs whether the scan matches, runs out
                    // or throws.
                    reader.c();
                }
                List list;
                // With no match the list is d10.y_2.a. Otherwise a second reader collects owners
                // for the group and slot found, and these are combined with composition.n0()
                // through d10.w_2.j0.
                if (location != null) {
                    int index = location.index;
                    Integer slotIndex = location.slot;
                    k1.h_2 ownerReader = slots.v0();
                    ArrayList owners;
                    try {
                        owners = OwnerFinder.findOwners(ownerReader, index, slotIndex);
                    } finally {
                        // Like the first reader, ownerReader.c() runs even if findOwners throws.
                        ownerReader.c();
                    }
                    list = d10.w_2.j0(owners, (Iterable) composition.n0());
                } else {
                    list = d10.y_2.a;
                }
                return new SearchResult(list, composition.C);
        }
    }
}
