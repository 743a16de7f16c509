package app.brarivel.di;

import android.content.res.Resources;

import androidx.work.multiprocess.RemoteWorkManager;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel;
import app.brarivel.feature.auth.presentation.LoginActivity;
import app.brarivel.feature.auth.presentation.LoginViewModel;
import app.brarivel.feature.auth.presentation.country.CountryPhoneCodeSelectDialogViewModel;
import app.brarivel.feature.main.info.ObserveMainInfo;
import app.brarivel.feature.streak.StreakInfoRemoteRepository;
import app.brarivel.feature.streak.StreakInfoRepository;
import app.brarivel.receiver.NotificationsAlarmReceiver;
import app.brarivel.receiver.RemindersBootReceiver;
import app.brarivel.service.MediaPlaybackService;
import app.brarivel.ui.App;
import app.brarivel.ui.about.AboutActivity;
import app.brarivel.ui.about.AboutViewModel;
import app.brarivel.ui.account.AccountActivity;
import app.brarivel.ui.account.AccountViewModel;
import app.brarivel.ui.calendar.CalendarActivity;
import app.brarivel.ui.calendar.CalendarViewModel;
import app.brarivel.ui.deeplink.DeeplinkActivity;
import app.brarivel.ui.di.ActivityModule_ContributeAboutActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeAccountActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeCalendarActivity;
import app.brarivel.ui.di.ActivityModule_ContributeDeeplinkActivity;
import app.brarivel.ui.di.ActivityModule_ContributeEditProfileActivity;
import app.brarivel.ui.di.ActivityModule_ContributeFBEmailActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeLoginActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeMainActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeMediaPlaybackService;
import app.brarivel.ui.di.ActivityModule_ContributeMeditationEndActivityInjector;
import app.brarivel.ui.di.AppModule_ResourcesFactory;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeInviteFriendsResultReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeShareResultReceiver;
import app.brarivel.ui.di.FragmentModule_ContributeForYouFragmentInjector;
import app.brarivel.ui.di.FragmentModule_ContributeLibraryFragmentInjector;
import app.brarivel.ui.di.FragmentModule_ContributeMoodDialogFragment;
import app.brarivel.ui.di.ViewModelModule_ContributeAboutViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeAccountViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeCalendarViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release;
import app.brarivel.ui.di.ViewModelModule_ContributeEditProfileViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeEmailVerificationViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeFBEmailViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeForYouViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeLibraryViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release;
import app.brarivel.ui.di.ViewModelModule_ContributeMainViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeMeditationEndViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeMoodDialogViewModel;
import app.brarivel.ui.end.MeditationEndActivity;
import app.brarivel.ui.end.MeditationEndViewModel;
import app.brarivel.ui.fbemail.FBEmailActivity;
import app.brarivel.ui.fbemail.FBEmailViewModel;
import app.brarivel.ui.foryou.ForYouFragment;
import app.brarivel.ui.foryou.ForYouViewModel;
import app.brarivel.ui.language.SelectLanguageActivity;
import app.brarivel.ui.language.SelectLanguageViewModel;
import app.brarivel.ui.library.LibraryFragment;
import app.brarivel.ui.library.LibraryViewModel;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.main.MainViewModel;
import app.brarivel.ui.syvanix.SyvaNixActivity;
import app.brarivel.ui.syvanix.SyvaNixViewModel;
import app.brarivel.ui.syvanix.popup.MoodDialogFragment;
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel;
import app.brarivel.ui.music.MusicFragment;
import app.brarivel.ui.music.MusicViewModel;
import app.brarivel.ui.newcontent.NewContentDialogFragment;
import app.brarivel.ui.newcontent.NewContentViewModel;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselActivity;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationActivity;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel;
import app.brarivel.ui.onboarding.question.OnboardingQuestionActivity;
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel;
import app.brarivel.ui.player.PlayerActivity;
import app.brarivel.ui.player.PlayerViewModel;
import app.brarivel.ui.profile.InviteFriendsResultReceiver;
import app.brarivel.ui.profile.ProfileFragment;
import app.brarivel.ui.profile.ProfileViewModel;
import app.brarivel.ui.profile.ShareResultReceiver;
import app.brarivel.ui.profile.ShareResultReceiver_MembersInjector;
import app.brarivel.ui.profile.edit.EditProfileActivity;
import app.brarivel.ui.profile.edit.EditProfileViewModel;
import app.brarivel.ui.reminders.RemindersActivity;
import app.brarivel.ui.reminders.RemindersViewModel;
import app.brarivel.ui.set.SetActivity;
import app.brarivel.ui.set.SetViewModel;
import app.brarivel.ui.share.ShareActivity;
import app.brarivel.ui.share.ShareViewModel;
import app.brarivel.ui.sleep.SleepFragment;
import app.brarivel.ui.sleep.SleepViewModel;
import app.brarivel.ui.splash.SplashScreenActivity;
import app.brarivel.ui.splash.SplashScreenViewModel;
import app.brarivel.ui.subscription.SubscriptionActivity;
import app.brarivel.ui.subscription.SubscriptionViewModel;
import app.brarivel.work.WorkModule_RemoteWorkManagerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point that holds the root component and the subcomponents it creates for each injected
 * Android object.
 */
