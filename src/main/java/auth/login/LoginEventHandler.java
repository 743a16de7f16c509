/*
 * One single-argument callback class serving three events chosen by kind, with first and second
 * cast per kind: a Boolean change for the sign-up name field, a panel state run through an item
 * list, or an effect event that launches a mood-details coroutine. Every kind returns Unit.
 */
package auth.login;

import app.brarivel.data.model.TextField;

import coroutines.CoroutineBuilders;
import coroutines.TaskScope;

import app.syvanix.details.MoodDetailsSuspendAction;

import effects.EffectEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import label.LabelState;

import pager.ItemList;

import panel.PanelController;

import runtime.MutableStateHolder;

public final class LoginEventHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LoginEventHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) obj;
                value.getClass();
                // Kind 0: the name field is read from the SignUpState at call time and sent with
                // the new Boolean to the change handler; a null argument throws
                // NullPointerException at getClass.
                TextField textField = ((SignUpState) this.second).name;
                ((TextFieldChangeHandler) this.first).invoke(textField, value);
                break;
            case 1:
                PanelController.PanelState panelState = (PanelController.PanelState) obj;
                ItemList actionSetContentListState = new ItemList((ArrayList) this.second);
                // expanded is true only while the item list built from second processes the panel
                // state, and is set back to false as soon as it returns.
                panelState.expanded = true;
                actionSetContentListState.invoke(panelState);
                panelState.expanded = false;
                ((MutableStateHolder) this.first).getValue();
                break;
            default:
                // The event's content is not read; the label state in second builds the action and
                // the scope in first runs it.
                EffectEvent event = (EffectEvent) obj;
                MoodDetailsSuspendAction moodDetailsSuspendAction = new MoodDetailsSuspendAction((LabelState) this.second, null);
                CoroutineBuilders.launch((TaskScope) this.first, null, null, moodDetailsSuspendAction, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
