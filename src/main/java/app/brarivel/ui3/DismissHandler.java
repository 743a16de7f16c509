/*
 * Click action that first sets the visibility state to false and then runs the dismiss navigation,
 * in that order, returning Unit.
 */
package app.brarivel.ui3;

import auth.login.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissHandler implements Function0 {
	public final NavigationAction onDismiss;
	public final h1.z1_2 visibleState;

	public DismissHandler(NavigationAction loginScreenActions, h1.z1_2 mutableStateHolder) {
		this.onDismiss = loginScreenActions;
		this.visibleState = mutableStateHolder;
	}

	@Override
	public final Object invoke() {
		this.visibleState.setValue(Boolean.FALSE);
		this.onDismiss.invoke();
		return Unit.INSTANCE;
	}
}
