/*
 * A Function1 that applies its argument to one captured object, with the branch chosen by
 * lambdaId. Case 0 consumes a scroll delta for a ScrollStateDelegate and returns how much of it
 * was used. The other cases set a string semantics property, write an expanded flag, record a
 * verified phone code and navigate, reset an email field, or wrap a transition state. The types of
 * the argument and the capture must match the id.
 */
package app.core;

import app.account.AccountEditState;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import animation.TransitionDisposable;
import animation.TransitionState;

import app.brarivel.data.model.TextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import material.ExpandableState;

import app.brarivel.navigation.NavigationCoordinator;

import ranges.Ranges;

import runtime.IntState;
import runtime.MutableIntStateImpl;
import runtime.MutableStateImpl;

import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

import validators.TextValidator;

public final class LambdaHandler implements Function1 {

    public final int lambdaId;
    public final Object capture;

    public LambdaHandler(Object obj, int id) {
        this.lambdaId = id;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object object) {
        Object target = this.capture;
        switch (this.lambdaId) {
            case 0:
                {
                    float delta = (Float) object;
                    ScrollStateDelegate scrollState = (ScrollStateDelegate) target;
                    // The target is the int offset plus the delta plus the leftover fraction,
                    // clamped to 0..maxValue. For example, value 10, accumulator 0.3 and delta 5.4
                    // give 15.7, so consumed is 5.7.
                    float absolute = ((MutableIntStateImpl) scrollState.value).getIntValue() + delta + scrollState.accumulator;
                    float clamped = Ranges.coerceIn(absolute, 0.0F, ((MutableIntStateImpl) scrollState.maxValue).getIntValue());
                    int unchanged = absolute == clamped ? 1 : 0;
                    IntState value = scrollState.value;
                    MutableIntStateImpl intState = (MutableIntStateImpl) value;
                    float consumed = clamped - intState.getIntValue();
                    // Continuing the example, 5.7 rounds to 6, the value becomes 16 and the
                    // accumulator becomes -0.3.
                    int round = Math.round(consumed);
                    int newValue = intState.getIntValue() + round;
                    ((MutableIntStateImpl) value).setIntValue(newValue);
                    // Keep the fractional remainder for the next scroll step.
                    scrollState.accumulator = consumed - round;
                    // If clamping changed the target, only the consumed part is returned: at value
                    // 95 with max 100, a delta of 10 reports 5. Otherwise the whole delta is
                    // reported as used.
                    return unchanged == 0 ? consumed : delta;
                }
            case 1:
                {
                    SemanticsReceiver receiver = (SemanticsReceiver) object;
                    // The captured string becomes the value of STRING_PROPERTY.
                    receiver.set(SemanticsKeys.STRING_PROPERTY, (String) target);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean expanded = (Boolean) object;
                    ((MutableStateImpl) ((ExpandableState) target).expanded).setValue(expanded);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // If a current entry and its b() result both exist, TRUE is stored under
                    // phoneCodeVerified through d. q() is called either way, even when there is no
                    // entry.
                    NavController controller = (NavigationCoordinator) target;
                    NavBackStackEntry entry = controller.k();
                    if (entry != null) {
                        androidx.lifecycle.k0_2 savedState = entry.b();
                        if (savedState != null) {
                            savedState.d(Boolean.TRUE, "phoneCodeVerified");
                        }
                    }
                    controller.q();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The argument is ignored. A new TextField with empty text and a fresh
                    // TextValidator is placed into a copy of the captured EditEmail.
                    TextField textField = new TextField("", null, false, null, new TextValidator(), 14, null);
                    return AccountEditState.EditEmail.copy((AccountEditState.EditEmail) target, null, textField, 3);
                }
            default:
                {
                    // The argument is ignored, and a new TransitionDisposable is built around the
                    // captured state on every call.
                    return new TransitionDisposable((TransitionState) target);
                }
        }
    }
}
