/*
 * Wraps two kinds of composable call behind the same two-argument function, taking the composer
 * and a changed-flags Integer. Kind 0 registers a lifecycle effect with an owner, an event
 * callback and a dispose callback. Kind 1 calls a composable method found by class and method name
 * with stored arguments, or calls C on the composer instead.
 */
package app.core;

import androidx.compose.ui.tooling.PreviewActivity;
import androidx.lifecycle.LifecycleOwner;

import app.selection.ChangedFlags;

import functions.Function2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import preview.ComposableMethods;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final Object action;
    public final Object payload;

    /**
     * Builds kind 0; the trailing int argument is not stored.
     */
    public ComposableInvoker(LifecycleOwner owner, Function1 onEvent, Function0 onDispose, int i) {
        this.kind = 0;
        this.target = owner;
        this.action = onEvent;
        this.payload = onDispose;
    }

    /**
     * Builds kind 1, which keeps a class name, a method name and the argument array.
     */
    public ComposableInvoker(String className, String methodName, Object[] args) {
        this.kind = 1;
        this.target = className;
        this.action = methodName;
        this.payload = args;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object action = this.action;
        Object payload = this.payload;
        Object target = this.target;
        androidx.compose.runtime.a_2 kompe2 = (androidx.compose.runtime.a_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Throws NullPointerException when the flags Integer is null; its value is not
                // used on this branch.
                num.getClass();
                // The flags value passed on is worked out from 1 by ChangedFlags.update, not from
                // the incoming Integer.
                int changed = ChangedFlags.update(1);
                Function1 onEvent = (Function1) action;
                Function0 onDispose = (Function0) payload;
                LifecycleEffect.register((LifecycleOwner) target, onEvent, onDispose, kompe2, changed);
                return Unit.INSTANCE;
            default:
                int intValue = num;
                int previewFlag = PreviewActivity.b;
                // The low bit and whether the low two bits differ from 2 are passed to K: for 2
                // the second argument is false, and for 3 it is true.
                if (kompe2.K(intValue & 1, (intValue & 3) != 2)) {
                    Object[] args = (Object[]) payload;
                    // The callee gets a new array holding the same elements, so the stored array
                    // is never handed out.
                    Object[] argsCopy = Arrays.copyOf(args, args.length);
                    ComposableMethods.invokeComposable((String) target, (String) action, kompe2, argsCopy);
                } else {
                    kompe2.C();
                }
                return Unit.INSTANCE;
        }
    }
}
