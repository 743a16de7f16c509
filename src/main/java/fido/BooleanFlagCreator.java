/*
 * Reads a zzad from a Parcel: the boolean comes from id 1, other ids are passed to al.a_2.x, and
 * the value stays false when id 1 is missing.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzad;

public final class BooleanFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                al.a_2.x(readInt, parcel);
            } else {
                value = al.a_2.m(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        // If id 1 appears twice, the later value is the one used.
        return new zzad(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzad[i];
    }
}
