/*
 * Composable lambda with three bodies, chosen by kind. Kind 0 draws StartButton from a
 * SetScreenState and a Function0, and kind 1 draws GridRows from an ArrayList and a Function1.
 * Kind 2, set by the string constructor, calls a composable named by class and method through
 * ComposableCaller with no arguments.
 */
package set;

import androidx.compose.ui.tooling.PreviewActivity;

import core.LambdaFunction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

import app.content2.SectionKt;

import tooling.ComposableCaller;

public final class SwitchComposable implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchComposable(String className, String methodName) {
        this.kind = 2;
        this.first = className;
        this.second = methodName;
    }

    public SwitchComposable(Object obj, LambdaFunction function, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = function;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                SetScreenKt.StartButton((SetScreenState) this.first, (Function0) this.second, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            case 1:
                SectionKt.GridRows((ArrayList) this.first, (Function1) this.second, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            default:
                int changed = (Integer) p1;
                int previewField = PreviewActivity.b;
                // Both values come from the changed int in the second argument: for changed 3,
                // composer.K receives 1 and true, and for changed 2 it receives 0 and false. When
                // K returns false, composer.C() runs in place of the call.
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    ComposableCaller.call((String) this.first, (String) this.second, composer, new Object[0]);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
        }
    }
}