public final class DaggerAppComponent {

  /**
   * Root component. Every field below is a provider of a subcomponent factory. Each injected
   * activity, fragment, service, receiver or view model is served by asking the matching factory
   * for a fresh subcomponent, so per-instance bindings never leak into the root.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields must all be set before the injector map is built. ImmutableMap rejects
     * a null value, so an unset field fails map construction rather than a later lookup.
     */
    private Provider<ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent.Factory> aboutViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent.Factory> accountViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Factory> calendarActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent.Factory> calendarViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory> countryPhoneCodeSelectDialogViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent.Factory> editProfileViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent.Factory> emailVerificationViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.Factory> fBEmailActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent.Factory> fBEmailViewModelSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory> forYouFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent.Factory> forYouViewModelSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.Factory> inviteFriendsResultReceiverSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent.Factory> libraryViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent.Factory> loginViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent.Factory> mainViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.Factory> mediaPlaybackServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent.Factory> meditationEndActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent.Factory> meditationEndViewModelSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent.Factory> moodDialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent.Factory> moodDialogViewModelSubcomponentFactoryProvider;

    /**
     * Shared by the reminders and streak repositories. Both fetch it through get() on each
     * construction instead of holding their own copy.
     */
    private Provider<StorageDataSource> storageDataSourceProvider;

    /**
     * Builds a new ObserveMainInfo on every call. Callers that need one shared instance must keep
     * the returned object themselves.
     */
    private ObserveMainInfo observeMainInfo() {
      return new ObserveMainInfo(mainInfoDataSourceProvider.get());
    }

    /**
     * Application-level entry; App is injected by this root component directly, not through the
     * subcomponent map.
     */
    @Override
    public void inject(App instance) {
      injectApp(instance);
    }

    /**
     * Resolved through the work module on each call using the application context, never an
     * activity context, so the result does not keep a screen alive.
     */
    private RemoteWorkManager remoteWorkManager() {
      return WorkModule_RemoteWorkManagerFactory.remoteWorkManager(workModule, applicationContext);
    }

    /**
     * Uses the application context, so the Resources follow the app configuration, not any single
     * activity's.
     */
    private Resources resources() {
      return AppModule_ResourcesFactory.resources(appModule, applicationContext);
    }

    /**
     * New repository per call. The argument order matters: context, then storage, then main info,
     * matching the constructor's parameters.
     */
    private RemindersRepository remindersRepository() {
      return new RemindersRepository(applicationContext, storageDataSourceProvider.get(), getMainInfo());
    }

    /**
     * Unscoped: every call pairs a new remote repository with whatever firebaseFirestore() and
     * firebaseAuth() return at that moment.
     */
    private StreakInfoRemoteRepository streakInfoRemoteRepository() {
      return new StreakInfoRemoteRepository(firebaseFirestore(), firebaseAuth());
    }

