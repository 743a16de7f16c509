/*
 * Fragment-level injection component holding the singleton AppComponent and the enclosing
 * ActivityComponentImpl. Each inject method reads values from singleton providers into fragment
 * fields, calling get() on every injection. a() passes straight through to the activity component,
 * so a fragment and its activity obtain view-model support the same way. Neither field changes
 * after construction.
 */
package app.brarivel.di;

import app.account.edit.EditProfileFragment;
import app.brarivel.ui.selvator.SelvaTorDialogFragment;
import app.brarivel.ui.syvanix.dialog.MoodDialogFragment;
import app.brarivel.ui.newcontent.NewContentDialogFragment;
import app.brarivel.ui.share.v2.ShareDialogFragment;
import app.brarivel.ui.signedin.SignedInDialogFragment;
import app.profile.MoodSheetFragment;
import com.google.firebase.auth.FirebaseAuth;
import navigation.NavigationFragment;
import veltelin.VelteLinFragment;

public final class FragmentComponentImpl extends FragmentComponentBase {

    public final AppComponent singletonComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Delegates instead of rebuilding, so changes to the activity's view-model key map apply here
     * too.
     */
    @Override
    public mx.a_2.c_2 a() {
        return activityComponent.a();
    }

    @Override
    public void injectVelteLinFragment(VelteLinFragment velteLinFragment) {
        // messageHelper comes from settingsProvider, as it does for MoodSheetFragment.
        velteLinFragment.messageHelper = this.singletonComponent.settingsProvider.get();
    }

    @Override
    public void injectMoodDialogFragment(MoodDialogFragment moodDialogFragment) {
        moodDialogFragment.appNavigator = this.singletonComponent.appNavigatorProvider.get();
    }

    @Override
    public void injectNavigationFragment(NavigationFragment componentFactory) {
        componentFactory.appNavigator = this.singletonComponent.appNavigatorProvider.get();
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
        AppComponent appComponent = this.singletonComponent;
        FirebaseAuth auth = appComponent.authProvider.get();
        editProfileFragment.router = appComponent.appNavigatorProvider.get();
    }

    @Override
    public void inject(MoodSheetFragment moodSheetFragment) {
        moodSheetFragment.messageHelper = this.singletonComponent.settingsProvider.get();
    }

    /**
     * Injects the share dialog: shareRepository takes the imageLoaderProvider value, and
     * shareViewModelFactory takes the appNavigatorProvider value.
     */
    @Override
    public void onShareRequested(ShareDialogFragment shareDialogFragment) {
        AppComponent appComponent = this.singletonComponent;
        shareDialogFragment.shareRepository = appComponent.imageLoaderProvider.get();
        shareDialogFragment.shareViewModelFactory = appComponent.appNavigatorProvider.get();
    }

    @Override
    public void injectNewContentDialogFragment(NewContentDialogFragment newContentDialogFragment) {
        AppComponent appComponent = this.singletonComponent;
        newContentDialogFragment.appNavigator = appComponent.appNavigatorProvider.get();
        newContentDialogFragment.imageLoader = appComponent.imageLoaderProvider.get();
    }

    @Override
    public void injectSelvaTorDialogFragment(SelvaTorDialogFragment selvaTorDialogFragment) {
        selvaTorDialogFragment.imageLoader = this.singletonComponent.imageLoaderProvider.get();
    }

    @Override
    public void injectSignedInDialogFragment(SignedInDialogFragment signedInDialogFragment) {
        // The only fragment here that receives the Firestore instance.
        signedInDialogFragment.firestore = this.singletonComponent.firestoreProvider.get();
    }
}
