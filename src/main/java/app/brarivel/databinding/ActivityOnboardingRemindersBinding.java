/*
 * Gives typed access to the onboarding reminders layout: a close icon, title, description, a
 * TimePicker and an enable-notifications button. inflate creates the tree and hands its root to
 * bind. bind resolves the five ids in order and throws, naming the first missing one, so any
 * returned instance holds all five views. No listeners, times or texts are set here.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

public final class ActivityOnboardingRemindersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button enableNotifications;

  /**
   * bind sets no listener or time on this picker, so callers read and set its hour and minute
   * directly.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView title;

  private ActivityOnboardingRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView description,
      @NonNull Button enableNotifications, @NonNull TimePicker timePicker,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.enableNotifications = enableNotifications;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_onboarding_reminders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingRemindersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block; the only way to return is to pass all
    // five lookups.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enable_notifications;
      Button enableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (enableNotifications == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The same ids title and close are also used in the meditation end layout; the search is
      // limited to rootView's descendants, so layouts that share an id do not pick up each other's
      // views.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityOnboardingRemindersBinding((ConstraintLayout) rootView, close, description,
          enableNotifications, timePicker, title);
    }
    // For example, if time_picker is missing, id still holds R.id.time_picker after the three
    // earlier lookups succeed, and the message shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
