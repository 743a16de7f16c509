/*
 * Immutable holder of seven long values for divider variants, primary through sixth plus a list
 * divider. equals, hashCode and toString each visit the fields in constructor order. Two packs are
 * equal only when all seven values pass the c1_2.c check pairwise.
 */
package app.theme;

import e2.c1_2;

public final class DividerColorsPack {
    public final long primary;
    public final long secondary;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long list;

    /**
     * Seven same-typed positional arguments, which callers must pass in the order primary,
     * secondary, third, fourth, fifth, sixth, list.
     */
    public DividerColorsPack(long primary, long secondary, long third, long fourth, long fifth, long sixth, long list) {
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DividerColorsPack)) {
            return false;
        }
        // Returns false at the first field that fails c1_2.c, so later fields are skipped once an
        // earlier one differs.
        DividerColorsPack otherPack = (DividerColorsPack) other;
        if (!c1_2.c(this.primary, otherPack.primary)) {
            return false;
        }
        if (!c1_2.c(this.secondary, otherPack.secondary)) {
            return false;
        }
        if (!c1_2.c(this.third, otherPack.third)) {
            return false;
        }
        if (!c1_2.c(this.fourth, otherPack.fourth)) {
            return false;
        }
        if (!c1_2.c(this.fifth, otherPack.fifth)) {
            return false;
        }
        if (!c1_2.c(this.sixth, otherPack.sixth)) {
            return false;
        }
        if (!c1_2.c(this.list, otherPack.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = c1_2.i;
        int result = Long.hashCode(this.primary);
        // Seeded with primary's hash times 31, five nested c4.a_2.c calls fold in secondary
        // through sixth with multiplier 31. list's Long.hashCode is added at the end.
        return Long.hashCode(this.list) + c4.a_2.c(c4.a_2.c(c4.a_2.c(c4.a_2.c(c4.a_2.c(result * 31, 31, this.secondary), 31, this.third), 31, this.fourth), 31, this.fifth), 31, this.sixth);
    }

    @Override
    public final String toString() {
        String primary = c1_2.i(this.primary);
        String secondary = c1_2.i(this.secondary);
        String third = c1_2.i(this.third);
        String fourth = c1_2.i(this.fourth);
        String fifth = c1_2.i(this.fifth);
        String sixth = c1_2.i(this.sixth);
        String list = c1_2.i(this.list);
        // Each cp.a_2.c call carries field strings plus the label of the field after them, so the
        // "list=" label comes from the final cp.a_2.c call.
        StringBuilder sb = g0.o0_2.b("DividerColorsPack(primary=", primary, ", secondary=", secondary, ", third=");
        cp.a_2.c(sb, third, ", fourth=", fourth, ", fifth=");
        cp.a_2.c(sb, fifth, ", sixth=", sixth, ", list=");
        return l4.a_2.a(sb, list, ")");
    }
}
