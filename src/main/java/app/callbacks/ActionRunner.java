package app.callbacks;

import android.os.BaseBundle;

import app.brarivel.data.model.AnalyticsEvent;
import app.brarivel.ui.timepicker.MoTimePickerDialogFragment;

import app.calendar.listened.CalendarEvent;
import app.calendar.listened.CalendarViewModel;
import app.mood.MoodBenefitsScreenState;
import compose.runtime.ObservableState;
import app.text.Offset;
import lazy.ItemProvider;
import lazy.ListScrollState;
import node.DrawInvalidator;
import node.NodeUtils;
import overlay.OverlayNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single Function0 whose behaviour depends on type. target must be of the class its case casts to,
 * or invoke throws ClassCastException.
 */
public final class ActionRunner implements Function0 {
    public final int type;
    public final Object target;

    public ActionRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.type) {
            case 0:
                return new Offset(((MagnifierNode) this.target).sourceCenter);
            case 1:
                OverlayNode overlayNode = (OverlayNode) this.target;
                // pending is cleared before the layer, measurement and draw are invalidated, so
                // those passes run with it already null.
                overlayNode.pending = null;
                NodeUtils.requireLayoutNode(overlayNode).invalidateLayer();
                NodeUtils.requireLayoutNode(overlayNode).invalidateMeasurement();
                DrawInvalidator.invalidateDraw(overlayNode);
                return Boolean.TRUE;
            case 2:
                return Integer.valueOf(((MoodBenefitsScreenState) this.target).pages.size());
            case 3:
                return new ItemProvider((Function1) ((ObservableState) this.target).getValue());
            case 4:
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.target;
                // The close event is tracked before navigating back.
                calendarViewModel.metricsRepository.trackEvent(AnalyticsEvent.CalendarClosed.INSTANCE);
                calendarViewModel.onEvent(CalendarEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ListScrollState listScrollState = (ListScrollState) this.target;
                // True as soon as the list has left its very top, either by a later first index or
                // by any offset into the first item.
                return Boolean.valueOf(listScrollState.getFirstVisibleIndex() > 0 || listScrollState.getFirstVisibleOffset() > 0);
            default:
                // Hour is 0 when the fragment has no arguments or no KEY_HOUR entry.
                BaseBundle arguments = ((MoTimePickerDialogFragment) this.target).getArguments();
                if (arguments != null) {
                    i = arguments.getInt("KEY_HOUR");
                }
                return Integer.valueOf(i);
        }
    }
}
