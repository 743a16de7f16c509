/*
 * Reads an AuthenticatorAssertionResponse from a Parcel, taking ids 2 through 6 as five byte
 * arrays in that order and passing any other id to al.a_2.x. The loop stops at the bound from
 * al.a_2.y, then al.a_2.l(end, parcel) runs before construction.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

public final class AssertionResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        byte[] fourthBytes = null;
        byte[] fifthBytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the field; e.g. a header whose low 16 bits
            // are 4 fills thirdBytes, while id 1 is not a known field here.
            char c = (char) readInt;
            if (c == 2) {
                firstBytes = al.a_2.c(readInt, parcel);
            } else if (c == 3) {
                secondBytes = al.a_2.c(readInt, parcel);
            } else if (c == 4) {
                thirdBytes = al.a_2.c(readInt, parcel);
            } else if (c == 5) {
                fourthBytes = al.a_2.c(readInt, parcel);
            } else if (c != 6) {
                al.a_2.x(readInt, parcel);
            } else {
                fifthBytes = al.a_2.c(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        return new AuthenticatorAssertionResponse(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorAssertionResponse[i];
    }
}
