/*
 * Wraps the progress layout, whose root is itself a FrameLayout. Inflate creates the layout and
 * bind wraps its root, so getRoot and the progress field return the same view.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.brarivel.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progress;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is that a root was given at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress is the root itself, cast to FrameLayout, and a root of another type throws
    // ClassCastException.
    FrameLayout progress = (FrameLayout) rootView;

    return new ProgressBinding((FrameLayout) rootView, progress);
  }
}
