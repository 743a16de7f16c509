/*
 * Reads a zzz from a Parcel, keeping the boolean from id 1 and passing every other id to al.a_2.x;
 * with no id 1, the value stays false.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzz;

public final class BooleanCreator implements Parcelable.Creator {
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
        // Runs after the loop with the same bound, before the object is built.
        al.a_2.l(end, parcel);
        return new zzz(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzz[i];
    }
}
