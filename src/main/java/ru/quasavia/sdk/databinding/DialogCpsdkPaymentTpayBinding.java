/*
 * Holds typed references to the views of the dialog_cpsdk_payment_tpay layout: a finish button, a
 * status icon, a description and a status text, plus the root ConstraintLayout. The root is kept
 * as rootView, which getRoot and getRootLayout return, and again as the public root field. inflate
 * builds the layout and delegates to bind, which resolves each child by ID through ViewBindings.findChildViewById and
 * throws on the first null result.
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

public final class DialogCpsdkPaymentTpayBinding {
   private final ConstraintLayout rootView;
   public final Button buttonFinish;
   public final ImageView iconStatus;
   public final ConstraintLayout root;
   public final TextView textDescription;
   public final TextView textStatus;

   /**
    * Inflates with no parent and does not attach; placing getRoot() in a container is left to the
    * caller.
    */
   public static DialogCpsdkPaymentTpayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public static DialogCpsdkPaymentTpayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Because inflate never attaches here, it returns the layout root, so bind gets that root
      // rather than the parent. parent must be non-null when attachToParent is true, for the
      // addView call.
      View view = inflater.inflate(R.layout.dialog_cpsdk_payment_tpay, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   private DialogCpsdkPaymentTpayBinding(ConstraintLayout rootView, Button buttonFinish, ImageView iconStatus, ConstraintLayout root, TextView textDescription, TextView textStatus) {
      this.rootView = rootView;
      this.buttonFinish = buttonFinish;
      this.iconStatus = iconStatus;
      this.root = root;
      this.textDescription = textDescription;
      this.textStatus = textStatus;
   }

   /**
    * Lookups run in the order button_finish, icon_status, text_description, text_status, and id is
    * updated before each one. So if icon_status is missing, id is R.id.icon_status at the throw
    * and its resource name ends the message.
    */
   public static DialogCpsdkPaymentTpayBinding bind(View view) {
      int id = R.id.button_finish;
      Button buttonFinish = (Button)ViewBindings.findChildViewById(view, id);
      if (buttonFinish != null) {
         id = R.id.icon_status;
         ImageView iconStatus = (ImageView)ViewBindings.findChildViewById(view, id);
         if (iconStatus != null) {
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // before the remaining lookups run.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.text_description;
            TextView textDescription = (TextView)ViewBindings.findChildViewById(view, id);
            if (textDescription != null) {
               id = R.id.text_status;
               TextView textStatus = (TextView)ViewBindings.findChildViewById(view, id);
               if (textStatus != null) {
                  return new DialogCpsdkPaymentTpayBinding(root, buttonFinish, iconStatus, root, textDescription, textStatus);
               }
            }
         }
      }

      // Reached only when a lookup returned null. The exception names the failed view's resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
