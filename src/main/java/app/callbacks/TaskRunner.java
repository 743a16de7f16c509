package app.callbacks;

import android.os.BaseBundle;

import glide.AppNavigator;
import app.brarivel.service.MediaPlaybackService;
import app.brarivel.ui.timepicker.MoTimePickerDialogFragment;
import app.navigation.AppNavController;
import app.brarivel.mood.MoodDetailsSubmitRef;
import app.selection.SelectionCounter;
import compose.runtime.SnapshotValue;
import app.text.Offset;
import layout.Coordinates;
import node.DrawInvalidator;
import textfield.TextFieldController;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Single Function0 whose behaviour depends on type. Cases 3 and 4 fall through to the final
 * return: 3 returns target itself, 4 returns Unit.
 */
public final class TaskRunner implements Function0 {
    public final int type;
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The navigator is not stored. This constructor always selects type 5.
     */
    public TaskRunner(AppNavigator navigator, androidx.fragment.app.v_2 activity) {
        this.type = 5;
        this.target = activity;
    }

    @Override
    public final Object invoke() {
        Object result = this.target;
        switch (this.type) {
            case 0: {
                Coordinates coordinates = (Coordinates) ((SnapshotValue) ((MagnifierNode) result).coordinates).getValue();
                // Without coordinates the position is unspecified (both components NaN)
                long position = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
                return new Offset(position);
            }
            case 1:
                ((AppNavController) result).popBackStack();
                return Unit.INSTANCE;
            case 2:
                ((MoodDetailsSubmitRef) result).invoke();
                return Unit.INSTANCE;
            case 3:
                break;
            case 4: {
                TextFieldController.DrawNode drawNode = ((TextFieldController) result).drawNode;
                // Without a draw node nothing is invalidated, but Unit is still returned.
                if (drawNode != null) {
                    DrawInvalidator.invalidateDraw(drawNode);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 5:
                AppNavigator.showDefaultSheet((androidx.fragment.app.v_2) result);
                return Unit.INSTANCE;
            case 6:
                return ((SelectionCounter) result).current();
            case 7: {
                BaseBundle arguments = ((MoTimePickerDialogFragment) result).getArguments();
                // Minute is 0 when the fragment has no arguments or no KEY_MINUTE entry.
                return Integer.valueOf(arguments != null ? arguments.getInt("KEY_MINUTE") : 0);
            }
            default: {
                Set<Integer> states = MediaPlaybackService.ACTIVE_STATES;
                MediaPlaybackService mediaPlaybackService = (MediaPlaybackService) result;
                // The playback state is updated before the notification is refreshed.
                mediaPlaybackService.updatePlaybackState();
                mediaPlaybackService.updateNotification();
                return Unit.INSTANCE;
            }
        }
        return result;
    }
}
