/*
 * Declares typed view fields and a LoginViewModel variable for the feature_auth layout. A concrete
 * subclass supplies setModel and the actual binding logic. Every static inflate and bind overload
 * delegates to ViewDataBinding's inflateInternal or bind with the feature_auth layout ID, then
 * casts the result to this type. Overloads without a component argument pass DataBindingUtil's
 * default component. The subclass's setModel writes the model field, and getModel reads it back.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.brarivel.R;
import app.brarivel.feature.auth.presentation.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

@SuppressWarnings("unchecked")
public abstract class FeatureAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputLayout nameFieldLayout;

  @NonNull
  public final ImageView navigateBackButton;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputEditText phoneNumberField;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final TextInputEditText phoneVerificationCodeField;

  @NonNull
  public final TextView phoneVerificationCodeResendText;

  /**
   * Typed as a binding class rather than a View, so the views under it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final TextView switchSignInSignUpText;

  /**
   * Null until setModel is called; marked Bindable so changes to it can be announced to observers.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * _localFieldCount is passed to the base class unchanged; each view field is assigned once and
   * never reassigned.
   */
  protected FeatureAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout content, FrameLayout contentContainer,
      CountryCodePicker countryCodePicker, TextInputLayout nameFieldLayout,
      ImageView navigateBackButton, TextInputEditText passwordField,
      TextInputEditText phoneNumberField, TextInputLayout phoneNumberInputLayout,
      TextInputEditText phoneVerificationCodeField, TextView phoneVerificationCodeResendText,
      ProgressBinding progress, TextView switchSignInSignUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.contentContainer = contentContainer;
    this.countryCodePicker = countryCodePicker;
    this.nameFieldLayout = nameFieldLayout;
    this.navigateBackButton = navigateBackButton;
    this.passwordField = passwordField;
    this.phoneNumberField = phoneNumberField;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.phoneVerificationCodeField = phoneVerificationCodeField;
    this.phoneVerificationCodeResendText = phoneVerificationCodeResendText;
    this.progress = progress;
    this.switchSignInSignUpText = switchSignInSignUpText;
  }

  /**
   * Abstract, so the subclass decides what to mark dirty and rebind when the model changes.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    // Returns null until setModel has run, or after a null model was set.
    return mModel;
  }

  @NonNull
  public static FeatureAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent; the overload below continues with a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot flags go straight to inflateInternal, so the library, not this
    // class, does any attaching.
    return (FeatureAuthBinding)ViewDataBinding.<FeatureAuthBinding>inflateInternal(inflater, R.layout.feature_auth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeatureAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false gives a detached view with no parent layout parameters.
    return (FeatureAuthBinding)ViewDataBinding.<FeatureAuthBinding>inflateInternal(inflater, R.layout.feature_auth, null, false, bindingComponent);
  }

  @NonNull
  public static FeatureAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to the inherited bind with this layout's ID and narrows the result to this type.
    return (FeatureAuthBinding)bind(bindingComponent, view, R.layout.feature_auth);
  }
}
