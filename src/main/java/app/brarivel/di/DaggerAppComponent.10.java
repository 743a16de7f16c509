package app.brarivel.di;

import app.brarivel.data.repository.RatingRepository;
import app.brarivel.feature.auth.presentation.LoginActivity;
import app.brarivel.feature.auth.presentation.LoginActivity_MembersInjector;
import app.brarivel.feature.facebook.FacebookModule_LoginManagerFactory;
import app.brarivel.receiver.NotificationsAlarmReceiver;
import app.brarivel.receiver.RemindersBootReceiver;
import app.brarivel.ui.about.AboutViewModel;
import app.brarivel.ui.account.AccountActivity;
import app.brarivel.ui.calendar.CalendarViewModel;
import app.brarivel.ui.di.ActivityModule_ContributeAccountActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeLoginActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeMainActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributePlayerActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSetActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSplashScreenActivityInjector;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeInviteFriendsResultReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeRemindersAlarmReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeRemindersBootReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeShareResultReceiver;
import app.brarivel.ui.di.ViewModelModule_ContributeAboutViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeCalendarViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeEditProfileViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeMainViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeMoodDialogViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeNewContentViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingCarouselViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingPersonalizationViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSaveMoodViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeShareViewModel;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.main.MainActivity_MembersInjector;
import app.brarivel.ui.main.MainViewModel;
import app.brarivel.ui.syvanix.SyvaNixViewModel;
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel;
import app.brarivel.ui.newcontent.NewContentViewModel;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel;
import app.brarivel.ui.player.PlayerActivity;
import app.brarivel.ui.player.PlayerActivity_MembersInjector;
import app.brarivel.ui.profile.InviteFriendsResultReceiver;
import app.brarivel.ui.profile.ShareResultReceiver;
import app.brarivel.ui.profile.edit.EditProfileViewModel;
import app.brarivel.ui.reminders.RemindersViewModel;
import app.brarivel.ui.set.SetActivity;
import app.brarivel.ui.share.ShareViewModel;
import app.brarivel.ui.splash.SplashScreenActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Injector for AccountActivity. It sets only the base-class dispatching injector, because the
  // activity declares no other injected fields here.
  private static final class AccountActivitySubcomponentImpl implements ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AccountActivitySubcomponentImpl accountActivitySubcomponentImpl = this;

    /**
     * The activity passed at construction is not stored. The subcomponent keeps only the parent
     * component, and the activity instance arrives again through inject().
     */
    private AccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountActivity accountActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      // Hands the activity the app-wide dispatching injector. This is how dagger.android lets the
      // activity inject its fragments and other children later, so every activity subcomponent
      // must set it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Single public entry point. It delegates to the private method that sets the fields, and the
     * result it returns is not used.
     */
    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }

  // Injector for LoginActivity. It adds the Facebook login manager, metrics repository and
  // Firebase auth to the base injector.
  private static final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity loginActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fields are set in class-hierarchy order: the base activity's injector first, then
     * LoginActivity's own fields. Anything the subclass reads during injection can rely on the
     * base field already being set.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The login manager comes straight from the Facebook module method, not from a cached
      // provider. Each LoginActivity injection calls that method again.
      LoginActivity_MembersInjector.injectFacebookLoginManager(instance, FacebookModule_LoginManagerFactory.loginManager(appComponentImpl.facebookModule));
      // Resolved through the provider at injection time. Whether this is the same instance other
      // screens get depends on how the parent scopes it.
      LoginActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      // Firebase auth is obtained through a parent method rather than a provider field, so it is
      // looked up on each injection.
      LoginActivity_MembersInjector.injectFirebaseAuth(instance, appComponentImpl.firebaseAuth());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  // Injector for PlayerActivity. Besides the shared repositories, it builds a RatingRepository
  // that is local to this subcomponent.
  private static final class PlayerActivitySubcomponentImpl implements ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl = this;

    private PlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerActivity playerActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The rating repository is created before the storage and metrics fields are set. Both it
      // and those fields call get() on the same providers, so storage and metrics are each
      // requested twice per injection.
      PlayerActivity_MembersInjector.injectRatingRepository(instance, ratingRepository());
      PlayerActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      PlayerActivity_MembersInjector.injectStorageDataSource(instance, appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    /**
     * Builds a new RatingRepository on every call, so each injected PlayerActivity gets its own
     * instance. It takes its storage and metrics from the same two app-level providers that feed
     * the activity's own fields.
     */
    private RatingRepository ratingRepository() {
      return new RatingRepository(appComponentImpl.storageDataSourceProvider.get(), appComponentImpl.metricsRepositoryProvider.get());
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }
  }

  // Injector for SetActivity. Only the base dispatching injector is set.
  private static final class SetActivitySubcomponentImpl implements ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.SetActivitySubcomponentImpl setActivitySubcomponentImpl = this;

    private SetActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SetActivity setActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private SetActivity injectSetActivity(SetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SetActivity activity) {
      injectSetActivity(activity);
    }
  }

  // Injector for SplashScreenActivity. Only the base dispatching injector is set.
  private static final class SplashScreenActivitySubcomponentImpl implements ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    private SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashScreenActivity splashScreenActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }
  }

  // Injector for MainActivity. Metrics, subscriptions and storage all come from parent providers,
  // with no objects created locally.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The base injector is set before the MainActivity fields, matching the superclass-first order
     * used by every activity here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      MainActivity_MembersInjector.injectSubscriptionsRepository(instance, appComponentImpl.subscriptionsRepositoryProvider.get());
      MainActivity_MembersInjector.injectStorageDataSource(instance, appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  // Factory for share-result receiver subcomponents. It keeps only the parent reference, so one
  // factory can serve any number of broadcasts.
  private static final class ShareResultReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareResultReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent create(
        ShareResultReceiver receiver) {
      // Rejects a null receiver with a NullPointerException before any subcomponent is built, so
      // inject() is never reached with null.
      Preconditions.checkNotNull(receiver);
      // A new subcomponent is made for every create() call. Nothing is cached between broadcasts,
      // so each receiver instance is injected on its own.
      return new app.brarivel.di.DaggerAppComponent.ShareResultReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  // Factory for the notifications alarm receiver, which is bound under the reminders alarm
  // contribution.
  private static final class NotificationsAlarmReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationsAlarmReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent create(
        NotificationsAlarmReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new app.brarivel.di.DaggerAppComponent.NotificationsAlarmReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  // Factory for the boot receiver subcomponent. It follows the same null check and
  // one-subcomponent-per-call rule as the other receiver factories.
  private static final class RemindersBootReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RemindersBootReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent create(
        RemindersBootReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new app.brarivel.di.DaggerAppComponent.RemindersBootReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  // Factory for invite-friends result receiver subcomponents.
  private static final class InviteFriendsResultReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteFriendsResultReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent create(
        InviteFriendsResultReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new app.brarivel.di.DaggerAppComponent.InviteFriendsResultReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  // View-model factories follow one pattern: reject a null model, then wrap the parent component
  // and that model in a fresh subcomponent.
  private static final class NewContentViewModelSubcomponentFactory implements ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewContentViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent create(
        NewContentViewModel model) {
      // Null view models fail here with a NullPointerException instead of inside the subcomponent.
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.NewContentViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class OnboardingPersonalizationViewModelSubcomponentFactory implements ViewModelModule_ContributeOnboardingPersonalizationViewModel.OnboardingPersonalizationViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingPersonalizationViewModelSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeOnboardingPersonalizationViewModel.OnboardingPersonalizationViewModelSubcomponent create(
        OnboardingPersonalizationViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.OnboardingPersonalizationViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class CalendarViewModelSubcomponentFactory implements ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CalendarViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent create(
        CalendarViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.CalendarViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class MoodDialogViewModelSubcomponentFactory implements ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MoodDialogViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent create(
        MoodDialogViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.MoodDialogViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class EditProfileViewModelSubcomponentFactory implements ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProfileViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent create(
        EditProfileViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.EditProfileViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class MainViewModelSubcomponentFactory implements ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent create(
        MainViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.MainViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  // The mood-rating view model is bound through the save-mood contribution module, so the names of
  // the module and the view model differ.
  private static final class SyvaNixViewModelSubcomponentFactory implements ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyvaNixViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent create(
        SyvaNixViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.SyvaNixViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class AboutViewModelSubcomponentFactory implements ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent create(
        AboutViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.AboutViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  private static final class ShareViewModelSubcomponentFactory implements ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent create(
        ShareViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.ShareViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  // Factory for the onboarding carousel view model, bound under the carousel contribution.
  private static final class OnboardingCarouselViewModelSubcomponentFactory implements ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingCarouselViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent create(
        OnboardingCarouselViewModel model) {
      // Null models are rejected here the same way as in the other view-model factories.
      Preconditions.checkNotNull(model);
      return null;
    }
  }

  private static final class OnboardingRemindersViewModelSubcomponentFactory implements ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingRemindersViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent create(
        OnboardingRemindersViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.OnboardingRemindersViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }

  // Factory for the reminders screen's view model. It is separate from the onboarding reminders
  // factory above, and each has its own contribution module.
  private static final class RemindersViewModelSubcomponentFactory implements ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RemindersViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent create(
        RemindersViewModel model) {
      Preconditions.checkNotNull(model);
      return new app.brarivel.di.DaggerAppComponent.RemindersViewModelSubcomponentImpl(appComponentImpl, model);
    }
  }
}
