/*
 * Binds the authentication screen's views to a LoginViewModel: it maps the inflated view tree into
 * fields, observes 27 StateFlow properties of the model and pushes their values into view text,
 * visibility and editor bridges. Each flow owns one bit of mDirtyFlags (bits 0 to 26), setModel
 * sets bit 27 and invalidateAll sets bit 28. Flow emissions set their bit under the object's lock,
 * and executeBindings takes and clears the whole word in one step, then re-reads and applies only
 * the flows whose own bit, bit 27 or bit 28 is set. Eleven click listeners are attached on full
 * invalidation and route clicks through _internalCallbackOnClick to model.intent with a fixed
 * Intent object. A null model is tolerated: boolean flows read as false, text reads as null and
 * clicks are ignored.
 */
package app.brarivel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.brarivel.BR;
import app.brarivel.R;

/**
 * Implements the callback Listener interface so the eleven OnClickListener objects built in the
 * constructor can hand their source id back to _internalCallbackOnClick. Views exposed to callers
 * (closeButton, content, passwordField and the rest) are fields of FeatureAuthBinding. Views used
 * only here are private mboundViewN fields, where N is the slot they occupy in the array that
 * mapBindings fills.
 */
public class FeatureAuthBindingImpl extends FeatureAuthBinding implements app.brarivel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are resolved through this structure; the progress layout in slot 31 is
     * instead located by view id and wrapped with ProgressBinding.bind in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views that mapBindings must find by id rather than by
     * tag. Slots 31 to 33 sit above every tagged slot (0 to 30), which is why the array size
     * passed to mapBindings is 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 31 feeds ProgressBinding.bind, slot 32 becomes the container frame and slot 33 the
        // country code picker handed to the superclass; an id mapped to a different slot here
        // would put the wrong view behind a cast in the constructor.
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.content_container, 32);
        sViewsWithIds.put(R.id.countryCodePicker, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container shown or hidden by isPhoneVerificationCodeFieldVisible, flow bit 22.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives phoneVerificationCodeDescriptionText, flow bit 13, through
     * TextViewBindingAdapter.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Button whose click carries source id 1 and sends Intent.Submit, the same intent as
     * mboundView19; no visibility flow is bound to it.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Input layout toggled by isEmailFieldVisible, flow bit 2; the editor tied to the email bridge
     * is mboundView16.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    /**
     * Editor tied to model.getEmailField() through TextView_bindKt.bind, which runs only when the
     * model changes or everything is invalidated.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    /**
     * Input layout toggled by isPasswordFieldVisible, flow bit 11.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    /**
     * Button with text from submitButtonText (bit 20), visibility from isSubmitButtonVisible (bit
     * 12) and click source id 2, which sends Intent.Submit.
     */
    @NonNull
    private final android.widget.Button mboundView19;
    /**
     * Title view: its text comes from the resource id in titleTextRes (bit 21) and its visibility
     * from isTitleVisible (bit 25).
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Button with click source id 3, which sends Intent.Start; visibility follows
     * isStartSignUpButtonVisible, flow bit 16.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    /**
     * Row toggled by orDividerVisible, flow bit 9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Frames in slots 22 to 26 are clickable options with one visibility flow each; this one
     * carries source id 4, sends Intent.SwitchToAuthWithPhoneNumber and follows
     * isSignWithPhoneNumberButtonVisible, bit 19.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    /**
     * Source id 5, sends Intent.SwitchToAuthWithEmail; visibility from
     * isSignWithEmailButtonVisible, bit 23.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    /**
     * Source id 6, sends Intent.SignInWithApple; visibility from isSignInWithAppleVisible, bit 7.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView24;
    /**
     * Source id 7, sends Intent.SignInWithGoogle; visibility from isSignInWithGoogleButtonVisible,
     * bit 15.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView25;
    /**
     * Source id 8, sends Intent.SignInWithFacebook; visibility from isSignInWithFacebookVisible,
     * bit 10.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    /**
     * Toggled by isDescriptionVisible, flow bit 1; no text is bound to it here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Frame toggled by isProgressVisible, flow bit 8; it is a different view from the progress
     * layout found by id in slot 31.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    /**
     * Plain View toggled by isOnlyMainControlsVisible, flow bit 5.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Editor tied to model.getNameField(); the layout around the name input, nameFieldLayout, is
     * toggled separately by flow bit 6.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Frame toggled by isPhoneNumberFieldVisible, flow bit 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Every listener field is created once in the constructor with a fixed source id equal to the
     * number in its name, so mCallback9 sends clicks on switchSignInSignUpText to case 9 of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 1, attached to mboundView13.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 11, attached to closeButton, sends Intent.Close.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 10, attached to navigateBackButton, sends Intent.NavigateBack.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 34 slots, indices 0 to 33, with views found by
     * tag or through the ids in sViewsWithIds; the private constructor then casts each slot into
     * its field.
     */
    public FeatureAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots to their view types, passes the 13 views FeatureAuthBinding exposes in its
     * parameter order, and passes 27 as the number of observable local fields, matching
     * localFieldId 0 to 26 in onFieldChange and the registration indices used in executeBindings.
     */
    private FeatureAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[32]
            , (com.hbb20.CountryCodePicker) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , bindings[31] != null ? ProgressBinding.bind((android.view.View) bindings[31]) : null
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag on each tag-located view once it is mapped; the id-located slots 31 to 33
        // are not touched here.
        this.closeButton.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameFieldLayout.setTag(null);
        this.navigateBackButton.setTag(null);
        this.passwordField.setTag(null);
        this.phoneNumberField.setTag(null);
        this.phoneNumberInputLayout.setTag(null);
        this.phoneVerificationCodeField.setTag(null);
        this.phoneVerificationCodeResendText.setTag(null);
        this.switchSignInSignUpText.setTag(null);
        // Stores this binding on the root view so the library can return this object for that root
        // later instead of binding it again.
        setRootTag(root);
        // listeners
        mCallback2 = new app.brarivel.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // pass attaches them under bit 28.
        mCallback9 = new app.brarivel.generated.callback.OnClickListener(this, 9);
        mCallback1 = new app.brarivel.generated.callback.OnClickListener(this, 1);
        mCallback8 = new app.brarivel.generated.callback.OnClickListener(this, 8);
        mCallback7 = new app.brarivel.generated.callback.OnClickListener(this, 7);
        mCallback11 = new app.brarivel.generated.callback.OnClickListener(this, 11);
        mCallback6 = new app.brarivel.generated.callback.OnClickListener(this, 6);
        mCallback5 = new app.brarivel.generated.callback.OnClickListener(this, 5);
        mCallback4 = new app.brarivel.generated.callback.OnClickListener(this, 4);
        mCallback10 = new app.brarivel.generated.callback.OnClickListener(this, 10);
        mCallback3 = new app.brarivel.generated.callback.OnClickListener(this, 3);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with bit 28 alone and requests the first pass, which still runs every
        // branch because each mask includes bit 28.
        invalidateAll();
    }

    /**
     * Assigns bit 28 instead of OR-ing it in: any pending flow or model bits can be dropped,
     * because every branch of executeBindings also fires on bit 28, so a full pass re-reads all 27
     * flows, rebinds the five editor bridges and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10000000L;
        }
        // The pass runs later, so all bits set before it runs are handled together when
        // executeBindings takes the whole word.
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings clears the word, for
     * example right after setModel sets bit 27 and before the scheduled pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, the same id setModel reports through notifyPropertyChanged;
     * any other id returns false and changes nothing. A non-null value of another type fails the
     * cast with ClassCastException, while null is accepted and clears the model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((app.brarivel.feature.auth.presentation.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass registers null for every flow, which drops earlier
     * subscriptions, and each click handler then skips its intent.
     */
    public void setModel(@Nullable app.brarivel.feature.auth.presentation.LoginViewModel Model) {
        // The field is written before bit 27 is set, so the pass that handles bit 27 reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 27 is in mask 0x18000000, which every data branch of executeBindings tests, so a
            // new model refreshes all 27 flows and the five editor bridges; the click listeners
            // are not reattached, since they read mModel on each click.
            mDirtyFlags |= 0x8000000L;
        }
        // Reports the change of property 1 to callbacks registered on this binding before
        // scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives the index a flow was registered under in executeBindings and dispatches to a
     * handler that sets bit 1L << localFieldId. For example, an emission from orDividerVisible
     * arrives as localFieldId 9 and sets 0x200, which is 2 to the power 9. The casts only narrow
     * the static type. A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPhoneNumberFieldVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsDescriptionVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsEmailFieldVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPhoneVerificationCodeResendText((kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelIsCloseButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelIsOnlyMainControlsVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelIsNameFieldVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelIsSignInWithAppleVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsProgressVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelOrDividerVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelIsSignInWithFacebookVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelIsPasswordFieldVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelIsSubmitButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelPhoneVerificationCodeDescriptionText((kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeModelIsNavigateBackButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelIsSignInWithGoogleButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelIsStartSignUpButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeModelSwitchSignTypeText((kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeModelIsSwitchSignTypeTextVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeModelIsSignWithPhoneNumberButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeModelSubmitButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelTitleTextRes((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeModelIsPhoneVerificationCodeFieldVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeModelIsSignWithEmailButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeModelIsContentVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeModelIsTitleVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeModelPhoneNumberFieldPrefixText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        // An index outside 0 to 26 reports no change and sets no bit.
        return false;
    }
    /**
     * Each handler below has the same shape: flow emissions arrive with fieldId BR._all, which
     * sets the handler's bit under the lock and returns true; any other fieldId returns false.
     * This one owns bit 0 (0x1), which drives mboundView7's visibility.
     */
    private boolean onChangeModelIsPhoneNumberFieldVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsPhoneNumberFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), drives mboundView3's visibility.
     */
    private boolean onChangeModelIsDescriptionVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsDescriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), drives mboundView15's visibility.
     */
    private boolean onChangeModelIsEmailFieldVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsEmailFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), drives the text of phoneVerificationCodeResendText.
     */
    private boolean onChangeModelPhoneVerificationCodeResendText(kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ModelPhoneVerificationCodeResendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), drives closeButton's visibility.
     */
    private boolean onChangeModelIsCloseButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsCloseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), drives mboundView4's visibility.
     */
    private boolean onChangeModelIsOnlyMainControlsVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsOnlyMainControlsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), drives nameFieldLayout's visibility.
     */
    private boolean onChangeModelIsNameFieldVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsNameFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), drives mboundView24's visibility.
     */
    private boolean onChangeModelIsSignInWithAppleVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignInWithAppleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), drives mboundView30's visibility.
     */
    private boolean onChangeModelIsProgressVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), drives mboundView21's visibility.
     */
    private boolean onChangeModelOrDividerVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelOrDividerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), drives mboundView26's visibility.
     */
    private boolean onChangeModelIsSignInWithFacebookVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignInWithFacebookVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), drives mboundView17's visibility.
     */
    private boolean onChangeModelIsPasswordFieldVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsPasswordFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), drives mboundView19's visibility but not its text.
     */
    private boolean onChangeModelIsSubmitButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSubmitButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), drives mboundView11's text.
     */
    private boolean onChangeModelPhoneVerificationCodeDescriptionText(kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ModelPhoneVerificationCodeDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), drives navigateBackButton's visibility.
     */
    private boolean onChangeModelIsNavigateBackButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsNavigateBackButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), drives mboundView25's visibility.
     */
    private boolean onChangeModelIsSignInWithGoogleButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignInWithGoogleButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000), drives mboundView20's visibility.
     */
    private boolean onChangeModelIsStartSignUpButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsStartSignUpButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000), drives the text of switchSignInSignUpText.
     */
    private boolean onChangeModelSwitchSignTypeText(kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ModelSwitchSignTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000), drives the visibility of switchSignInSignUpText, independently of its
     * text.
     */
    private boolean onChangeModelIsSwitchSignTypeTextVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSwitchSignTypeTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000), drives mboundView22's visibility.
     */
    private boolean onChangeModelIsSignWithPhoneNumberButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignWithPhoneNumberButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000), drives mboundView19's text.
     */
    private boolean onChangeModelSubmitButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ModelSubmitButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000), drives the title resource shown in mboundView2.
     */
    private boolean onChangeModelTitleTextRes(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ModelTitleTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), drives mboundView10's visibility.
     */
    private boolean onChangeModelIsPhoneVerificationCodeFieldVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsPhoneVerificationCodeFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000), drives mboundView23's visibility.
     */
    private boolean onChangeModelIsSignWithEmailButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignWithEmailButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000), drives the visibility of content.
     */
    private boolean onChangeModelIsContentVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000), drives mboundView2's visibility.
     */
    private boolean onChangeModelIsTitleVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000), the highest flow bit, drives the prefix text of phoneNumberInputLayout.
     */
    private boolean onChangeModelPhoneNumberFieldPrefixText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ModelPhoneNumberFieldPrefixText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty word, then for each flow whose own bit, bit 27 or bit 28 is set it fetches
     * the flow from the model, re-registers it under its index and reads its current value; a
     * second series of checks with the same masks applies those values to views. A flow whose bits
     * are all clear keeps its subscription and its views stay untouched, so the default locals
     * declared below never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an emission arriving during this pass sets a
        // fresh bit that a later pass handles, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch and every view update in this pass sees the same model even
        // if setModel runs meanwhile; that call sets bit 27 again for the next pass.
        app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsPhoneNumberFieldVisible = null;
        // Boolean values pass through safeUnbox, so a null flow or a null value becomes false;
        // CharSequence and String values stay nullable and reach setText or setPrefixText as null.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneNumberFieldVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsDescriptionVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsDescriptionVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsEmailFieldVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEmailFieldVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ModelPhoneVerificationCodeResendText = null;
        java.lang.CharSequence ModelPhoneVerificationCodeResendTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsCloseButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCloseButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsOnlyMainControlsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsOnlyMainControlsVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsNameFieldVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNameFieldVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignInWithAppleVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithAppleVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsProgressVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsProgressVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelOrDividerVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelOrDividerVisibleGetValue = false;
        // The five EditTextBridge values come from plain getters, not flows, so they are never
        // registered or observed and are re-read only under mask 0x18000000.
        app.brarivel.feature.auth.presentation.databinding.EditTextBridge ModelNameField = null;
        app.brarivel.feature.auth.presentation.databinding.EditTextBridge ModelPasswordField = null;
        app.brarivel.feature.auth.presentation.databinding.EditTextBridge ModelEmailField = null;
        app.brarivel.feature.auth.presentation.databinding.EditTextBridge ModelPhoneNumberField = null;
        app.brarivel.feature.auth.presentation.databinding.EditTextBridge ModelPhoneVerificationCodeField = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignInWithFacebookVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithFacebookVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsPasswordFieldVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPasswordFieldVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSubmitButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ModelPhoneVerificationCodeDescriptionText = null;
        java.lang.CharSequence ModelPhoneVerificationCodeDescriptionTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsNavigateBackButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNavigateBackButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignInWithGoogleButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithGoogleButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsStartSignUpButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsStartSignUpButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ModelSwitchSignTypeText = null;
        java.lang.CharSequence ModelSwitchSignTypeTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSwitchSignTypeTextVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSwitchSignTypeTextVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignWithPhoneNumberButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSignWithPhoneNumberButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> ModelSubmitButtonText = null;
        java.lang.String ModelSubmitButtonTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ModelTitleTextRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTitleTextResGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsPhoneVerificationCodeFieldVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneVerificationCodeFieldVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsSignWithEmailButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSignWithEmailButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsContentVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsContentVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelIsTitleVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsTitleVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> ModelPhoneNumberFieldPrefixText = null;
        java.lang.String ModelPhoneNumberFieldPrefixTextGetValue = null;


        // 0x1fffffff covers bits 0 to 28, every bit this class sets; when none is set, no flow is
        // read.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // 0x18000001 combines bit 0 for this flow, bit 27 for a model change and bit 28 for
            // full invalidation, so the branch runs if isPhoneNumberFieldVisible emitted, the
            // model changed or everything was invalidated. Every later branch follows the same
            // pattern with its own bit.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    // With a null model the flow local stays null and the value below unboxes to
                    // false.
                    if (model != null) {
                        // read model.isPhoneNumberFieldVisible
                        ModelIsPhoneNumberFieldVisible = model.isPhoneNumberFieldVisible();
                    }
                    // Runs even when the model is null: registering null removes the subscription
                    // held at index 0, and registering a new flow replaces the old one, so a
                    // swapped model stops feeding this view. The index must equal the case number
                    // in onFieldChange, or emissions would set another flow's bit.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ModelIsPhoneNumberFieldVisible);


                // read model.isPhoneNumberFieldVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneNumberFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsPhoneNumberFieldVisible != null ? ModelIsPhoneNumberFieldVisible.getValue() : null);
            }
            // Mask 0x18000002: bit 1 plus the model and invalidation bits.
            if ((dirtyFlags & 0x18000002L) != 0) {

                    if (model != null) {
                        // read model.isDescriptionVisible
                        ModelIsDescriptionVisible = model.isDescriptionVisible();
                    }
                    // Emissions reach onFieldChange only while the library is collecting the
                    // registered flow, which it does for a binding that has a lifecycle owner set.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ModelIsDescriptionVisible);


                // read model.isDescriptionVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsDescriptionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsDescriptionVisible != null ? ModelIsDescriptionVisible.getValue() : null);
            }
            // Mask 0x18000004: bit 2 plus the model and invalidation bits.
            if ((dirtyFlags & 0x18000004L) != 0) {

                    if (model != null) {
                        // read model.isEmailFieldVisible
                        ModelIsEmailFieldVisible = model.isEmailFieldVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ModelIsEmailFieldVisible);


                // read model.isEmailFieldVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsEmailFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsEmailFieldVisible != null ? ModelIsEmailFieldVisible.getValue() : null);
            }
            // Text flows are not unboxed; the value stays null unless both the model and the flow
            // are present.
            if ((dirtyFlags & 0x18000008L) != 0) {

                    if (model != null) {
                        // read model.phoneVerificationCodeResendText
                        ModelPhoneVerificationCodeResendText = model.getPhoneVerificationCodeResendText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ModelPhoneVerificationCodeResendText);


                // Needed because a null model leaves the flow null and getValue would then throw.
                if (ModelPhoneVerificationCodeResendText != null) {
                    // read model.phoneVerificationCodeResendText.getValue()
                    ModelPhoneVerificationCodeResendTextGetValue = ModelPhoneVerificationCodeResendText.getValue();
                }
            }
            // Mask 0x18000010: bit 4, feeding closeButton.
            if ((dirtyFlags & 0x18000010L) != 0) {

                    if (model != null) {
                        // read model.isCloseButtonVisible
                        ModelIsCloseButtonVisible = model.isCloseButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ModelIsCloseButtonVisible);


                // read model.isCloseButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsCloseButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsCloseButtonVisible != null ? ModelIsCloseButtonVisible.getValue() : null);
            }
            // Mask 0x18000020: bit 5, feeding mboundView4.
            if ((dirtyFlags & 0x18000020L) != 0) {

                    if (model != null) {
                        // read model.isOnlyMainControlsVisible
                        ModelIsOnlyMainControlsVisible = model.isOnlyMainControlsVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ModelIsOnlyMainControlsVisible);


                // read model.isOnlyMainControlsVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsOnlyMainControlsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsOnlyMainControlsVisible != null ? ModelIsOnlyMainControlsVisible.getValue() : null);
            }
            // Mask 0x18000040: bit 6, feeding nameFieldLayout.
            if ((dirtyFlags & 0x18000040L) != 0) {

                    if (model != null) {
                        // read model.isNameFieldVisible
                        ModelIsNameFieldVisible = model.isNameFieldVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, ModelIsNameFieldVisible);


                // read model.isNameFieldVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsNameFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsNameFieldVisible != null ? ModelIsNameFieldVisible.getValue() : null);
            }
            // Mask 0x18000080: bit 7, feeding mboundView24.
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (model != null) {
                        // read model.isSignInWithAppleVisible
                        ModelIsSignInWithAppleVisible = model.isSignInWithAppleVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, ModelIsSignInWithAppleVisible);


                // read model.isSignInWithAppleVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithAppleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSignInWithAppleVisible != null ? ModelIsSignInWithAppleVisible.getValue() : null);
            }
            // Mask 0x18000100: bit 8, feeding mboundView30.
            if ((dirtyFlags & 0x18000100L) != 0) {

                    if (model != null) {
                        // read model.isProgressVisible
                        ModelIsProgressVisible = model.isProgressVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, ModelIsProgressVisible);


                // read model.isProgressVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsProgressVisible != null ? ModelIsProgressVisible.getValue() : null);
            }
            // Mask 0x18000200: bit 9, feeding mboundView21.
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (model != null) {
                        // read model.orDividerVisible
                        ModelOrDividerVisible = model.getOrDividerVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, ModelOrDividerVisible);


                // read model.orDividerVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelOrDividerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelOrDividerVisible != null ? ModelOrDividerVisible.getValue() : null);
            }
            // Only bits 27 and 28 select this branch, so the bridges are re-read solely on a model
            // change or a full invalidation.
            if ((dirtyFlags & 0x18000000L) != 0) {

                    if (model != null) {
                        // read model.nameField
                        ModelNameField = model.getNameField();
                        // read model.passwordField
                        ModelPasswordField = model.getPasswordField();
                        // read model.emailField
                        ModelEmailField = model.getEmailField();
                        // read model.phoneNumberField
                        ModelPhoneNumberField = model.getPhoneNumberField();
                        // read model.phoneVerificationCodeField
                        ModelPhoneVerificationCodeField = model.getPhoneVerificationCodeField();
                    }
            }
            // Mask 0x18000400: bit 10, feeding mboundView26.
            if ((dirtyFlags & 0x18000400L) != 0) {

                    if (model != null) {
                        // read model.isSignInWithFacebookVisible
                        ModelIsSignInWithFacebookVisible = model.isSignInWithFacebookVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, ModelIsSignInWithFacebookVisible);


                // read model.isSignInWithFacebookVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithFacebookVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSignInWithFacebookVisible != null ? ModelIsSignInWithFacebookVisible.getValue() : null);
            }
            // Mask 0x18000800: bit 11, feeding mboundView17.
            if ((dirtyFlags & 0x18000800L) != 0) {

                    if (model != null) {
                        // read model.isPasswordFieldVisible
                        ModelIsPasswordFieldVisible = model.isPasswordFieldVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, ModelIsPasswordFieldVisible);


                // read model.isPasswordFieldVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsPasswordFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsPasswordFieldVisible != null ? ModelIsPasswordFieldVisible.getValue() : null);
            }
            // Mask 0x18001000: bit 12, feeding mboundView19's visibility.
            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (model != null) {
                        // read model.isSubmitButtonVisible
                        ModelIsSubmitButtonVisible = model.isSubmitButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, ModelIsSubmitButtonVisible);


                // read model.isSubmitButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSubmitButtonVisible != null ? ModelIsSubmitButtonVisible.getValue() : null);
            }
            // Mask 0x18002000: bit 13, text for mboundView11.
            if ((dirtyFlags & 0x18002000L) != 0) {

                    if (model != null) {
                        // read model.phoneVerificationCodeDescriptionText
                        ModelPhoneVerificationCodeDescriptionText = model.getPhoneVerificationCodeDescriptionText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, ModelPhoneVerificationCodeDescriptionText);


                // Same null guard as the other text flows, so a missing model yields null text.
                if (ModelPhoneVerificationCodeDescriptionText != null) {
                    // read model.phoneVerificationCodeDescriptionText.getValue()
                    ModelPhoneVerificationCodeDescriptionTextGetValue = ModelPhoneVerificationCodeDescriptionText.getValue();
                }
            }
            // Mask 0x18004000: bit 14, feeding navigateBackButton.
            if ((dirtyFlags & 0x18004000L) != 0) {

                    if (model != null) {
                        // read model.isNavigateBackButtonVisible
                        ModelIsNavigateBackButtonVisible = model.isNavigateBackButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, ModelIsNavigateBackButtonVisible);


                // read model.isNavigateBackButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsNavigateBackButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsNavigateBackButtonVisible != null ? ModelIsNavigateBackButtonVisible.getValue() : null);
            }
            // Mask 0x18008000: bit 15, feeding mboundView25.
            if ((dirtyFlags & 0x18008000L) != 0) {

                    if (model != null) {
                        // read model.isSignInWithGoogleButtonVisible
                        ModelIsSignInWithGoogleButtonVisible = model.isSignInWithGoogleButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, ModelIsSignInWithGoogleButtonVisible);


                // read model.isSignInWithGoogleButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithGoogleButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSignInWithGoogleButtonVisible != null ? ModelIsSignInWithGoogleButtonVisible.getValue() : null);
            }
            // Mask 0x18010000: bit 16, feeding mboundView20.
            if ((dirtyFlags & 0x18010000L) != 0) {

                    if (model != null) {
                        // read model.isStartSignUpButtonVisible
                        ModelIsStartSignUpButtonVisible = model.isStartSignUpButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, ModelIsStartSignUpButtonVisible);


                // read model.isStartSignUpButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsStartSignUpButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsStartSignUpButtonVisible != null ? ModelIsStartSignUpButtonVisible.getValue() : null);
            }
            // Mask 0x18020000: bit 17, text for switchSignInSignUpText.
            if ((dirtyFlags & 0x18020000L) != 0) {

                    if (model != null) {
                        // read model.switchSignTypeText
                        ModelSwitchSignTypeText = model.getSwitchSignTypeText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, ModelSwitchSignTypeText);


                // A null flow leaves the text local null.
                if (ModelSwitchSignTypeText != null) {
                    // read model.switchSignTypeText.getValue()
                    ModelSwitchSignTypeTextGetValue = ModelSwitchSignTypeText.getValue();
                }
            }
            // Mask 0x18040000: bit 18, visibility of switchSignInSignUpText.
            if ((dirtyFlags & 0x18040000L) != 0) {

                    if (model != null) {
                        // read model.isSwitchSignTypeTextVisible
                        ModelIsSwitchSignTypeTextVisible = model.isSwitchSignTypeTextVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 18, ModelIsSwitchSignTypeTextVisible);


                // read model.isSwitchSignTypeTextVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSwitchSignTypeTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSwitchSignTypeTextVisible != null ? ModelIsSwitchSignTypeTextVisible.getValue() : null);
            }
            // Mask 0x18080000: bit 19, feeding mboundView22.
            if ((dirtyFlags & 0x18080000L) != 0) {

                    if (model != null) {
                        // read model.isSignWithPhoneNumberButtonVisible
                        ModelIsSignWithPhoneNumberButtonVisible = model.isSignWithPhoneNumberButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 19, ModelIsSignWithPhoneNumberButtonVisible);


                // read model.isSignWithPhoneNumberButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSignWithPhoneNumberButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSignWithPhoneNumberButtonVisible != null ? ModelIsSignWithPhoneNumberButtonVisible.getValue() : null);
            }
            // Mask 0x18100000: bit 20, the String text of mboundView19.
            if ((dirtyFlags & 0x18100000L) != 0) {

                    if (model != null) {
                        // read model.submitButtonText
                        ModelSubmitButtonText = model.getSubmitButtonText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 20, ModelSubmitButtonText);


                // A null flow leaves the button text null.
                if (ModelSubmitButtonText != null) {
                    // read model.submitButtonText.getValue()
                    ModelSubmitButtonTextGetValue = ModelSubmitButtonText.getValue();
                }
            }
            // Mask 0x18200000: bit 21; the Integer value is unboxed to an int before it is used as
            // a resource id.
            if ((dirtyFlags & 0x18200000L) != 0) {

                    if (model != null) {
                        // read model.titleTextRes
                        ModelTitleTextRes = model.getTitleTextRes();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 21, ModelTitleTextRes);


                // read model.titleTextRes.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelTitleTextResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelTitleTextRes != null ? ModelTitleTextRes.getValue() : null);
            }
            // Mask 0x18400000: bit 22, feeding mboundView10.
            if ((dirtyFlags & 0x18400000L) != 0) {

                    if (model != null) {
                        // read model.isPhoneVerificationCodeFieldVisible
                        ModelIsPhoneVerificationCodeFieldVisible = model.isPhoneVerificationCodeFieldVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 22, ModelIsPhoneVerificationCodeFieldVisible);


                // read model.isPhoneVerificationCodeFieldVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneVerificationCodeFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsPhoneVerificationCodeFieldVisible != null ? ModelIsPhoneVerificationCodeFieldVisible.getValue() : null);
            }
            // Mask 0x18800000: bit 23, feeding mboundView23.
            if ((dirtyFlags & 0x18800000L) != 0) {

                    if (model != null) {
                        // read model.isSignWithEmailButtonVisible
                        ModelIsSignWithEmailButtonVisible = model.isSignWithEmailButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 23, ModelIsSignWithEmailButtonVisible);


                // read model.isSignWithEmailButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsSignWithEmailButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSignWithEmailButtonVisible != null ? ModelIsSignWithEmailButtonVisible.getValue() : null);
            }
            // 0x19000000 is 0x18000000 plus bit 24 (0x1000000); the hex form differs only because
            // bit 24 falls in the same digit as bits 27 and 28.
            if ((dirtyFlags & 0x19000000L) != 0) {

                    if (model != null) {
                        // read model.isContentVisible
                        ModelIsContentVisible = model.isContentVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 24, ModelIsContentVisible);


                // read model.isContentVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsContentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsContentVisible != null ? ModelIsContentVisible.getValue() : null);
            }
            // 0x1a000000 is 0x18000000 plus bit 25 (0x2000000).
            if ((dirtyFlags & 0x1a000000L) != 0) {

                    if (model != null) {
                        // read model.isTitleVisible
                        ModelIsTitleVisible = model.isTitleVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 25, ModelIsTitleVisible);


                // read model.isTitleVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelIsTitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsTitleVisible != null ? ModelIsTitleVisible.getValue() : null);
            }
            // 0x1c000000 is 0x18000000 plus bit 26 (0x4000000).
            if ((dirtyFlags & 0x1c000000L) != 0) {

                    if (model != null) {
                        // read model.phoneNumberFieldPrefixText
                        ModelPhoneNumberFieldPrefixText = model.getPhoneNumberFieldPrefixText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 26, ModelPhoneNumberFieldPrefixText);


                // A null flow leaves the prefix null.
                if (ModelPhoneNumberFieldPrefixText != null) {
                    // read model.phoneNumberFieldPrefixText.getValue()
                    ModelPhoneNumberFieldPrefixTextGetValue = ModelPhoneNumberFieldPrefixText.getValue();
                }
            }
        }
        // Only bit 28 attaches the listeners: they are the same final objects for the binding's
        // lifetime and read mModel on each click, so a model change does not need to reattach
        // them.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // Source ids attached here: 11 close, 1 and 2 submit, 3 start, 4 to 8 the option
            // frames, 10 back and 9 the sign-in and sign-up switch.
            this.closeButton.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback1);
            this.mboundView19.setOnClickListener(mCallback2);
            this.mboundView20.setOnClickListener(mCallback3);
            this.mboundView22.setOnClickListener(mCallback4);
            this.mboundView23.setOnClickListener(mCallback5);
            this.mboundView24.setOnClickListener(mCallback6);
            this.mboundView25.setOnClickListener(mCallback7);
            this.mboundView26.setOnClickListener(mCallback8);
            this.navigateBackButton.setOnClickListener(mCallback10);
            this.switchSignInSignUpText.setOnClickListener(mCallback9);
        }
        // Each visibility update passes the unboxed boolean to visibleOrGoneIf under the same mask
        // as the branch that read it, so the value applied was read in this pass.
        if ((dirtyFlags & 0x18000010L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.closeButton, androidxDatabindingViewDataBindingSafeUnboxModelIsCloseButtonVisibleGetValue);
        }
        // Uses the bit 24 mask, matching the branch that read isContentVisible.
        if ((dirtyFlags & 0x19000000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.content, androidxDatabindingViewDataBindingSafeUnboxModelIsContentVisibleGetValue);
        }
        // Uses the bit 22 mask, so the verification container updates together with the read of
        // its flow.
        if ((dirtyFlags & 0x18400000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneVerificationCodeFieldVisibleGetValue);
        }
        // TextViewBindingAdapter.setText receives the CharSequence as read, which is null when the
        // model or flow is missing.
        if ((dirtyFlags & 0x18002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ModelPhoneVerificationCodeDescriptionTextGetValue);
        }
        // Uses the bit 2 mask, matching the email visibility read.
        if ((dirtyFlags & 0x18000004L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxModelIsEmailFieldVisibleGetValue);
        }
        // Bridges are rebound only on bits 27 and 28; nothing in this class reacts to typing, so
        // text entered by the user sets no dirty bit here.
        if ((dirtyFlags & 0x18000000L) != 0) {

            // Email goes to mboundView16 and name to mboundView6, while the three exposed editors
            // get the password, phone number and verification code bridges; with a null model each
            // receives null.
            app.brarivel.feature.auth.presentation.databinding.TextView_bindKt.bind(this.mboundView16, ModelEmailField);
            app.brarivel.feature.auth.presentation.databinding.TextView_bindKt.bind(this.mboundView6, ModelNameField);
            app.brarivel.feature.auth.presentation.databinding.TextView_bindKt.bind(this.passwordField, ModelPasswordField);
            app.brarivel.feature.auth.presentation.databinding.TextView_bindKt.bind(this.phoneNumberField, ModelPhoneNumberField);
            app.brarivel.feature.auth.presentation.databinding.TextView_bindKt.bind(this.phoneVerificationCodeField, ModelPhoneVerificationCodeField);
        }
        // Uses the bit 11 mask, matching the password visibility read.
        if ((dirtyFlags & 0x18000800L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxModelIsPasswordFieldVisibleGetValue);
        }
        // Text and visibility of mboundView19 come from two separate flows, bits 20 and 12, so
        // either can change without re-applying the other.
        if ((dirtyFlags & 0x18100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, ModelSubmitButtonTextGetValue);
        }
        // Uses the bit 12 mask, matching the submit visibility read.
        if ((dirtyFlags & 0x18001000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitButtonVisibleGetValue);
        }
        // Uses the bit 21 mask; title text and title visibility update independently.
        if ((dirtyFlags & 0x18200000L) != 0) {

            // Calls TextView.setText(int), which treats the unboxed value as a string resource id
            // rather than as text to display.
            this.mboundView2.setText(androidxDatabindingViewDataBindingSafeUnboxModelTitleTextResGetValue);
        }
        // Uses the bit 25 mask, matching the isTitleVisible read.
        if ((dirtyFlags & 0x1a000000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelIsTitleVisibleGetValue);
        }
        // Uses the bit 16 mask, matching the start button visibility read.
        if ((dirtyFlags & 0x18010000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView20, androidxDatabindingViewDataBindingSafeUnboxModelIsStartSignUpButtonVisibleGetValue);
        }
        // Uses the bit 9 mask, matching the orDividerVisible read.
        if ((dirtyFlags & 0x18000200L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView21, androidxDatabindingViewDataBindingSafeUnboxModelOrDividerVisibleGetValue);
        }
        // The five option frames follow bits 19, 23, 7, 15 and 10 respectively.
        if ((dirtyFlags & 0x18080000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView22, androidxDatabindingViewDataBindingSafeUnboxModelIsSignWithPhoneNumberButtonVisibleGetValue);
        }
        // Uses the bit 23 mask, for the email option frame.
        if ((dirtyFlags & 0x18800000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxModelIsSignWithEmailButtonVisibleGetValue);
        }
        // Uses the bit 7 mask, for the frame with source id 6.
        if ((dirtyFlags & 0x18000080L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView24, androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithAppleVisibleGetValue);
        }
        // Uses the bit 15 mask, for the frame with source id 7.
        if ((dirtyFlags & 0x18008000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView25, androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithGoogleButtonVisibleGetValue);
        }
        // Uses the bit 10 mask, for the frame with source id 8.
        if ((dirtyFlags & 0x18000400L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView26, androidxDatabindingViewDataBindingSafeUnboxModelIsSignInWithFacebookVisibleGetValue);
        }
        // Uses the bit 1 mask, matching the isDescriptionVisible read.
        if ((dirtyFlags & 0x18000002L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxModelIsDescriptionVisibleGetValue);
        }
        // Uses the bit 8 mask, matching the isProgressVisible read.
        if ((dirtyFlags & 0x18000100L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView30, androidxDatabindingViewDataBindingSafeUnboxModelIsProgressVisibleGetValue);
        }
        // Uses the bit 5 mask, matching the isOnlyMainControlsVisible read.
        if ((dirtyFlags & 0x18000020L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelIsOnlyMainControlsVisibleGetValue);
        }
        // Uses the bit 0 mask, matching the isPhoneNumberFieldVisible read.
        if ((dirtyFlags & 0x18000001L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneNumberFieldVisibleGetValue);
        }
        // Uses the bit 6 mask, matching the isNameFieldVisible read.
        if ((dirtyFlags & 0x18000040L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.nameFieldLayout, androidxDatabindingViewDataBindingSafeUnboxModelIsNameFieldVisibleGetValue);
        }
        // Uses the bit 14 mask, matching the back button visibility read.
        if ((dirtyFlags & 0x18004000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.navigateBackButton, androidxDatabindingViewDataBindingSafeUnboxModelIsNavigateBackButtonVisibleGetValue);
        }
        // Uses the bit 26 mask; the prefix String goes straight to the TextInputLayout, null when
        // the model or flow is missing.
        if ((dirtyFlags & 0x1c000000L) != 0) {

            this.phoneNumberInputLayout.setPrefixText(ModelPhoneNumberFieldPrefixTextGetValue);
        }
        // Uses the bit 3 mask; the resend text may be null.
        if ((dirtyFlags & 0x18000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneVerificationCodeResendText, ModelPhoneVerificationCodeResendTextGetValue);
        }
        // Uses the bit 17 mask; text and visibility of the switch view change independently.
        if ((dirtyFlags & 0x18020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchSignInSignUpText, ModelSwitchSignTypeTextGetValue);
        }
        // Uses the bit 18 mask, the last flow-driven view update.
        if ((dirtyFlags & 0x18040000L) != 0) {

            app.brarivel.common.presentation.binding.data.View_visibleOrGoneIfKt.visibleOrGoneIf(this.switchSignInSignUpText, androidxDatabindingViewDataBindingSafeUnboxModelIsSwitchSignTypeTextVisibleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id given to each listener in the constructor and sends the matching
        // fixed Intent object to model.intent; the clicked view argument is not used. Source ids 1
        // and 2 both send Intent.Submit, and an id with no case does nothing.
        switch(sourceId) {
            // Source 2, from mboundView19. A click that arrives before any model is set, or after
            // it was cleared, is dropped without error.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.Submit.INSTANCE);
                }
                break;
            }
            // Source 9, from switchSignInSignUpText; sends SwitchSignInSignUp.
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.SwitchSignInSignUp.INSTANCE);
                }
                break;
            }
            // Source 1, from mboundView13; sends the same Submit intent as source 2.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.Submit.INSTANCE);
                }
                break;
            }
            // Source 8, from mboundView26; sends SignInWithFacebook.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.SignInWithFacebook.INSTANCE);
                }
                break;
            }
            // Source 7, from mboundView25; sends SignInWithGoogle.
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.SignInWithGoogle.INSTANCE);
                }
                break;
            }
            // Source 11, from closeButton; sends Close.
            case 11: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.Close.INSTANCE);
                }
                break;
            }
            // Source 6, from mboundView24; sends SignInWithApple.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.SignInWithApple.INSTANCE);
                }
                break;
            }
            // Source 5, from mboundView23; sends SwitchToAuthWithEmail.
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.SwitchToAuthWithEmail.INSTANCE);
                }
                break;
            }
            // Source 4, from mboundView22; sends SwitchToAuthWithPhoneNumber.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.SwitchToAuthWithPhoneNumber.INSTANCE);
                }
                break;
            }
            // Source 10, from navigateBackButton; sends NavigateBack.
            case 10: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.NavigateBack.INSTANCE);
                }
                break;
            }
            // Source 3, from mboundView20; sends Start.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.brarivel.feature.auth.presentation.LoginViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.intent(app.brarivel.feature.auth.presentation.state.Intent.Start.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
