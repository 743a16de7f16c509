/*
 * Reads a zzab from a Parcel, taking the long from id 1 via al.a_2.u and handing other ids to
 * al.a_2.x; 0 is used when id 1 is absent.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzab;

public final class LongCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        long value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The comparison uses only the header's low 16 bits.
            if ((char) readInt != 1) {
                al.a_2.x(readInt, parcel);
            } else {
                value = al.a_2.u(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        return new zzab(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzab[i];
    }
}
