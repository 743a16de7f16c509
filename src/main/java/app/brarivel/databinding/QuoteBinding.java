/*
 * Gives typed access to the quote layout: a ConstraintLayout root holding an ImageView background
 * and two TextViews for a meditation title and subtitle. The inflate overloads build the layout
 * and hand the root to bind. Bind resolves the three views by id in turn and throws if any is
 * absent, so a returned object has every field set.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

public final class QuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView meditationSubtitle;

  @NonNull
  public final TextView meditationTitle;

  private QuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView meditationSubtitle, @NonNull TextView meditationTitle) {
    this.rootView = rootView;
    this.background = background;
    this.meditationSubtitle = meditationSubtitle;
    this.meditationTitle = meditationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on, so the parent only supplies layout params, and the explicit
    // addView then attaches the root, which fails with a null parent.
    View root = inflater.inflate(R.layout.quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out early with id left on that view, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.meditation_subtitle;
      TextView meditationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (meditationSubtitle == null) {
        break missingId;
      }

      id = R.id.meditation_title;
      TextView meditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (meditationTitle == null) {
        break missingId;
      }

      return new QuoteBinding((ConstraintLayout) rootView, background, meditationSubtitle,
          meditationTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
