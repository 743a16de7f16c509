/*
 * One no-argument callback class serving six unrelated actions chosen by kind, with target cast
 * per kind: collapsing a bottom sheet, cancelling a dialog, calling ThreeDsDialogFragment.h,
 * closing an overlay, switching a toggle on, or trimming empty strings from the ends of a list. A
 * wrong target type for the kind throws ClassCastException.
 */
package auth.login;

import collections.CollectionUtils;
import collections.EmptyItems;

import dialogs.CancelListener;

import focus.BottomSheetController;

import app.core2.Helpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import overlay.CloseCallback;

import ru.quasavia.sdk.ui.dialogs.ThreeDsDialogFragment;

import toggle.SwitchHolder;

public final class LoginDialogCallback implements Function0 {
    public final Object target;
    public final int kind;

    public LoginDialogCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BottomSheetController) this.target).setExpanded(false);
                break;
            case 1:
                ((CancelListener) this.target).onCancel();
                break;
            case 2:
                // Returns the result of ThreeDsDialogFragment.h instead of Unit.
                return ThreeDsDialogFragment.h((ThreeDsDialogFragment) this.target);
            case 3:
                ((CloseCallback) this.target).close();
                break;
            case 4:
                ((SwitchHolder) this.target).state.setValue(true);
                // Returns TRUE rather than Unit, so callers of kind 4 get a Boolean.
                return Boolean.TRUE;
            default:
                // Elements must be CharSequences. Taking lastIndex as size minus one: ["", "a",
                // ""] gives subList(1, 2) = ["a"]; [""] gives subList(0, 0), an empty view; ["a"]
                // gives subList(0, 1). An empty list yields EmptyItems.INSTANCE, otherwise a
                // subList view backed by the original list.
                ArrayList arrayList = (ArrayList) this.target;
                // Drop an empty leading entry (when more follow) and an empty trailing entry
                return arrayList.isEmpty() ? EmptyItems.INSTANCE : arrayList.subList(((CharSequence) CollectionUtils.first(arrayList)).length() == 0 && arrayList.size() > 1 ? 1 : 0, ((CharSequence) CollectionUtils.last(arrayList)).length() == 0 ? Helpers.lastIndex(arrayList) : Helpers.lastIndex(arrayList) + 1);
        }
        return Unit.INSTANCE;
    }
}
