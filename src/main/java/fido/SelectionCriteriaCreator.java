/*
 * Reads an AuthenticatorSelectionCriteria from a Parcel: ids 2, 4 and 5 are strings, id 3 is a
 * nullable Boolean read via al.a_2.n, and other ids go to al.a_2.x.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class SelectionCriteriaCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        String firstText = null;
        Boolean flag = null;
        String secondText = null;
        String thirdText = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                firstText = al.a_2.g(readInt, parcel);
            } else if (c == 3) {
                flag = al.a_2.n(readInt, parcel);
            } else if (c == 4) {
                secondText = al.a_2.g(readInt, parcel);
            } else if (c != 5) {
                al.a_2.x(readInt, parcel);
            } else {
                thirdText = al.a_2.g(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        // Argument order differs from id order: the strings from ids 2, 4 and 5 come first, and
        // the Boolean from id 3 is passed last. An absent id 3 passes null, not false.
        return new AuthenticatorSelectionCriteria(firstText, secondText, thirdText, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorSelectionCriteria[i];
    }
}
