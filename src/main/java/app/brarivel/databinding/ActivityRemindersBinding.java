/*
 * Binds the activity_reminders layout: inflate creates the view tree, and bind finds five required
 * children by id in the order save, subtitle, switchWidget, time_picker, toolbar before building a
 * holder around them. The first id that cannot be found is turned into its resource name and
 * thrown as a NullPointerException, so no partly filled binding is returned.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityRemindersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView subtitle;

  /**
   * SwitchMaterial and MaterialToolbar come from the Material Components library, so the layout
   * must use those classes or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchWidget;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRemindersBinding(@NonNull ConstraintLayout rootView, @NonNull Button save,
      @NonNull TextView subtitle, @NonNull SwitchMaterial switchWidget,
      @NonNull TimePicker timePicker, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.save = save;
    this.subtitle = subtitle;
    this.switchWidget = switchWidget;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens by hand afterward, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Example: if save and subtitle are found but switchWidget is not, id holds R.id.switchWidget
    // at the break, and the message names switchWidget.
    missingId: {
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      SwitchMaterial switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the last step and throws
      // ClassCastException otherwise.
      return new ActivityRemindersBinding((ConstraintLayout) rootView, save, subtitle,
          switchWidget, timePicker, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
