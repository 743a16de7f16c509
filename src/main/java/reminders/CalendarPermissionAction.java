/*
 * Runs one of two callbacks, chosen by kind when the object is built. Kind 0 records whether
 * calendar access is already granted and then asks for it. Any other kind starts a coroutine. The
 * three Object fields hold different types for each kind and are cast inside invoke, so the
 * constructor arguments must match the kind passed with them.
 */
package reminders;

import app.calendar.CalendarReminder;

import compose.runtime.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import launcher.PermissionRequest;

import permission.PermissionChecks;

import app.share.ShareScreenBitmapSecondCoroutine;

import store.Repository;

// kind 0: aggiorna lo stato e lancia la richiesta dei permessi; altrimenti avvia la coroutine nello scope.
public final class CalendarPermissionAction implements Function0 {

    public final int kind;
    /**
     * Holds an ObservableState for kind 0. For other kinds it holds the scope passed to
     * CoroutineLauncherKt.launch.
     */
    public final Object stateOrScope;
    /**
     * Holds an androidx.fragment.app.v_2 for kind 0 but a Repository for other kinds.
     */
    public final Object activityOrContext;
    public final Object callback;

    public CalendarPermissionAction(Object stateOrScope, Object activityOrContext, Object callback, int kind) {
        this.kind = kind;
        this.stateOrScope = stateOrScope;
        this.activityOrContext = activityOrContext;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.fragment.app.v_2 context = (androidx.fragment.app.v_2) this.activityOrContext;
                String[] permissions = CalendarReminder.CALENDAR_PERMISSIONS;
                boolean permissionAlreadyGranted;
                int i = 0;
                while (true) {
                    // Only indices 0 and 1 of CALENDAR_PERMISSIONS are checked, so the array needs
                    // at least two entries. The loop returns true at the first granted entry; for
                    // example, index 0 denied and index 1 granted gives true.
                    if (i >= 2) {
                        permissionAlreadyGranted = false;
                        break;
                    } else {
                        if (PermissionChecks.hasPermission(context, permissions[i])) {
                            permissionAlreadyGranted = true;
                            break;
                        }
                        i++;
                    }
                }
                Boolean value = Boolean.valueOf(permissionAlreadyGranted);
                ((ObservableState) this.stateOrScope).setValue(value);
                PermissionRequest request = (PermissionRequest) callback;
                // The request is launched with the whole array even when one permission is already
                // granted.
                request.launch(permissions);
                return Unit.a;
            default:
                Repository purchaseState = (Repository) this.activityOrContext;
                Function1 onFinish = (Function1) callback;
                ShareScreenBitmapSecondCoroutine shareScreenBitmapSecondCoroutine = new ShareScreenBitmapSecondCoroutine(purchaseState, null, onFinish);

                o40.CoroutineLauncherKt.launch((o40.g0_2) stateOrScope, null, shareScreenBitmapSecondCoroutine, 3);
                return Unit.a;
        }
    }
}
