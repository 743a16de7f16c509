/*
 * Activity-scope component that sets activity fields from AppComponent providers, builds
 * view-model factories and creates builders for fragment components. It passes its shared
 * AppComponent and ServiceFactoryImpl to everything it creates, so child components see the same
 * dependencies. getHiltInternalFactoryFactory pairs the 55-entry key map from getViewModelKeys with a
 * FragmentComponentBuilder. Each call builds a new map and a new builder; nothing is cached.
 */
package app.injection;

import app.brarivel.feature.auth.v2.LoginActivityV2;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.main.MainStore;
import app.brarivel.ui.onboarding.v2.OnboardingActivity;
import app.brarivel.ui.splash.SplashScreenActivity;
import app.brarivel.ui.welcome.WelcomeScreenActivity;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;

import components.FragmentComponentBuilder;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.subscription.PaywallGate;

import recovery.RecoveryPlanResolver;

public final class ComponentImpl extends ApplicationComponentBase {

    /**
     * self is simply this, stored so it can be handed to objects built here, as fragmentComponentBuilder
     * does.
     */
    public final ComponentImpl self = this;
    public final AppComponent appComponent;
    public final ServiceFactoryImpl activityComponent;

    public ComponentImpl(final AppComponent appComponent, final ServiceFactoryImpl activityComponent) {
        super();
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Map<Class<?>, Boolean> keys = this.getViewModelKeys();
        ServiceFactoryImpl activityComponent = this.activityComponent;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new FragmentComponentBuilder(this.appComponent, activityComponent));
    }

    @Override
    public final void injectWelcomeScreenActivity(WelcomeScreenActivity activity) {
        // Providers are read at injection time, so each activity receives whatever the provider
        // yields at that moment.
        activity.tracker = this.appComponent.analyticsProvider.get();
        activity.appNavigator = this.appComponent.navigationProvider.get();
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(55);
        Boolean enabled = Boolean.TRUE;
        builder.put("aboutus.AboutUsViewModel", enabled);
        builder.put("app.brarivel.auth.AccountScreenViewModel", enabled);
        builder.put("app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoViewModel", enabled);
        builder.put("yd.ArticleReaderViewModel", enabled);
        builder.put("app.benefits.BenefitsViewModel", enabled);
        builder.put("app.encoding.BreathingIntroViewModel", enabled);
        builder.put("breathing.BreathingPlayerViewModel", enabled);
        builder.put("calendar.CalendarViewModel", enabled);
        builder.put("app.json.ExpiryPatterns", enabled);
        builder.put("selvator.SelvaTorViewModel", enabled);
        builder.put("app.account.EditAccountViewModel", enabled);
        builder.put("app.reauth.ZenmeZaViewModel", enabled);
        builder.put("app.brarivel.favorites.FavoritesViewModel", enabled);
        builder.put("app.ui.navigation.FlexibleUpdateViewModel", enabled);
        builder.put("guestpass.SharingHolder", enabled);
        builder.put("home.HomeViewModel", enabled);
        builder.put("app.brarivel.navigation.LaunchPaywallViewModel", enabled);
        builder.put("library.LibraryScreenViewModel", enabled);
        builder.put("auth.login.LoginViewModel", enabled);
        builder.put("app.brarivel.ui.main.MainViewModel", enabled);
        builder.put("benefits.MoodBenefitsViewModel", enabled);
        builder.put("app.syvanix.details.MoodDetailsViewModel", enabled);
        builder.put("app.brarivel.ui.syvanix.dialog.MoodDialogViewModel", enabled);
        builder.put("app.components.MoodSelectionStore", enabled);
        builder.put("xe.MoodSheetViewModel", enabled);
        builder.put("music.MusicScreenViewModel", enabled);
        builder.put("app.brarivel.ui.newcontent.NewContentDialogViewModel", enabled);
        builder.put("onboarding3.OnboardingViewModel", enabled);
        builder.put("onboarding.subscription.OnboardingSubscriptionViewModel", enabled);
        builder.put("page.PageScreenViewModel", enabled);
        builder.put("passwordreset.PasswordResetSentViewModel", enabled);
        builder.put("app.auth2.EmailViewModel", enabled);
        builder.put("personalization.screen.PrefetchViewModel", enabled);
        builder.put("app.auth.phone.PhoneCodeConfirmationViewModel", enabled);
        builder.put("app.brarivel.ui.player.v2.PlayerViewModel", enabled);
        builder.put("ui.profile.ProfileViewModel", enabled);
        builder.put("app.ui.navigation.PushPaywallViewModel", enabled);
        builder.put("onboarding.question.QuestionViewModel", enabled);
        builder.put("veltelin.VelteLinViewModel", enabled);
        builder.put("recovery2.RecoveryScreenViewModel", enabled);
        builder.put("reminders.RemindersViewModel", enabled);
        builder.put("app.onboarding.discount.SecretDiscountSubscriptionViewModel", enabled);
        builder.put("seeall.SeeAllScreenViewModel", enabled);
        builder.put("playermusic.SelectBackgroundMusicViewModel", enabled);
        builder.put("countryselect.CountryViewModel", enabled);
        builder.put("app.language.SelectLanguageViewModel", enabled);
        builder.put("sessionend.SessionEndViewModel", enabled);
        builder.put("timer.SetUpSleepTimerViewModel", enabled);
        builder.put("app.brarivel.course.SetViewModel", enabled);
        builder.put("app.brarivel.share.ShareStatisticsScreenViewModel", enabled);
        builder.put("share.ShareInstagramViewModel", enabled);
        builder.put("app.sleep.screen.SleepScreenViewModel", enabled);
        builder.put("splash.SplashScreenViewModel", enabled);
        builder.put("subscription.ui.SubscriptionViewModel", enabled);
        builder.put("app.brarivel.ui.welcome.WelcomeScreenViewModel", enabled);
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final void inject(LoginActivityV2 loginActivity) {
        AppComponent appComponent = this.appComponent;
        PaywallGate paywallGate = appComponent.paywallGateProvider.get();
        FirebaseAuth auth = appComponent.firebaseAuthProvider.get();
        loginActivity.appNavigator = appComponent.navigationProvider.get();
    }

    @Override
    public final app.common.dialogs.AlertDialogs alertDialogs() {
        return this.appComponent.alertDialogsProvider.get();
    }

    @Override
    public final FirebaseAuth getFirebaseAuth() {
        return this.appComponent.firebaseAuthProvider.get();
    }

    @Override
    public final messages.DialogHelper dialogHelper() {
        return new messages.DialogHelper();
    }

    @Override
    public final void inject(SplashScreenActivity activity) {
        activity.tracker = this.appComponent.analyticsProvider.get();
        activity.appNavigator = this.appComponent.navigationProvider.get();
        activity.appStartupState = this.appComponent.appStartupStateProvider.get();
    }

    @Override
    public final void inject(OnboardingActivity activity) {
        activity.appNavigator = this.appComponent.navigationProvider.get();
        activity.imageLoader = this.appComponent.imageLoaderProvider.get();
        // metricsRepository is filled from the analytics provider.
        activity.metricsRepository = this.appComponent.analyticsProvider.get();
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        activity.appNavigator = this.appComponent.navigationProvider.get();
        activity.imageLoader = this.appComponent.imageLoaderProvider.get();
        activity.metricsRepository = this.appComponent.analyticsProvider.get();
        activity.launchPaywallGate = this.appComponent.paywallGateProvider.get();
        activity.messageHelper = this.appComponent.alertDialogsProvider.get();
        // specialStartTab is a new MainStore for each activity, built from the storage data source
        // and a RecoveryPlanResolver; the storage provider is queried once for each of them.
        activity.specialStartTab = new MainStore(this.appComponent.storageDataSourceProvider.get(), new RecoveryPlanResolver(this.appComponent.storageDataSourceProvider.get(), this.appComponent.remoteConfigRepositoryProvider.get()));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new FragmentComponentBuilder(this.appComponent, this.activityComponent);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(this.appComponent, this.activityComponent, this.self);
    }

    /**
     * Builds the fragment component (FragmentComponentImpl) for one Hilt fragment or dialog of this
     * activity.
     */
    public static final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final ServiceFactoryImpl activityRetainedComponent;
        public final ComponentImpl activityComponent;
        public androidx.fragment.app.Fragment fragment;

        public FragmentBuilder(AppComponent appComponent, ServiceFactoryImpl activityRetainedComponent, ComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.FragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, androidx.fragment.app.Fragment.class);
            return new FragmentComponentImpl(this.appComponent, this.activityComponent);
        }
    }
}
