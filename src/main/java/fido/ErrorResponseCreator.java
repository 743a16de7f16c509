/*
 * Reads an AuthenticatorErrorResponse from a Parcel: ids 2 and 4 are ints read via al.a_2.s, id 3
 * is a String, and other ids go to al.a_2.x. Absent ints stay 0 and an absent string stays null.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class ErrorResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        String text = null;
        int secondValue = 0;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                firstValue = al.a_2.s(readInt, parcel);
            } else if (c == 3) {
                text = al.a_2.g(readInt, parcel);
            } else if (c != 4) {
                al.a_2.x(readInt, parcel);
            } else {
                secondValue = al.a_2.s(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        // The constructor takes id 2's value first, the string second and id 4's value last.
        return new AuthenticatorErrorResponse(firstValue, text, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorErrorResponse[i];
    }
}
