/*
 * Wraps the fragment_for_you layout and keeps references to four of its children under a
 * ConstraintLayout root. The inflate overloads inflate the layout unattached, attach it by hand on
 * request, then call bind. bind looks up each child by ID and either builds an immutable binding
 * or throws, naming the first view it could not find.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

public final class FragmentForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout stubBackground;

  private FragmentForYouBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout stubBackground) {
    this.rootView = rootView;
    this.caption = caption;
    this.name = name;
    this.recyclerView = recyclerView;
    this.stubBackground = stubBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given a parent's layout parameters
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root, then attaches only when asked. A
    // null parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run as caption, name, recycler_view, stub_background. If name and stub_background
    // are both missing, only name is reported because the first break exits the block.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_background;
      FrameLayout stubBackground = ViewBindings.findChildViewById(rootView, id);
      if (stubBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentForYouBinding((ConstraintLayout) rootView, caption, name, recyclerView,
          stubBackground);
    }
    // Reached only through a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
