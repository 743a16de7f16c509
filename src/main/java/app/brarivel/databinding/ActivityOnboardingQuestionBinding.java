/*
 * Gives typed access to the onboarding question layout: a continue button, an included progress
 * layout and a RecyclerView. inflate builds the view tree and passes its root to bind. bind checks
 * the three ids in order and throws, naming the first missing one. The progress view is wrapped
 * through ProgressBinding before the instance is built.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

public final class ActivityOnboardingQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * Holds the binding of the included layout at R.id.progress, not the view itself; the views
   * inside that layout are reached through this field.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOnboardingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ProgressBinding progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_question, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because only the binding built from it is kept.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wrapped right after it is found, before recycler_view is looked up.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; a root of another type fails this cast after
      // all the lookups have passed.
      return new ActivityOnboardingQuestionBinding((ConstraintLayout) rootView, continueButton,
          binding_progress, recyclerView);
    }
    // Reached only through a break; id then holds the first missing view's id, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
