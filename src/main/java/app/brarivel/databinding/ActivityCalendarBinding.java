/*
 * Binds the views of the activity_calendar layout: a ConstraintLayout root with a RecyclerView
 * list, a nested ProgressBinding and a MaterialToolbar. inflate() creates the layout, optionally
 * attaches it to a parent and calls bind(). bind() looks up the three children in order and
 * returns a binding, or throws a NullPointerException naming the first id that is absent.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBinding progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be resolved against it. Attachment
    // is done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      View progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      // This runs before the toolbar lookup, so a missing toolbar still throws after the progress
      // view has already been bound.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other type throws
      // ClassCastException.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, list, binding_progress,
          toolbar);
    }
    // This line is reached only when a lookup failed, and id is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
