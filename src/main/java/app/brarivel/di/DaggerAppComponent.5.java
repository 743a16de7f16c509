package app.brarivel.di;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.ListenedActivityRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.MoodTrackerRepository;
import app.brarivel.data.repository.NewContentRepository;
import app.brarivel.data.repository.OnBoardingRepository;
import app.brarivel.data.repository.SessionRatingRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.meditation.sos.GetSosSets;
import app.brarivel.feature.meditation.sos.ObserveSosSets;
import app.brarivel.feature.sleep.ObserveSleepLibrary;
import app.brarivel.feature.sleep.ObserveSleepLibraryHasNewContent;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.receiver.NotificationsAlarmReceiver;
import app.brarivel.receiver.NotificationsAlarmReceiver_MembersInjector;
import app.brarivel.receiver.RemindersBootReceiver;
import app.brarivel.receiver.RemindersBootReceiver_MembersInjector;
import app.brarivel.ui.about.AboutViewModel;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.ui.calendar.CalendarViewModel;
import app.brarivel.ui.calendar.CalendarViewModel_MembersInjector;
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
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingPersonalizationViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSaveMoodViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeShareViewModel;
import app.brarivel.ui.main.MainViewModel;
import app.brarivel.ui.main.MainViewModel_MembersInjector;
import app.brarivel.ui.syvanix.SyvaNixViewModel;
import app.brarivel.ui.syvanix.SyvaNixViewModel_MembersInjector;
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel;
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel_MembersInjector;
import app.brarivel.ui.newcontent.NewContentViewModel;
import app.brarivel.ui.newcontent.NewContentViewModel_MembersInjector;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel_MembersInjector;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel;
import app.brarivel.ui.profile.InviteFriendsResultReceiver;
import app.brarivel.ui.profile.InviteFriendsResultReceiver_MembersInjector;
import app.brarivel.ui.profile.ShareResultReceiver;
import app.brarivel.ui.profile.edit.EditProfileViewModel;
import app.brarivel.ui.profile.edit.EditProfileViewModel_MembersInjector;
import app.brarivel.ui.share.ShareViewModel;

/**
 * Holds one nested implementation per receiver or view model type. Each builds the objects that
 * type needs and pulls shared dependencies from the AppComponentImpl it was created with.
 */
public final class DaggerAppComponent {

  private static final class ShareResultReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent {

    @Override
    public void inject(ShareResultReceiver receiver) {
      injectShareResultReceiver(receiver);
    }
  }

  /**
   * Fills the reminders and new-content repositories of an alarm receiver. Nothing is cached here,
   * so every inject call resolves its dependencies again.
   */
  private static final class NotificationsAlarmReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent {
    private final NotificationsAlarmReceiverSubcomponentImpl notificationsAlarmReceiverSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not stored. Only the parent component is kept, and the instance to
     * fill arrives later through inject.
     */
    private NotificationsAlarmReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationsAlarmReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The reminders repository comes from the parent's method. The new-content repository is built
     * fresh just for this receiver, so it is never shared with a view model.
     */
    private NotificationsAlarmReceiver injectNotificationsAlarmReceiver(
        NotificationsAlarmReceiver receiver) {
      NotificationsAlarmReceiver_MembersInjector.injectRemindersRepository(receiver, appComponentImpl.remindersRepository());
      NotificationsAlarmReceiver_MembersInjector.injectNewContentRepository(receiver, newContentRepository());
      return receiver;
    }

    /**
     * The same factory appears in the new-content and main view model implementations. A change to
     * NewContentRepository's constructor must be made in all three copies.
     */
    private NewContentRepository newContentRepository() {
      // Each provider result is cast at runtime. A binding of another type fails here with
      // ClassCastException, not at compile time.
      return new NewContentRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(NotificationsAlarmReceiver receiver) {
      injectNotificationsAlarmReceiver(receiver);
    }
  }

  /**
   * Gives a boot receiver only the reminders repository.
   */
  private static final class RemindersBootReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent {
    private final RemindersBootReceiverSubcomponentImpl remindersBootReceiverSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The receiver argument is not stored; inject supplies the instance to fill.
     */
    private RemindersBootReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        RemindersBootReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    private RemindersBootReceiver injectRemindersBootReceiver(RemindersBootReceiver receiver) {
      RemindersBootReceiver_MembersInjector.injectRemindersRepository(receiver, appComponentImpl.remindersRepository());
      return receiver;
    }

    @Override
    public void inject(RemindersBootReceiver receiver) {
      injectRemindersBootReceiver(receiver);
    }
  }

