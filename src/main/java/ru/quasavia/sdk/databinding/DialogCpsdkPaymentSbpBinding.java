/*
 * Holds typed references to the views of the dialog_cpsdk_payment_sbp layout: a ComposeView, a
 * drag-handle ImageView and the root ConstraintLayout. The root is stored both as rootView, which
 * getRoot and getRootLayout return, and as the public root field. inflate creates the layout and
 * passes its root to bind, which looks up the two children by ID through ViewBindings.findChildViewById and throws if
 * either one is null.
 */
package ru.quasavia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.quasavia.sdk.R;

public final class DialogCpsdkPaymentSbpBinding {
   private final ConstraintLayout rootView;
   public final ComposeView composeView;
   public final ImageView imageDragHandle;
   public final ConstraintLayout root;

   /**
    * Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
    */
   public static DialogCpsdkPaymentSbpBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public static DialogCpsdkPaymentSbpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // inflate is told not to attach, so it returns the layout root for bind. Attaching is then
      // done by hand, which needs a non-null parent when attachToParent is true.
      View view = inflater.inflate(R.layout.dialog_cpsdk_payment_sbp, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   private DialogCpsdkPaymentSbpBinding(ConstraintLayout rootView, ComposeView composeView, ImageView imageDragHandle, ConstraintLayout root) {
      this.rootView = rootView;
      this.composeView = composeView;
      this.imageDragHandle = imageDragHandle;
      this.root = root;
   }

   /**
    * id is set before each lookup, so the exception names the view that was not found. If
    * compose_view is present but image_drag_handle is not, id is R.id.image_drag_handle when the
    * message is built.
    */
   public static DialogCpsdkPaymentSbpBinding bind(View view) {
      int id = R.id.compose_view;
      ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, id);
      if (composeView != null) {
         id = R.id.image_drag_handle;
         ImageView imageDragHandle = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imageDragHandle != null) {
            // The root is cast only after both children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException. The same cast object fills both
            // rootView and root.
            return new DialogCpsdkPaymentSbpBinding((ConstraintLayout)view, composeView, imageDragHandle, (ConstraintLayout)view);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
