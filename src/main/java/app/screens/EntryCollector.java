/*
 * Saves state for one of two variants. Variant 0 packs a SaveableState's primary, secondary and
 * extra values into c0.a1_2.o. Any other variant walks the holder's slot table eight control bytes
 * per long. For each occupied slot, it stores b() of the value under that key in holder.a, or
 * removes the key when b() is empty. It then returns that map, or null if it ended up empty.
 */
package app.screens;

import java.util.List;
import java.util.Map;

public final class EntryCollector implements q10.n_2 {
    public final int variant;

    public EntryCollector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeObject, Object valueObject) {
        switch (this.variant) {
            case 0: {
                Object[] parts = new Object[3];
                SaveableState state = (SaveableState) valueObject;
                parts[0] = state.getPrimary();
                parts[1] = state.getSecondary();
                parts[2] = state.extra;
                return c0.a1_2.o(parts);
            }
            default: {
                u1.h_2 holder = (u1.h_2) valueObject;
                v.u0_2 registries = holder.b;
                Object[] keys = registries.b;
                Object[] values = registries.c;
                long[] metadata = registries.a;
                // The last metadata word is never visited as a group. A one-word array gives -1,
                // so the loop is skipped.
                int lastGroup = metadata.length - 2;
                Map<Object, Map<String, List<Object>>> map = holder.a;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // only groups that contain at least one occupied slot are visited
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Non-final groups get 8 slots and the last group gets 7. For example,
                            // group 0 of lastGroup 2 gives ~(-2)>>>31 = 0, so 8 slots. Group 2
                            // gives ~0>>>31 = 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 has its high bit clear, which marks the
                                // slot as occupied. Empty and deleted markers are skipped.
                                if ((0xffL & word) < 128L) {
                                    // The index is the group times 8 plus the slot. For example,
                                    // group 2, slot 3 gives index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map<String, List<Object>> saved = ((u1.i_2) values[index]).b();
                                    if (saved.isEmpty())
                                        map.remove(key);
                                    else
                                        map.put(key, saved);
                                }
                                // Shifting by 8 moves the next slot's control byte into the low
                                // position.
                                word >>= 8;
                            }
                            // Only the shortened final group has fewer than 8 slots, so the walk
                            // ends after it.
                            if (slotCount != 8)
                                break;
                        }
                        if (group == lastGroup)
                            break;
                        group++;
                    }
                }
                return map.isEmpty() ? null : map;
            }
        }
    }
}
