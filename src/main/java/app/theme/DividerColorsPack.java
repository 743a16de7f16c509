/*
 * Immutable holder of seven long values for divider variants, primary through sixth plus a list
 * divider. equals, hashCode and toString each visit the fields in constructor order. Two packs are
 * equal only when all seven values pass the Colors.same check pairwise.
 */
package app.theme;

import graphics.Colors;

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
        // Returns false at the first field that fails Colors.same, so later fields are skipped once
        // an earlier one differs.
        DividerColorsPack otherPack = (DividerColorsPack) other;
        if (!Colors.same(this.primary, otherPack.primary)) {
            return false;
        }
        if (!Colors.same(this.secondary, otherPack.secondary)) {
            return false;
        }
        if (!Colors.same(this.third, otherPack.third)) {
            return false;
        }
        if (!Colors.same(this.fourth, otherPack.fourth)) {
            return false;
        }
        if (!Colors.same(this.fifth, otherPack.fifth)) {
            return false;
        }
        if (!Colors.same(this.sixth, otherPack.sixth)) {
            return false;
        }
        if (!Colors.same(this.list, otherPack.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.primary);
        // Seeded with primary's hash times 31, five nested HashMixer.mix calls fold in secondary
        // through sixth with multiplier 31. list's Long.hashCode is added at the end.
        return Long.hashCode(this.list) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(result * 31, 31, this.secondary), 31, this.third), 31, this.fourth), 31, this.fifth), 31, this.sixth);
    }

    @Override
    public final String toString() {
        String primary = Colors.describe(this.primary);
        String secondary = Colors.describe(this.secondary);
        String third = Colors.describe(this.third);
        String fourth = Colors.describe(this.fourth);
        String fifth = Colors.describe(this.fifth);
        String sixth = Colors.describe(this.sixth);
        String list = Colors.describe(this.list);
        // Each Builders.appendAll call carries field strings plus the label of the field after
        // them, so the "list=" label comes from the final Builders.appendAll call.
        StringBuilder sb = strings.Builders.start("DividerColorsPack(primary=", primary, ", secondary=", secondary, ", third=");
        strings.Builders.appendAll(sb, third, ", fourth=", fourth, ", fifth=");
        strings.Builders.appendAll(sb, fifth, ", sixth=", sixth, ", list=");
        return strings.Builders.finish(sb, list, ")");
    }
}
