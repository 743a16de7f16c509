/*
 * Pushes the model's description text into a TextView and routes three clicks to the model. Each
 * state change sets bits in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then snapshots and clears the flags and updates only the views those bits cover.
 * The description text comes from a StateFlow registered as local field 0, so each new value
 * arrives in onFieldChange, sets bit 0x1 and prompts another pass. Click listeners are installed
 * on the first pass after invalidateAll, and each one reads mModel at click time.
 */
package app.brarivel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel;
import app.brarivel.generated.callback.OnClickListener;

import kotlinx.coroutines.flow.StateFlow;

public class FeatureAuthEmailVerificationBindingImpl extends FeatureAuthEmailVerificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: no included layouts and no views mapped by ID, so mapBindings fills the array
        // only from the views the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FeatureAuthEmailVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array; the constructor below reads indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeatureAuthEmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the description StateFlow, is
        // used.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass sets the text and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the listener bit, and it also lies inside the 0x7 text mask. With
                // dirtyFlags 0x4, both 0x4 & 0x7 and 0x4 & 0x4 are non-zero, so both update blocks
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is accepted; any other ID returns false and changes nothing.
        if (1 == variableId) {
            setModel((EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable EmailVerificationViewModel Model) {
        // The model is stored before its bit is set, so any pass that sees bit 0x2 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 & 0x7 is non-zero, so the text is re-read from the new model. 0x2 & 0x4 is zero,
            // so listeners are not reattached; they need no reattaching because they read mModel
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the description StateFlow; any other field ID returns false and asks
                // for no rebind.
                return onChangeModelDescriptionText((StateFlow<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescriptionText(StateFlow<CharSequence> ModelDescriptionText, int fieldId) {
        // Only fieldId 0 marks the text dirty; other IDs leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. Changes that arrive during this
            // pass set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailVerificationViewModel model = mModel;
        CharSequence modelDescriptionTextValue = null;

        // Any of the three bits re-reads the text. After a new flow value, dirtyFlags is 0x1: the
        // text updates, while 0x1 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<CharSequence> modelDescriptionText = null;
            if (model != null) {
                modelDescriptionText = model.getDescriptionText();
            }
            // Runs even when the flow is null, so the registration for field 0 always follows
            // whatever the current model returns.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelDescriptionText);
            if (modelDescriptionText != null) {
                modelDescriptionTextValue = modelDescriptionText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or flow, the value stays null and null is set as the text.
            TextViewBindingAdapter.setText(this.mboundView1, modelDescriptionTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EmailVerificationViewModel model = mModel;

        // Source IDs match those given to the listeners in the constructor; an unknown ID does
        // nothing.
        switch(sourceId) {
            case 3: {
                // Every branch checks model for null, so a click before setModel, or after a null
                // model was set, is ignored.
                if (model != null) {
                    model.handleClose();
                }
                break;
            }
            case 1: {
                if (model != null) {
                    model.handleOpenMailClick();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.handleSendAgain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.descriptionText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
