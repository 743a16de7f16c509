/*
 * Rebuilds a zzf from a Parcel by scanning field headers up to the bound from al.a_2.y. It keeps
 * byte arrays for ids 1 and 2 and passes other ids to al.a_2.x. Missing fields stay null, and a
 * repeated id overwrites the earlier value.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.internal.fido.zzgx;

public final class BytesPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id.
            char c = (char) readInt;
            if (c == 1) {
                firstBytes = al.a_2.c(readInt, parcel);
            } else if (c != 2) {
                al.a_2.x(readInt, parcel);
            } else {
                secondBytes = al.a_2.c(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        zzgx second = null;
        zzgx first = firstBytes == null ? null : zzgx.zzl(firstBytes, 0, firstBytes.length);
        if (secondBytes != null) {
            second = zzgx.zzl(secondBytes, 0, secondBytes.length);
        }
        return new zzf(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
