/*
 * Reads a zzag from a Parcel, taking the string at id 1 through al.a_2.g and sending other ids to
 * al.a_2.x; without id 1 the value is null.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzag;

public final class StringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                al.a_2.x(readInt, parcel);
            } else {
                value = al.a_2.g(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        return new zzag(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the given size with every slot null.
        return new zzag[i];
    }
}
