/*
 * Binds the tooltip layout: a ConstraintLayout root with an ImageView body, a TextView for the
 * text and two ImageViews for the tip, one centered and one at the start. Inflating builds the
 * layout and passes the root to bind. Bind finds the four views by id in order and builds the
 * object only when all of them exist; otherwise it throws, naming the first missing id.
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

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView body;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tipCenter;

  @NonNull
  public final ImageView tipStart;

  private TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView body,
      @NonNull TextView text, @NonNull ImageView tipCenter, @NonNull ImageView tipStart) {
    this.rootView = rootView;
    this.body = body;
    this.text = text;
    this.tipCenter = tipCenter;
    this.tipStart = tipStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local, and a null result breaks out with id left on the missing
    // view.
    missingId: {
      id = R.id.body;
      ImageView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip_center;
      ImageView tipCenter = ViewBindings.findChildViewById(rootView, id);
      if (tipCenter == null) {
        break missingId;
      }

      id = R.id.tip_start;
      ImageView tipStart = ViewBindings.findChildViewById(rootView, id);
      if (tipStart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TooltipBinding((ConstraintLayout) rootView, body, text, tipCenter, tipStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
