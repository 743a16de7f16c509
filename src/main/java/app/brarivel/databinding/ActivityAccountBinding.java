/*
 * Binds the views of the activity_account layout, whose root is a FrameLayout, to typed fields.
 * These are a ConstraintLayout content area, eleven TextViews for the name, email and password
 * rows and related prompts, a nested ProgressBinding and a MaterialToolbar. inflate() creates the
 * layout, optionally attaches it to a parent, then delegates to bind(). bind() resolves the views
 * one at a time in a fixed order and either returns a binding holding all of them or throws for
 * the first id it cannot find.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailEdit;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailVerifyView;

  @NonNull
  public final TextView logOutQuestion;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView passwordEdit;

  @NonNull
  public final TextView passwordLabel;

  /**
   * This is not a view but a binding wrapped around the view found under R.id.progress, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind(), which null-checks every
   * looked-up view first.
   */
  private ActivityAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView email, @NonNull TextView emailEdit,
      @NonNull TextView emailLabel, @NonNull TextView emailVerifyView,
      @NonNull TextView logOutQuestion, @NonNull TextView name, @NonNull TextView nameEdit,
      @NonNull TextView nameLabel, @NonNull TextView password, @NonNull TextView passwordEdit,
      @NonNull TextView passwordLabel, @NonNull ProgressBinding progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.email = email;
    this.emailEdit = emailEdit;
    this.emailLabel = emailLabel;
    this.emailVerifyView = emailVerifyView;
    this.logOutQuestion = logOutQuestion;
    this.name = name;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
    this.password = password;
    this.passwordEdit = passwordEdit;
    this.passwordLabel = passwordLabel;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, and the
    // root is then added explicitly. That step throws a NullPointerException if true is passed
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if content and
      // email are found but email_edit is not, id becomes R.id.email_edit and the later views are
      // never searched.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView email = ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        id = R.id.email;
        break missingId;
      }

      TextView emailEdit = ViewBindings.findChildViewById(rootView, R.id.email_edit);
      if (emailEdit == null) {
        id = R.id.email_edit;
        break missingId;
      }

      TextView emailLabel = ViewBindings.findChildViewById(rootView, R.id.email_label);
      if (emailLabel == null) {
        id = R.id.email_label;
        break missingId;
      }

      // This id is spelled in camelCase while the others use underscores. The layout must declare
      // exactly this name or binding stops here.
      TextView emailVerifyView = ViewBindings.findChildViewById(rootView, R.id.emailVerifyView);
      if (emailVerifyView == null) {
        id = R.id.emailVerifyView;
        break missingId;
      }

      TextView logOutQuestion = ViewBindings.findChildViewById(rootView, R.id.log_out_question);
      if (logOutQuestion == null) {
        id = R.id.log_out_question;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView nameEdit = ViewBindings.findChildViewById(rootView, R.id.name_edit);
      if (nameEdit == null) {
        id = R.id.name_edit;
        break missingId;
      }

      TextView nameLabel = ViewBindings.findChildViewById(rootView, R.id.name_label);
      if (nameLabel == null) {
        id = R.id.name_label;
        break missingId;
      }

      TextView password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        id = R.id.password;
        break missingId;
      }

      TextView passwordEdit = ViewBindings.findChildViewById(rootView, R.id.password_edit);
      if (passwordEdit == null) {
        id = R.id.password_edit;
        break missingId;
      }

      TextView passwordLabel = ViewBindings.findChildViewById(rootView, R.id.password_label);
      if (passwordLabel == null) {
        id = R.id.password_label;
        break missingId;
      }

      View progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      // The progress view is wrapped in its ProgressBinding right after its null check and before
      // the toolbar lookup, so this runs even when bind() later throws for a missing toolbar.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout, and any other root type makes
      // this line throw ClassCastException.
      return new ActivityAccountBinding((FrameLayout) rootView, content, email, emailEdit,
          emailLabel, emailVerifyView, logOutQuestion, name, nameEdit, nameLabel, password,
          passwordEdit, passwordLabel, binding_progress, toolbar);
    }
    // This line is reached only through a break, with id holding the first missing view's id.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
