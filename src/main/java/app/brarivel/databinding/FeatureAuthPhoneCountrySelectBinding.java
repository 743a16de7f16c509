/*
 * Abstract binding for the feature_auth_phone_country_select layout. It exposes the country list,
 * the search field and its clear icon as typed fields and declares no model variable. The concrete
 * subclass hands the three views to the constructor. The static inflate and bind overloads resolve
 * that subclass through ViewDataBinding's inflateInternal or bind with this layout's ID. They use
 * DataBindingUtil's default component when none is given.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brarivel.R;

public abstract class FeatureAuthPhoneCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countriesView;

  @NonNull
  public final ImageView searchCriterionClearView;

  @NonNull
  public final EditText searchCriterionView;

  /**
   * The count is forwarded unchanged; the three view fields are set once and never reassigned.
   */
  protected FeatureAuthPhoneCountrySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView countriesView, ImageView searchCriterionClearView,
      EditText searchCriterionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesView = countriesView;
    this.searchCriterionClearView = searchCriterionClearView;
    this.searchCriterionView = searchCriterionView;
  }

  @NonNull
  public static FeatureAuthPhoneCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; this continues with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureAuthPhoneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAuthPhoneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the return type, so no cast is written here.
    return ViewDataBinding.<FeatureAuthPhoneCountrySelectBinding>inflateInternal(inflater, R.layout.feature_auth_phone_country_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeatureAuthPhoneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FeatureAuthPhoneCountrySelectBinding>inflateInternal(inflater, R.layout.feature_auth_phone_country_select, null, false, bindingComponent);
  }

  @NonNull
  public static FeatureAuthPhoneCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAuthPhoneCountrySelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's ID to the inherited bind and narrows the result.
    return (FeatureAuthPhoneCountrySelectBinding)bind(bindingComponent, view, R.layout.feature_auth_phone_country_select);
  }
}