  /**
   * Gives an invite-result receiver the metrics repository.
   */
  private static final class InviteFriendsResultReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent {
    private final InviteFriendsResultReceiverSubcomponentImpl inviteFriendsResultReceiverSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private InviteFriendsResultReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteFriendsResultReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    private InviteFriendsResultReceiver injectInviteFriendsResultReceiver(
        InviteFriendsResultReceiver receiver) {
      // The repository comes from the parent's provider on each call. Whether two receivers get
      // the same instance depends on that provider's binding.
      InviteFriendsResultReceiver_MembersInjector.injectMetricsRepository(receiver, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return receiver;
    }

    @Override
    public void inject(InviteFriendsResultReceiver receiver) {
      injectInviteFriendsResultReceiver(receiver);
    }
  }

  /**
   * Builds the dependencies of the new-content screen. Each inject call yields new repository and
   * subscription objects.
   */
  private static final class NewContentViewModelSubcomponentImpl implements ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent {
    private final NewContentViewModelSubcomponentImpl newContentViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NewContentViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewContentViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private NewContentRepository newContentRepository() {
      return new NewContentRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    /**
     * Duplicated in the main view model implementation. Keep both copies in step when
     * ObserveHasSubscription's constructor changes.
     */
    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    /**
     * Wraps a freshly built observer, so two HasSubscription instances never share one
     * ObserveHasSubscription.
     */
    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    /**
     * The base-class context is set first, then the subclass fields. Each call fills the same
     * model in place and hands it back.
     */
    private NewContentViewModel injectNewContentViewModel(NewContentViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      NewContentViewModel_MembersInjector.injectNewContentRepository(model, newContentRepository());
      // A separate provider call from those inside newContentRepository() and
      // observeHasSubscription(). The model receives whatever this get() returns.
      NewContentViewModel_MembersInjector.injectStorageDataSource(model, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      NewContentViewModel_MembersInjector.injectHasSubscription(model, hasSubscription());
      return model;
    }

    @Override
    public void inject(NewContentViewModel model) {
      injectNewContentViewModel(model);
    }
  }

  /**
   * Supplies the personalization step with an onboarding repository that reads from the Strapi
   * data source.
   */
  private static final class OnboardingPersonalizationViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingPersonalizationViewModel.OnboardingPersonalizationViewModelSubcomponent {
    private final OnboardingPersonalizationViewModelSubcomponentImpl onboardingPersonalizationViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private OnboardingPersonalizationViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingPersonalizationViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private OnboardingPersonalizationViewModel injectOnboardingPersonalizationViewModel(
        OnboardingPersonalizationViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      OnboardingPersonalizationViewModel_MembersInjector.injectOnboardingRepository(model, onBoardingRepository());
      return model;
    }

    /**
     * Builds a new OnBoardingRepository on every injection.
     */
    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(OnboardingPersonalizationViewModel model) {
      injectOnboardingPersonalizationViewModel(model);
    }
  }

  /**
   * Builds the calendar screen's mood tracker and SOS-set access.
   */
  private static final class CalendarViewModelSubcomponentImpl implements ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent {
    private final CalendarViewModelSubcomponentImpl calendarViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CalendarViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        CalendarViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Needs the application context as well as the Strapi source. A new observer is made for every
     * GetSosSets.
     */
    private ObserveSosSets observeSosSets() {
      return new ObserveSosSets(appComponentImpl.applicationContext, (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private GetSosSets getSosSets() {
      return new GetSosSets(observeSosSets());
    }

    /**
     * The context goes in first, then the mood tracker, then the SOS sets. Each inject call
     * creates new instances of both.
     */
    private CalendarViewModel injectCalendarViewModel(CalendarViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      CalendarViewModel_MembersInjector.injectMoodTrackerRepository(model, moodTrackerRepository());
      CalendarViewModel_MembersInjector.injectGetSosSets(model, getSosSets());
      return model;
    }

    /**
     * The same construction appears in the mood rating implementation. Changing
     * MoodTrackerRepository's arguments means editing both copies.
     */
    private MoodTrackerRepository moodTrackerRepository() {
      return new MoodTrackerRepository((UserRepository) appComponentImpl.userRepositoryProvider.get(), (ListenedActivityRepository) appComponentImpl.listenedActivityRepositoryProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(CalendarViewModel model) {
      injectCalendarViewModel(model);
    }
  }

  /**
   * The mood dialog gets only the context and the storage data source.
   */
  private static final class MoodDialogViewModelSubcomponentImpl implements ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent {
    private final MoodDialogViewModelSubcomponentImpl moodDialogViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MoodDialogViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        MoodDialogViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private MoodDialogViewModel injectMoodDialogViewModel(MoodDialogViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      MoodDialogViewModel_MembersInjector.injectStorageDataSource(model, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return model;
    }

    @Override
    public void inject(MoodDialogViewModel model) {
      injectMoodDialogViewModel(model);
    }
  }

  /**
   * The edit-profile screen takes the user and metrics repositories from the parent's providers.
   * No objects are built locally.
   */
  private static final class EditProfileViewModelSubcomponentImpl implements ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent {
    private final EditProfileViewModelSubcomponentImpl editProfileViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private EditProfileViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditProfileViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private EditProfileViewModel injectEditProfileViewModel(EditProfileViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      EditProfileViewModel_MembersInjector.injectUserRepository(model, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      EditProfileViewModel_MembersInjector.injectMetricsRepository(model, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return model;
    }

    @Override
    public void inject(EditProfileViewModel model) {
      injectEditProfileViewModel(model);
    }
  }

  /**
   * The main screen has the largest set of dependencies. Every helper below builds a new object
   * per call, except those taken from the parent's providers.
   */
  private static final class MainViewModelSubcomponentImpl implements ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent {
    private final MainViewModelSubcomponentImpl mainViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MainViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * getMainInfo() is called on the parent each time a LibraryRepository is built.
     */
    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private NewContentRepository newContentRepository() {
      return new NewContentRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    /**
     * Duplicate of the factory in the new-content implementation. Keep the two in step.
     */
    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    /**
     * Used only as the input of observeSleepLibraryHasNewContent(), so each of those gets its own
     * ObserveSleepLibrary.
     */
    private ObserveSleepLibrary observeSleepLibrary() {
      return new ObserveSleepLibrary((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveSleepLibraryHasNewContent observeSleepLibraryHasNewContent() {
      return new ObserveSleepLibraryHasNewContent(observeSleepLibrary());
    }

    /**
     * The storage data source is requested from the provider several times during one injection:
     * here and inside the library, new-content and subscription helpers. The model's own field
     * holds the result of the direct get().
     */
    private MainViewModel injectMainViewModel(MainViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      MainViewModel_MembersInjector.injectLibraryRepository(model, libraryRepository());
      MainViewModel_MembersInjector.injectNewContentRepository(model, newContentRepository());
      MainViewModel_MembersInjector.injectHasSubscription(model, hasSubscription());
      MainViewModel_MembersInjector.injectStorageDataSource(model, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      MainViewModel_MembersInjector.injectObserveSleepLibraryHasNewContent(model, observeSleepLibraryHasNewContent());
      return model;
    }

    @Override
    public void inject(MainViewModel model) {
      injectMainViewModel(model);
    }
  }

  /**
   * Builds the mood rating screen's repositories. The user repository is injected directly and
   * also passed into the mood tracker.
   */
  private static final class SyvaNixViewModelSubcomponentImpl implements ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent {
    private final SyvaNixViewModelSubcomponentImpl syvaNixViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SyvaNixViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyvaNixViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private SyvaNixViewModel injectSyvaNixViewModel(SyvaNixViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      // This get() is separate from the one inside moodTrackerRepository(). The two references
      // match only if the provider returns the same instance.
      SyvaNixViewModel_MembersInjector.injectUserRepository(model, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      SyvaNixViewModel_MembersInjector.injectMoodTrackerRepository(model, moodTrackerRepository());
      SyvaNixViewModel_MembersInjector.injectSessionRatingRepository(model, sessionRatingRepository());
      return model;
    }

    private MoodTrackerRepository moodTrackerRepository() {
      return new MoodTrackerRepository((UserRepository) appComponentImpl.userRepositoryProvider.get(), (ListenedActivityRepository) appComponentImpl.listenedActivityRepositoryProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    /**
     * Combines metrics and storage. It is built fresh for each rating view model.
     */
    private SessionRatingRepository sessionRatingRepository() {
      return new SessionRatingRepository((MetricsRepository) appComponentImpl.metricsRepositoryProvider.get(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(SyvaNixViewModel model) {
      injectSyvaNixViewModel(model);
    }
  }

  /**
   * The about screen needs only the context set by the base view model.
   */
  private static final class AboutViewModelSubcomponentImpl implements ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent {
    private final AboutViewModelSubcomponentImpl aboutViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AboutViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private AboutViewModel injectAboutViewModel(AboutViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      return model;
    }

    @Override
    public void inject(AboutViewModel model) {
      injectAboutViewModel(model);
    }
  }

  /**
   * The share screen needs only the context set by the base view model.
   */
  private static final class ShareViewModelSubcomponentImpl implements ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent {
    private final ShareViewModelSubcomponentImpl shareViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ShareViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShareViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private ShareViewModel injectShareViewModel(ShareViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      return model;
    }

    @Override
    public void inject(ShareViewModel model) {
      injectShareViewModel(model);
    }
  }

  /**
   * Keeps only the parent component. The view model argument is not stored.
   */
  private static final class OnboardingRemindersViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent {
    private final OnboardingRemindersViewModelSubcomponentImpl onboardingRemindersViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private OnboardingRemindersViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingRemindersViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
