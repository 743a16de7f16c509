/*
 * Holds typed references to the views of the dialog_cpsdk_payment_sberpay layout: a finish button,
 * a status icon, a description and a status text. The root ConstraintLayout is kept twice, as
 * rootView behind getRoot and getRootLayout and as the public root field. Both inflate overloads
 * end in bind, which resolves each child by ID through ViewBindings.findChildViewById and either returns a filled binding
 * or throws naming the first missing view.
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

public final class DialogCpsdkPaymentSberpayBinding {
   private final ConstraintLayout rootView;
   public final Button buttonFinish;
   public final ImageView iconStatus;
   public final ConstraintLayout root;
   public final TextView textDescription;
   public final TextView textStatus;

   /**
    * Inflates with a null parent and no attaching; the caller is responsible for placing getRoot()
    * in a container.
    */
   public static DialogCpsdkPaymentSberpayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public static DialogCpsdkPaymentSberpayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false to inflate makes it return the layout root, not the parent, so bind always
      // sees the expected view. When attachToParent is true, parent has to be non-null for the
      // manual addView.
      View view = inflater.inflate(R.layout.dialog_cpsdk_payment_sberpay, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   private DialogCpsdkPaymentSberpayBinding(ConstraintLayout rootView, Button buttonFinish, ImageView iconStatus, ConstraintLayout root, TextView textDescription, TextView textStatus) {
      this.rootView = rootView;
      this.buttonFinish = buttonFinish;
      this.iconStatus = iconStatus;
      this.root = root;
      this.textDescription = textDescription;
      this.textStatus = textStatus;
   }

   /**
    * id tracks the ID most recently tried, so the error message names whichever view failed first.
    * For example, if the first three lookups succeed and text_status is absent, id equals
    * R.id.text_status at the throw.
    */
   public static DialogCpsdkPaymentSberpayBinding bind(View view) {
      int id = R.id.button_finish;
      Button buttonFinish = (Button)ViewBindings.findChildViewById(view, id);
      if (buttonFinish != null) {
         id = R.id.icon_status;
         ImageView iconStatus = (ImageView)ViewBindings.findChildViewById(view, id);
         if (iconStatus != null) {
            // This cast needs the root to be a ConstraintLayout; any other root fails here with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.text_description;
            TextView textDescription = (TextView)ViewBindings.findChildViewById(view, id);
            if (textDescription != null) {
               id = R.id.text_status;
               TextView textStatus = (TextView)ViewBindings.findChildViewById(view, id);
               if (textStatus != null) {
                  // The same root object fills both the rootView and the root parameters.
                  return new DialogCpsdkPaymentSberpayBinding(root, buttonFinish, iconStatus, root, textDescription, textStatus);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
