/*
 * Holds typed references to the views of the dialog_cpsdk_payment_mirpay layout: a finish button,
 * a status icon, a description and a status text, plus the root ConstraintLayout. The root is kept
 * both as rootView, which getRoot and getRootLayout return, and as the public root field. inflate
 * creates the layout and calls bind, which looks up each child by ID through ViewBindings.findChildViewById and throws on
 * the first null.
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

public final class DialogCpsdkPaymentMirpayBinding {
   private final ConstraintLayout rootView;
   public final Button buttonFinish;
   public final ImageView iconStatus;
   public final ConstraintLayout root;
   public final TextView textDescription;
   public final TextView textStatus;

   /**
    * Inflates without a parent and does not attach, so the caller adds getRoot() to a container.
    */
   public static DialogCpsdkPaymentMirpayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public static DialogCpsdkPaymentMirpayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches, so it returns the layout root itself. Attaching is done by
      // hand afterwards, which requires a non-null parent when attachToParent is true.
      View view = inflater.inflate(R.layout.dialog_cpsdk_payment_mirpay, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   private DialogCpsdkPaymentMirpayBinding(ConstraintLayout rootView, Button buttonFinish, ImageView iconStatus, ConstraintLayout root, TextView textDescription, TextView textStatus) {
      this.rootView = rootView;
      this.buttonFinish = buttonFinish;
      this.iconStatus = iconStatus;
      this.root = root;
      this.textDescription = textDescription;
      this.textStatus = textStatus;
   }

   /**
    * The four lookups run in a fixed order: button_finish, icon_status, text_description,
    * text_status. id is updated before each one, so a failure on text_description leaves id as
    * R.id.text_description, and that resource name goes into the exception.
    */
   public static DialogCpsdkPaymentMirpayBinding bind(View view) {
      int id = R.id.button_finish;
      Button buttonFinish = (Button)ViewBindings.findChildViewById(view, id);
      if (buttonFinish != null) {
         id = R.id.icon_status;
         ImageView iconStatus = (ImageView)ViewBindings.findChildViewById(view, id);
         if (iconStatus != null) {
            // The cast assumes the layout root is a ConstraintLayout. If it is not, the cast
            // throws ClassCastException rather than the NullPointerException below.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.text_description;
            TextView textDescription = (TextView)ViewBindings.findChildViewById(view, id);
            if (textDescription != null) {
               id = R.id.text_status;
               TextView textStatus = (TextView)ViewBindings.findChildViewById(view, id);
               if (textStatus != null) {
                  return new DialogCpsdkPaymentMirpayBinding(root, buttonFinish, iconStatus, root, textDescription, textStatus);
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns the ID into its resource
      // name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
