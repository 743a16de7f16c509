/*
 * Reads a BrowserPublicKeyCredentialCreationOptions from a Parcel. Id 2 is a nested
 * PublicKeyCredentialCreationOptions and id 3 a Uri, each read through al.a_2.f with that type's
 * CREATOR, and id 4 is a byte array. Other ids go to al.a_2.x; missing fields pass null.
 */
package fido;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

public final class CreationOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = al.a_2.y(parcel);
        PublicKeyCredentialCreationOptions options = null;
        Uri uri = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                // Each nested field names its own CREATOR, so adding a nested field means passing
                // that type's CREATOR the same way.
                options = al.a_2.f(parcel, readInt, PublicKeyCredentialCreationOptions.CREATOR);
            } else if (c == 3) {
                uri = al.a_2.f(parcel, readInt, Uri.CREATOR);
            } else if (c != 4) {
                al.a_2.x(readInt, parcel);
            } else {
                bytes = al.a_2.c(readInt, parcel);
            }
        }
        al.a_2.l(end, parcel);
        return new BrowserPublicKeyCredentialCreationOptions(options, uri, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserPublicKeyCredentialCreationOptions[i];
    }
}
