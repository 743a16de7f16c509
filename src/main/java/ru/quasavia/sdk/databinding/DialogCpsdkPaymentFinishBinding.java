/*
 * Holds typed references to the views of the dialog_cpsdk_payment_finish layout. inflate builds
 * the layout and hands the root view to bind. bind looks up the button, icon and two text views by
 * ID through ViewBindings.findChildViewById and either packs them into a new instance or throws. The root ConstraintLayout
 * is stored twice: as rootView, which getRoot and getRootLayout return, and as the public root
 * field.
 */
package ru.quasavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.quasavia.sdk.R;

public final class DialogCpsdkPaymentFinishBinding {
   private final ConstraintLayout rootView;
   public final Button buttonFinish;
   public final ImageView iconStatus;
   public final ConstraintLayout root;
   public final TextView textDescription;
   public final TextView textStatus;

   /**
    * Inflates with no parent and without attaching, so the caller must add getRoot() to a
    * container itself.
    */
   public static DialogCpsdkPaymentFinishBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public static DialogCpsdkPaymentFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, even when attaching, so inflate returns the layout root
      // rather than the parent, and bind always receives that root. When attachToParent is true,
      // parent must be non-null, because the view is added to it by hand.
      View view = inflater.inflate(R.layout.dialog_cpsdk_payment_finish, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   private DialogCpsdkPaymentFinishBinding(ConstraintLayout rootView, Button buttonFinish, ImageView iconStatus, ConstraintLayout root, TextView textDescription, TextView textStatus) {
      this.rootView = rootView;
      this.buttonFinish = buttonFinish;
      this.iconStatus = iconStatus;
      this.root = root;
      this.textDescription = textDescription;
      this.textStatus = textStatus;
   }

   /**
    * id always holds the last ID looked up, so the exception names the first view that came back
    * null. For example, if button_finish is found but icon_status is not, id is still
    * R.id.icon_status when the message is built.
    */
   public static DialogCpsdkPaymentFinishBinding bind(View view) {
      int id = R.id.button_finish;
      Button buttonFinish = (Button)ViewBindings.findChildViewById(view, id);
      if (buttonFinish != null) {
         id = R.id.icon_status;
         ImageView iconStatus = (ImageView)ViewBindings.findChildViewById(view, id);
         if (iconStatus != null) {
            // view must be a ConstraintLayout. Otherwise this cast throws ClassCastException
            // instead of the missing-view error, and only after the button and icon were found.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.text_description;
            TextView textDescription = (TextView)ViewBindings.findChildViewById(view, id);
            if (textDescription != null) {
               id = R.id.text_status;
               TextView textStatus = (TextView)ViewBindings.findChildViewById(view, id);
               if (textStatus != null) {
                  // root is passed twice, once as rootView and once as root, so both fields refer
                  // to the same object.
                  return new DialogCpsdkPaymentFinishBinding(root, buttonFinish, iconStatus, root, textDescription, textStatus);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
