/*
 * Reads a zzh from a Parcel: id 1 gives the flag, id 2 a byte array, and other ids go to al.a_2.x.
 * After al.a_2.l(end, parcel), the whole array is wrapped by zzgx.zzl.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.internal.fido.zzgx;

public final class BoolBytesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        boolean flag = false;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                flag = al.a_2.m(readInt, parcel);
            } else if (c != 2) {
                al.a_2.x(readInt, parcel);
            } else {
                bytes = al.a_2.c(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        // An absent id 2 leaves null rather than an empty wrapper; an absent id 1 leaves the flag
        // false.
        return new zzh(flag, bytes == null ? null : zzgx.zzl(bytes, 0, bytes.length));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzh[i];
    }
}
