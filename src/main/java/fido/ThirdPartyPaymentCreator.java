/*
 * Reads a GoogleThirdPartyPaymentExtension from a Parcel, keeping the boolean at id 1 and giving
 * every other id to al.a_2.x until the bound from al.a_2.y is reached.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;

public final class ThirdPartyPaymentCreator implements Parcelable.Creator {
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
        // With no id 1 in the parcel, the extension is built with false.
        return new GoogleThirdPartyPaymentExtension(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleThirdPartyPaymentExtension[i];
    }
}