    /**
     * Reads and writes through the shared storage provider, so local streak data goes to the same
     * store the reminders repository uses.
     */
    private StreakInfoRepository streakInfoRepository() {
      return new StreakInfoRepository(storageDataSourceProvider.get());
    }

    // Maps every injectable Android class and view model to the factory of its subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds exactly 64 entries (23 activities and services, 7 fragments, 30 view models, 4
      // receivers), which matches the expected size passed to the builder, so no resize happens.
      // build() throws IllegalArgumentException if a class is added twice, and put throws
      // NullPointerException if any provider field is still null. Insertion order is kept but has
      // no effect on lookup. The raw Map cast only erases the generic types so the per-class
      // factory providers fit the wildcard signature; any value whose factory type does not match
      // its key shows up as a ClassCastException at injection time, not here. A new map is built
      // on each call, so callers should keep the result instead of calling this repeatedly. Adding
      // an injectable class means adding its provider field, initializing it, adding one put here,
      // and raising the expected size.
      return (Map) ImmutableMap.builderWithExpectedSize(64).put(MainActivity.class, this.mainActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, this.splashScreenActivitySubcomponentFactoryProvider).put(SetActivity.class, this.setActivitySubcomponentFactoryProvider).put(PlayerActivity.class, this.playerActivitySubcomponentFactoryProvider).put(LoginActivity.class, this.loginActivitySubcomponentFactoryProvider).put(AccountActivity.class, this.accountActivitySubcomponentFactoryProvider).put(AboutActivity.class, this.aboutActivitySubcomponentFactoryProvider).put(FBEmailActivity.class, this.fBEmailActivitySubcomponentFactoryProvider).put(MeditationEndActivity.class, this.meditationEndActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, this.subscriptionActivitySubcomponentFactoryProvider).put(OnboardingQuestionActivity.class, this.onboardingQuestionActivitySubcomponentFactoryProvider).put(MediaPlaybackService.class, this.mediaPlaybackServiceSubcomponentFactoryProvider).put(OnboardingFirstLessonActivity.class, this.onboardingFirstLessonActivitySubcomponentFactoryProvider).put(SelectLanguageActivity.class, this.selectLanguageActivitySubcomponentFactoryProvider).put(OnboardingCarouselActivity.class, this.onboardingCarouselActivitySubcomponentFactoryProvider).put(RemindersActivity.class, this.remindersActivitySubcomponentFactoryProvider).put(OnboardingRemindersActivity.class, this.onboardingRemindersActivitySubcomponentFactoryProvider).put(ShareActivity.class, this.shareActivitySubcomponentFactoryProvider).put(DeeplinkActivity.class, this.deeplinkActivitySubcomponentFactoryProvider).put(SyvaNixActivity.class, this.syvaNixActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, this.editProfileActivitySubcomponentFactoryProvider).put(CalendarActivity.class, this.calendarActivitySubcomponentFactoryProvider).put(OnboardingPersonalizationActivity.class, this.onboardingPersonalizationActivitySubcomponentFactoryProvider).put(ForYouFragment.class, this.forYouFragmentSubcomponentFactoryProvider).put(LibraryFragment.class, this.libraryFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, this.profileFragmentSubcomponentFactoryProvider).put(SleepFragment.class, this.sleepFragmentSubcomponentFactoryProvider).put(MusicFragment.class, this.musicFragmentSubcomponentFactoryProvider).put(MoodDialogFragment.class, this.moodDialogFragmentSubcomponentFactoryProvider).put(NewContentDialogFragment.class, this.newContentDialogFragmentSubcomponentFactoryProvider).put(ForYouViewModel.class, this.forYouViewModelSubcomponentFactoryProvider).put(EmailVerificationViewModel.class, this.emailVerificationViewModelSubcomponentFactoryProvider).put(SetViewModel.class, this.setViewModelSubcomponentFactoryProvider).put(PlayerViewModel.class, this.playerViewModelSubcomponentFactoryProvider).put(LibraryViewModel.class, this.libraryViewModelSubcomponentFactoryProvider).put(LoginViewModel.class, this.loginViewModelSubcomponentFactoryProvider).put(CountryPhoneCodeSelectDialogViewModel.class, this.countryPhoneCodeSelectDialogViewModelSubcomponentFactoryProvider).put(ProfileViewModel.class, this.profileViewModelSubcomponentFactoryProvider).put(AccountViewModel.class, this.accountViewModelSubcomponentFactoryProvider).put(SleepViewModel.class, this.sleepViewModelSubcomponentFactoryProvider).put(MusicViewModel.class, this.musicViewModelSubcomponentFactoryProvider).put(FBEmailViewModel.class, this.fBEmailViewModelSubcomponentFactoryProvider).put(SubscriptionViewModel.class, this.subscriptionViewModelSubcomponentFactoryProvider).put(OnboardingQuestionViewModel.class, this.onboardingQuestionViewModelSubcomponentFactoryProvider).put(OnboardingFirstLessonViewModel.class, this.onboardingFirstLessonViewModelSubcomponentFactoryProvider).put(SelectLanguageViewModel.class, this.selectLanguageViewModelSubcomponentFactoryProvider).put(MeditationEndViewModel.class, this.meditationEndViewModelSubcomponentFactoryProvider).put(SplashScreenViewModel.class, this.splashScreenViewModelSubcomponentFactoryProvider).put(OnboardingCarouselViewModel.class, this.onboardingCarouselViewModelSubcomponentFactoryProvider).put(RemindersViewModel.class, this.remindersViewModelSubcomponentFactoryProvider).put(OnboardingRemindersViewModel.class, this.onboardingRemindersViewModelSubcomponentFactoryProvider).put(ShareViewModel.class, this.shareViewModelSubcomponentFactoryProvider).put(AboutViewModel.class, this.aboutViewModelSubcomponentFactoryProvider).put(SyvaNixViewModel.class, this.syvaNixViewModelSubcomponentFactoryProvider).put(MainViewModel.class, this.mainViewModelSubcomponentFactoryProvider).put(EditProfileViewModel.class, this.editProfileViewModelSubcomponentFactoryProvider).put(MoodDialogViewModel.class, this.moodDialogViewModelSubcomponentFactoryProvider).put(CalendarViewModel.class, this.calendarViewModelSubcomponentFactoryProvider).put(OnboardingPersonalizationViewModel.class, this.onboardingPersonalizationViewModelSubcomponentFactoryProvider).put(NewContentViewModel.class, this.newContentViewModelSubcomponentFactoryProvider).put(InviteFriendsResultReceiver.class, this.inviteFriendsResultReceiverSubcomponentFactoryProvider).put(RemindersBootReceiver.class, this.remindersBootReceiverSubcomponentFactoryProvider).put(NotificationsAlarmReceiver.class, this.notificationsAlarmReceiverSubcomponentFactoryProvider).put(ShareResultReceiver.class, this.shareResultReceiverSubcomponentFactoryProvider).build();
    }
  }

  /**
   * Subcomponent created once per ShareResultReceiver that asks to be injected. It only supplies
   * that receiver's members and owns no bindings of its own; everything comes from the root
   * component.
   */
  private static final class ShareResultReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent {
    private final ShareResultReceiverSubcomponentImpl shareResultReceiverSubcomponentImpl = this;

    /**
     * Root component this subcomponent draws its shared bindings from. It outlives the
     * subcomponent, so holding the reference here is fine; the reverse must not happen.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Receives the receiver being injected, but stores only the root component. The receiver is
     * passed again to inject(), which is where its fields get filled.
     */
    private ShareResultReceiverSubcomponentImpl(
        AppComponentImpl appComponentImplParam, ShareResultReceiver shareResultReceiverParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public void inject(ShareResultReceiver receiver) {
      // The return value of the member injector is ignored here because injection mutates the
      // receiver in place.
      injectShareResultReceiver(receiver);
    }

    /**
     * Sets the receiver's metrics repository from the root component's provider. The cast narrows
     * the provider's result to the field type the members injector expects. The same instance is
     * returned so the call can be chained. Whether each receiver gets a new repository or a shared
     * one depends on how that provider is scoped, not on this method.
     */
    private ShareResultReceiver injectShareResultReceiver(ShareResultReceiver instance) {
      ShareResultReceiver_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }
  }
}
