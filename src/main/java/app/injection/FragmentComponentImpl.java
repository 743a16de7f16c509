/*
 * Fragment-level component that sets fields of dialogs, fragments and bottom sheets from
 * AppComponent providers. It keeps the parent ComponentImpl only to delegate view-model factory
 * creation, so fragments get the same key map setup as their activity. Each inject method reads
 * its providers when called and assigns plain fields. It must therefore run before the target uses
 * those fields.
 */
package app.injection;

import account.SignInDialog;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;
import app.brarivel.ui.syvanix.dialog.MoodDialogFragment;
import app.brarivel.ui.newcontent.NewContentDialogFragment;
import app.brarivel.ui.share.v2.ShareDialogFragment;
import app.brarivel.ui.signedin.SignedInDialogFragment;

import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.account.EditAccountFragment;

import veltelin.VelteLinFragment;

import xe.MoodCheckBottomSheet;

public final class FragmentComponentImpl extends FragmentComponentBase {

    public final AppComponent appComponent;
    public final ComponentImpl parentComponent;

    public FragmentComponentImpl(final AppComponent appComponent, final ComponentImpl parentComponent) {
        super();
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means every call makes the parent build a fresh factory builder.
        return this.parentComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectFragment(MoodDialogFragment fragment) {
        fragment.appNavigator = this.appComponent.navigationProvider.get();
    }

    @Override
    public final void injectBottomSheet(MoodCheckBottomSheet bottomSheet) {
        // messageHelper receives the app's one AlertDialogs, the one MainActivity gets.
        bottomSheet.messageHelper = this.appComponent.alertDialogsProvider.get();
    }

    @Override
    public final void bindDialog(ShareDialogFragment dialog) {
        dialog.imageLoader = this.appComponent.imageLoaderProvider.get();
        dialog.appNavigator = this.appComponent.navigationProvider.get();
    }

    @Override
    public final void inject(NewContentDialogFragment dialogFragment) {
        dialogFragment.appNavigator = this.appComponent.navigationProvider.get();
        dialogFragment.imageLoader = this.appComponent.imageLoaderProvider.get();
    }

    @Override
    public final void inject(SelvaTorDialogFragment selvaTorDialogFragment) {
        selvaTorDialogFragment.imageLoader = this.appComponent.imageLoaderProvider.get();
    }

    @Override
    public final void inject(EditAccountFragment fragment) {
        fragment.appNavigator = this.appComponent.navigationProvider.get();
    }

    @Override
    public final void injectSignInDialog(SignInDialog dialog) {
        FirebaseAuth auth = this.appComponent.firebaseAuthProvider.get();
        dialog.appNavigator = this.appComponent.navigationProvider.get();
    }

    @Override
    public final void injectFragment(VelteLinFragment fragment) {
        // The rating sheet shows its messages through the app's one AlertDialogs, as the mood
        // sheet does.
        fragment.messageHelper = this.appComponent.alertDialogsProvider.get();
    }

    @Override
    public final void dismissWithResult(SignedInDialogFragment dialog) {
        dialog.storageDataSource = this.appComponent.storageDataSourceProvider.get();
    }

}
