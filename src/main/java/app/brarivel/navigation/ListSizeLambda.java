/*
 * Collects eleven unrelated zero-argument actions behind one Function0, selected by kind, and each
 * casts target to its own type. Three return Unit after a side effect. The rest return values such
 * as a polled gesture event, a slot's content, a channel, a Boolean, a list size or a new lambda.
 */
package app.brarivel.navigation;

import account.screen.AccountEditAction;

import app.account.edit.EditAccountType;

import app.benefits.BenefitsScreenState;

import app.callbacks.PlaybackServiceLambda;

import app.content.Content;

import app.gesture.GestureEvents;

import app.brarivel.service.MediaPlaybackService;

import app.navigation.AppNavController;

import app.screens.ScreenSlot;

import channels.EventQueue;
import channels.PollResults;

import dialogs.DialogActions;
import dialogs.PanelState;

import profile.ProfileSupplier;

import ru.quasavia.sdk.viewmodel.PaymentSberPayViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListSizeLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ListSizeLambda(Object target, int kind) {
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
                // Polls the queue once, unwraps the poll result with PollResults.valueOrNull and
                // casts it to a gesture event.
                return (GestureEvents.Event) PollResults.valueOrNull(((EventQueue) this.target).poll());
            case 2:
                {
                    EditAccountType type = EditAccountType.ADD_EMAIL;
                    ((AccountEditAction) this.target).invoke(type);
                    return Unit.INSTANCE;
                }
            case 3:
                return ((ScreenSlot) this.target).content;
            case 4:
                // The cast to Content.ChannelContent throws if the content is any other subtype.
                return ((Content.ChannelContent) (Content) this.target).getChannel();
            case 5:
                {
                    PanelState x2 = (PanelState) this.target;
                    // A null panel gives false without building the supplier. Otherwise a
                    // ProfileSupplier of kind 6 is invoked and its Boolean is unboxed.
                    return x2 != null ? ((Boolean) new ProfileSupplier(x2, 6).invoke()).booleanValue() : false;
                }
            case 6:
                ((DialogActions) this.target).onCancel();
                return Unit.INSTANCE;
            case 7:
                return ((BenefitsScreenState) this.target).pages.size();
            case 8:
                return PaymentSberPayViewModel.g((PaymentSberPayViewModel) this.target);
            case 9:
                // Both size branches box the int size, so an empty list gives 0.
                return ((List) this.target).size();
            default:
                {
                    // Reading the static ids field makes sure the service class is initialised.
                    // The branch then returns a new PlaybackServiceLambda of kind 6 built around
                    // the service.
                    Set<Integer> ids = MediaPlaybackService.ids;
                    return new PlaybackServiceLambda((MediaPlaybackService) this.target, 6);
                }
        }
    }
}
