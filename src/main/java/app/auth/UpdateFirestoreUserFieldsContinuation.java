/*
 * Holds the state of a suspended FillUserIds.updateFirestoreUserFields call, with fields for a
 * FirebaseUser, a user id, two e10.c_2 values and a saved result. Each resume stores the outcome,
 * sets the sign bit of label and calls the static method with the owning FillUserIds, null and
 * this object.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;

import i10.DebugMetadata;
import i10.c_2;

import org.json.JSONException;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.FillUserIds", f = "FillUserIds.kt", l = {
        63,
        84
}, m = "updateFirestoreUserFields")
public final class UpdateFirestoreUserFieldsContinuation extends c_2 {
    public Object result;
    public FirebaseUser user;
    public e10.c_2 savedDocument;
    public Object savedResult;
    public e10.c_2 savedCollection;
    public String savedUserId;
    public FillUserIds savedUpdater;
    public final FillUserIds updater;
    public int label;

    public UpdateFirestoreUserFieldsContinuation(FillUserIds owningUpdater, c_2 continuation) {
        super(continuation);
        updater = owningUpdater;
    }

    @Override
    public final Object invokeSuspend(Object outcome) throws JSONException {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return FillUserIds.updateFirestoreUserFields(updater, null, this);
    }
}
