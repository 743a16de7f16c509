/*
 * Reads an AuthenticatorAttestationResponse from a Parcel: ids 2, 3 and 4 are byte arrays, id 5 is
 * a String array read through al.a_2.h, and other ids go to al.a_2.x. Reading stops at the bound
 * from al.a_2.y; missing fields reach the constructor as null.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AttestationResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                firstBytes = al.a_2.c(readInt, parcel);
            } else if (c == 3) {
                secondBytes = al.a_2.c(readInt, parcel);
            } else if (c == 4) {
                thirdBytes = al.a_2.c(readInt, parcel);
            } else if (c != 5) {
                al.a_2.x(readInt, parcel);
            } else {
                // A repeated id 5 replaces the earlier array instead of merging with it.
                strings = al.a_2.h(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        // Arguments follow id order: 2, 3, 4, then 5.
        return new AuthenticatorAttestationResponse(firstBytes, secondBytes, thirdBytes, strings);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorAttestationResponse[i];
    }
}
