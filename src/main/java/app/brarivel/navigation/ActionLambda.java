/*
 * Wraps six zero-argument actions in one Function0, picked by the kind given at construction.
 * invoke casts the shared target to the type its branch expects, then either runs a side effect
 * and returns Unit or returns a computed value.
 */
package app.brarivel.navigation;

import account.screen.AccountResultHandler;

import app.account.edit.AuthDataAction;

import app.navigation.AppNavController;

import app.selection.TextSelectionController;

import descriptors.Descriptor;
import descriptors.DescriptorFactory;
import descriptors.DescriptorKind;

import glide.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentTPayFragment;

import serializers.ObjectInstanceSerializer;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AppNavController) this.target).p();
                return Unit.INSTANCE;
            case 1:
                // Returns the negation of the controller's enabled flag, boxed as a Boolean.
                return !((TextSelectionController) this.target).enabled;
            case 2:
                {
                    ((AuthDataAction) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                // Builds an object-kind descriptor named kotlin.Unit with no element descriptors,
                // and wraps the target serializer in an AccountResultHandler of kind 5.
                return DescriptorFactory.buildDescriptor("kotlin.Unit", DescriptorKind.ObjectKind.INSTANCE, new Descriptor[0], new AccountResultHandler((ObjectInstanceSerializer) this.target, 5));
            case 4:
                ((AppNavigator) this.target).mutableResults.setValue(null);
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 4 lands here, so an unknown kind still casts the target
                // to the payment fragment.
                return PaymentTPayFragment.n((PaymentTPayFragment) this.target);
        }
    }
}
