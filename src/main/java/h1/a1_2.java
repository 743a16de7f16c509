/*
 * Indexes a list of k1.e_2 items by their c field. Each key maps to a j1.a_2 record built from the
 * item's list position, the running sum of earlier d values and its own d. a(key, count) stores a
 * new c in one record. It then moves the b field of every other record whose b is at least that
 * record's b by the difference.
 */
package h1;

import java.util.ArrayList;

public final class a1_2 {
    public int c;
    public final ArrayList a;
    public final int b;
    public final ArrayList d;
    public final v.b0_2<j1.a_2> e;
    public final c10.s_2 f;

    public a1_2(int startIndex, ArrayList items) {
        this.a = items;
        this.b = startIndex;
        if (startIndex < 0) {
            o2_2.a("Invalid start index");
        }
        this.d = new ArrayList<>();
        v.b0_2<j1.a_2> map = new v.b0_2<>();
        int size = items.size();
        int offset = 0;
        for (int index = 0; index < size; index = index + 1) {
            k1.e_2 item = (k1.e_2) this.a.get(index);
            map.i(item.c, new j1.a_2(index, offset, item.d));
            // The offset sums the d values before each item, so d values 2, 3 and 1 give offsets
            // 0, 2 and 5.
            offset = offset + item.d;
        }
        this.e = map;
        this.f = b20.h_2.f(new z0_2(this));
    }

    /**
     * Returns false only when the key has no record; otherwise it returns true, whether or not
     * anything moved.
     */
    public final boolean a(int key, int count) {
        v.k_2 map = this.e;
        j1.a_2 info = (j1.a_2) map.b(key);

        if (info == null) return false;
        int index = info.b;
        // Example: if c goes from 2 to 4, delta is 2, and a record with b 5 becomes 7.
        int delta = count - info.c;
        info.c = count;
        if (delta != 0) {
            // Visit every occupied slot of the map and shift the entries at or after this index
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;

            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before the last and 7 for the last group.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; ++slot) {
                            // A low byte below 128 marks an occupied slot; the word then shifts by
                            // 8 to reach the next slot.
                            if ((0xffL & word) < 128L) {
                                j1.a_2 other = (j1.a_2) values[(group << 3) + slot];

                                // The updated record is excluded, so only the records at or after
                                // it move.
                                if (other.b >= index && !other.equals(info)) {
                                    int newIndex = other.b + delta;

                                    // A shift that would make b negative is skipped, and that
                                    // record stays unchanged.
                                    if (newIndex >= 0) {
                                        other.b = newIndex;
                                    }
                                }
                            }
                            word = word >> 8;
                        }
                        // A group of fewer than 8 slots is the last one, so the scan stops there.
                        if (slotsInGroup != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group = group + 1;
                }
            }
            return true;
        } else {
            return true;
        }
    }
}
