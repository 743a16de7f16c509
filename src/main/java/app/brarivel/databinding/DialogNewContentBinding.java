/*
 * Wraps the inflated dialog_new_content layout and keeps direct references to six of its child
 * views, so callers read fields instead of searching the view tree. Both inflate overloads end in
 * bind, which looks up each child by ID. It either builds an immutable binding or throws, naming
 * the first view that is missing. getRoot returns the ConstraintLayout that was passed to bind.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DialogNewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView neverShow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button startListening;

  @NonNull
  public final TextView title;

  private DialogNewContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ScrollingPagerIndicator indicator, @NonNull TextView neverShow,
      @NonNull RecyclerView recyclerView, @NonNull Button startListening,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.neverShow = neverShow;
    this.recyclerView = recyclerView;
    this.startListening = startListening;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the layout is inflated without a parent's layout parameters
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the view passed to bind is
    // the layout's own top view and not the parent. When attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path while id still holds
    // the ID that failed. Lookups run in a fixed order: close, indicator, never_show,
    // recycler_view, start_listening, title. So if both indicator and title are missing, only
    // indicator is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.never_show;
      TextView neverShow = ViewBindings.findChildViewById(rootView, id);
      if (neverShow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_listening;
      Button startListening = ViewBindings.findChildViewById(rootView, id);
      if (startListening == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogNewContentBinding((ConstraintLayout) rootView, close, indicator, neverShow,
          recyclerView, startListening, title);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
