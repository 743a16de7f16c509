/*
 * Holds the two text views of one row in the country list, found by ID in the
 * feature_auth_phone_country_select_item layout. The inflate overloads inflate that layout
 * unattached and pass its root to bind. bind either builds the binding or throws, naming the first
 * missing view.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

public final class FeatureAuthPhoneCountrySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneCode;

  private FeatureAuthPhoneCountrySelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView phoneCode) {
    this.rootView = rootView;
    this.name = name;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAuthPhoneCountrySelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the overload below does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAuthPhoneCountrySelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind gets the row's own root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.feature_auth_phone_country_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAuthPhoneCountrySelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Looks up name first, then phoneCode; a break leaves id set to the ID that failed.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FeatureAuthPhoneCountrySelectItemBinding((LinearLayout) rootView, name, phoneCode);
    }
    // Only reached through a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
