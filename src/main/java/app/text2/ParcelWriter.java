/*
 * Writes bytes, floats and text units into a Parcel that the caller sets and replaces. The caller
 * must assign parcel before the first write, because every method writes straight to it.
 */
package app.text2;

import android.os.Parcel;

import units.TextUnit;
import units.TextUnitType;

public final class ParcelWriter {
    /**
     * Owned by the caller, which obtains, replaces and recycles it.
     */
    public Parcel parcel;

    public final void writeByte(byte b) {
        parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        parcel.writeFloat(f);
    }

    // Writes the unit type tag, then the value when the type is set.
    public final void writeUnit(long l) {
        // The type tag is 0 for type 0, 1 for type 4294967296, 2 for type 8589934592, and 0 for
        // any other type.
        long c;
        int byT;
        byT = 0;
        c = TextUnit.type(l);
        if (!TextUnitType.equal(c, 0L)) {
            if (TextUnitType.equal(c, 4294967296L)) {
                byT = 1;
            } else {
                if (TextUnitType.equal(c, 8589934592L)) {
                    byT = 2;
                }
            }
        }
        writeByte((byte) byT);
        // The float is written for every non-zero type, so a type outside the three named ones
        // still writes tag 0 followed by a value.
        if (!TextUnitType.equal(TextUnit.type(l), 0L)) {
            writeFloat(TextUnit.value(l));
        }
    }
}
