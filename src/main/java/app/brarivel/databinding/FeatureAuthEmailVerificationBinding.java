/*
 * Abstract binding for the feature_auth_email_verification layout. It exposes no view fields, only
 * an EmailVerificationViewModel variable that the concrete subclass writes in setModel and
 * getModel reads. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's ID. These calls use DataBindingUtil's default component when none is
 * given and cast the result to this type.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.brarivel.R;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel;

@SuppressWarnings("unchecked")
public abstract class FeatureAuthEmailVerificationBinding extends ViewDataBinding {
  @Bindable
  protected EmailVerificationViewModel mModel;

  /**
   * Declares no view fields, so the subclass holds every view it updates privately.
   */
  protected FeatureAuthEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EmailVerificationViewModel model);

  @Nullable
  public EmailVerificationViewModel getModel() {
    // Null until setModel has run or after a null model was set.
    return mModel;
  }

  @NonNull
  public static FeatureAuthEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; this continues to the component overload with a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureAuthEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAuthEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attachToRoot go to inflateInternal unchanged, so attaching is left to the library.
    return (FeatureAuthEmailVerificationBinding)ViewDataBinding.<FeatureAuthEmailVerificationBinding>inflateInternal(inflater, R.layout.feature_auth_email_verification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeatureAuthEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FeatureAuthEmailVerificationBinding)ViewDataBinding.<FeatureAuthEmailVerificationBinding>inflateInternal(inflater, R.layout.feature_auth_email_verification, null, false, bindingComponent);
  }

  @NonNull
  public static FeatureAuthEmailVerificationBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the actual lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAuthEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's ID to the inherited bind and narrows the result.
    return (FeatureAuthEmailVerificationBinding)bind(bindingComponent, view, R.layout.feature_auth_email_verification);
  }
}
