/*
 * Binds the views of the activity_creating_personal_program layout: a ConstraintLayout root with
 * two plain Views named gradient1 and gradient2, a ProgressBar, a FrameLayout container, a
 * progress TextView, a RecyclerView and a title TextView. inflate() builds the layout, optionally
 * adds it to a parent and calls bind(). bind() resolves the seven children in a fixed order and
 * either returns a binding holding all of them, or throws for the first missing id.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

public final class ActivityCreatingPersonalProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradient1;

  @NonNull
  public final View gradient2;

  /**
   * Here progress is a plain ProgressBar, not the ProgressBinding that the account and calendar
   * layouts bind under the same id, so code written for those screens cannot use it the same way.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ActivityCreatingPersonalProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradient1, @NonNull View gradient2, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressContainer, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.gradient1 = gradient1;
    this.gradient2 = gradient2;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingPersonalProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingPersonalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation so the returned view is the layout root. Adding it to
    // the parent below throws a NullPointerException if true is passed with no parent.
    View root = inflater.inflate(R.layout.activity_creating_personal_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingPersonalProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns its local or records its id and leaves the block. For example,
    // with gradient1 and gradient2 present but no progress view, id becomes R.id.progress and the
    // remaining four ids are never checked.
    missingId: {
      View gradient1 = ViewBindings.findChildViewById(rootView, R.id.gradient1);
      if (gradient1 == null) {
        id = R.id.gradient1;
        break missingId;
      }

      View gradient2 = ViewBindings.findChildViewById(rootView, R.id.gradient2);
      if (gradient2 == null) {
        id = R.id.gradient2;
        break missingId;
      }

      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, R.id.progress_container);
      if (progressContainer == null) {
        id = R.id.progress_container;
        break missingId;
      }

      TextView progressText = ViewBindings.findChildViewById(rootView, R.id.progress_text);
      if (progressText == null) {
        id = R.id.progress_text;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityCreatingPersonalProgramBinding((ConstraintLayout) rootView, gradient1,
          gradient2, progress, progressContainer, progressText, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
