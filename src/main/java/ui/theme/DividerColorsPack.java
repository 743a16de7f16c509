/*
 * Bundles seven packed color longs for dividers into an immutable value with field-wise equality,
 * hashing and a readable string. The constructor takes primary through sixth and then list, and
 * equals, hashCode and toString all walk the fields in that same order. The longs are opaque here
 * and pass only through ColorDefaults, Long.hashCode and MixedHelper.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.format.StringAppender;
import app.format.StringFinisher;
import app.events.TaskInvoker;

public final class DividerColorsPack {
    public final long fifth;
    public final long fourth;
    public final long list;
    public final long primary;
    public final long secondary;
    public final long sixth;
    public final long third;

    /**
     * All seven parameters are plain longs, so swapping two arguments compiles and silently swaps
     * colors. Keep the order primary, secondary, third, fourth, fifth, sixth, list.
     */
    public DividerColorsPack(long primary, long secondary, long third, long fourth, long fifth, long sixth,
            long list) {
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.list = list;
    }

    /**
     * Returns false at the first field that differs, and null or another type fails the instanceof
     * test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DividerColorsPack)) {
            return false;
        }
        DividerColorsPack otherObj = (DividerColorsPack) other;
        if (!ColorDefaults.areEqual(this.primary, otherObj.primary)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.secondary, otherObj.secondary)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.third, otherObj.third)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.fourth, otherObj.fourth)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.fifth, otherObj.fifth)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.sixth, otherObj.sixth)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.list, otherObj.list)) {
            return false;
        }
        return true;
    }

    /**
     * The primary hash times 31 seeds nested MixedHelper.hash calls, each with 31, that fold in
     * secondary through sixth. The Long.hashCode of list is added outside the chain.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        int result = Long.hashCode(this.primary);
        return Long.hashCode(this.list)
                + MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(result * 31, 31, this.secondary),
                        31, this.third), 31,
                        this.fourth), 31, this.fifth), 31,
                        this.sixth);
    }

    /**
     * Every color is converted to a string first, and the text is then built five parts per call.
     * newBuilder opens it, two append calls continue it, and finish adds list and the closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        String primary = ColorDefaults.colorToString(this.primary);
        String secondary = ColorDefaults.colorToString(this.secondary);
        String third = ColorDefaults.colorToString(this.third);
        String fourth = ColorDefaults.colorToString(this.fourth);
        String fifth = ColorDefaults.colorToString(this.fifth);
        String sixth = ColorDefaults.colorToString(this.sixth);
        String list = ColorDefaults.colorToString(this.list);
        StringBuilder builder = TaskInvoker.newBuilder("DividerColorsPack(primary=", primary, ", secondary=", secondary, ", third=");
        StringAppender.append(builder, third, ", fourth=", fourth, ", fifth=");
        StringAppender.append(builder, fifth, ", sixth=", sixth, ", list=");
        return StringFinisher.finish(builder, list, ")");
    }
}
