/*
 * Packs several small actions into one Function0 type. The constructor records an action number
 * and a target. invoke() casts the target to the type that number expects and runs that action. It
 * returns the action's result as-is, boxes it as a Float or Boolean, or returns Unit.INSTANCE for
 * actions run only for their effect.
 */
package app.reauth;

import androidx.fragment.app.t_2;

import app.brarivel.data.model.From;
import app.brarivel.navigation.NavigationCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layout.RangeOwner;
import observe.StateReader;
import paging.PageLoader;
import player.PlayerHolder;
import player.ValueSource;
import screens.Screen;
import state.ProgressState;
import state.ValueState;
import toggle.ToggleNode;

/* Shared Function0: kind selects which action invoke() runs on target. */
public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Tags the object with action 8, which invoke() reaches through its default branch; only the
     * fragment is kept as the target.
     */
    public DispatchingFunction0(NavigationCoordinator navigationCoordinator, t_2 fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ZenmeZaFragment) this.target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                return ((androidx.compose.runtime.c_2) this.target).a0();
            case 2:
                RangeOwner rangeOwner = (RangeOwner) this.target;
                // The span of the bounds as a Float: for example, upper 10 and lower 4 give 6.0f.
                return Float.valueOf((float) (rangeOwner.bounds.upper() - rangeOwner.bounds.lower()));
            case 3:
                return ((PageLoader) this.target).load();
            case 4:
                ToggleNode toggleNode = (ToggleNode) this.target;
                // Passes the opposite of the current checked flag to onToggle; checked itself is
                // not written here.
                toggleNode.onToggle.invoke(!toggleNode.checked);
                return Unit.INSTANCE;
            case 5:
                StateReader stateReader = (StateReader) this.target;
                ((ValueState) stateReader.state).getValue();
                return Unit.INSTANCE;
            case 6:
                return ((ValueSource) this.target).current();
            case 7:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                // A boxed Boolean that is true only while position is below limit: 3 against 5
                // gives true, and 5 against 5 gives false.
                return ((ProgressState) playerHolder.position).value() < ((ProgressState) playerHolder.limit).value();
            default:
                // Every kind other than 0 to 7 lands here, so the target must be a t_2 for this
                // branch.
                NavigationCoordinator.openLoginActivity((t_2) this.target, From.WELCOME, Screen.WelcomeScreen);
                return Unit.INSTANCE;
        }
    }
}
