package app.brarivel.di;

import android.content.Context;
import app.brarivel.data.datasource.StorageDataSource_Factory;
import app.brarivel.data.di.HttpClientModule;
import app.brarivel.data.di.HttpClientModule_HttpClientEngineFactory;
import app.brarivel.data.di.HttpClientModule_ProvideHttpClientFactory;
import app.brarivel.data.di.ParserModule;
import app.brarivel.data.di.ParserModule_ProvideGsonFactory;
import app.brarivel.data.di.ParserModule_ProvideParserFactory;
import app.brarivel.data.interactor.GetSupportedLocales_Factory;
import app.brarivel.data.repository.ListenedActivityRepository;
import app.brarivel.data.repository.ListenedActivityRepository_Factory;
import app.brarivel.data.repository.MetricsRepository_Factory;
import app.brarivel.data.repository.SubscriptionsRepository_Factory;
import app.brarivel.data.repository.UserRepository_Factory;
import app.brarivel.feature.amplitude.AmplitudeModule;
import app.brarivel.feature.amplitude.AmplitudeModule_ClientFactory;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid_Factory;
import app.brarivel.feature.auth.AuthModule;
import app.brarivel.feature.auth.interactor.FillUserIds;
import app.brarivel.feature.auth.interactor.FillUserIds_Factory;
import app.brarivel.feature.facebook.FacebookModule;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule_AppCheckProviderFactory;
import app.brarivel.feature.firebase.FirebaseModule;
import app.brarivel.feature.firebase.FirebaseModule_AppCheckFactory;
import app.brarivel.feature.firebase.FirebaseModule_AppFactory;
import app.brarivel.feature.firebase.FirebaseModule_AuthFactory;
import app.brarivel.feature.firebase.FirebaseModule_CrashlyticsFactory;
import app.brarivel.feature.firebase.FirebaseModule_FirestoreFactory;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule_FunctionsFactory;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule_FirstContentShowTraceFactory;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule_PerformanceFactory;
import app.brarivel.feature.log.FirebaseCrashlyticsTree;
import app.brarivel.feature.log.FirebaseCrashlyticsTree_Factory;
import app.brarivel.feature.main.info.GetMainInfo;
import app.brarivel.feature.main.info.GetMainInfo_Factory;
import app.brarivel.feature.main.info.MainInfoDataSource;
import app.brarivel.feature.main.info.MainInfoDataSource_Factory;
import app.brarivel.feature.main.info.ObserveMainInfo_Factory;
import app.brarivel.feature.meditation.CacheMeditationOfTheDayId;
import app.brarivel.feature.meditation.CacheMeditationOfTheDayId_Factory;
import app.brarivel.feature.strapi.UpdateStrapiCollectionCache_Factory;
import app.brarivel.feature.strapi.UpdateStrapiContentCache_Factory;
import app.brarivel.service.UpdateListenedIdsWorker;
import app.brarivel.service.UpdateListenedIdsWorker_Factory;
import app.brarivel.service.UpdateListenedIdsWorker_Factory_Impl;
import app.brarivel.service.UpdateMeditationOfTheDayWorker;
import app.brarivel.service.UpdateMeditationOfTheDayWorker_Factory;
import app.brarivel.service.UpdateMeditationOfTheDayWorker_Factory_Impl;
import app.brarivel.service.UpdateStrapiContentWorker;
import app.brarivel.service.UpdateStrapiContentWorker_Factory;
import app.brarivel.service.UpdateStrapiContentWorker_Factory_Impl;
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
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingCarouselActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingFirstLessonActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingPersonalizationActivity;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingQuestionActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingRemindersActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributePlayerActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeRemindersActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSaveMoodActivity;
import app.brarivel.ui.di.ActivityModule_ContributeSelectLanguageActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSetActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeShareActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSplashScreenActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSubscriptionActivityInjector;
import app.brarivel.ui.di.AppModule;
import app.brarivel.ui.di.AppModule_SharedPreferencesFactory;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeInviteFriendsResultReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeRemindersAlarmReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeRemindersBootReceiver;
import app.brarivel.ui.di.BroadcastReceiverModule_ContributeShareResultReceiver;
import app.brarivel.ui.di.FragmentModule_ContributeForYouFragmentInjector;
import app.brarivel.ui.di.FragmentModule_ContributeLibraryFragmentInjector;
import app.brarivel.ui.di.FragmentModule_ContributeMoodDialogFragment;
import app.brarivel.ui.di.FragmentModule_ContributeMusicFragment;
import app.brarivel.ui.di.FragmentModule_ContributeNewContentDialogFragment;
import app.brarivel.ui.di.FragmentModule_ContributeProfileFragment;
import app.brarivel.ui.di.FragmentModule_ContributeSleepFragment;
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
import app.brarivel.ui.di.ViewModelModule_ContributeMusicViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeNewContentViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingCarouselViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingFirstLessonViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingPersonalizationViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingQuestionViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributePlayerViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeProfileViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSaveMoodViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSelectLanguageViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSetViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeShareViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSleepViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSplashScreenViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSubscriptionViewModelInjector;
import app.brarivel.work.WorkModule;

import com.amplitude.api.AmplitudeClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.perf.metrics.Trace;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Holder for the application-wide dependency graph; the bindings themselves live in the nested
 * AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Owns one Provider per binding. A Provider wrapped in DoubleCheck hands out a single shared
   * instance for as long as this object lives. Any other Provider builds or fetches a value on
   * every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Subcomponent factory fields are all filled at the start of initialize, before any app-wide
     * binding. No other binding depends on them, so their order among themselves does not matter.
     */
    private Provider<ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent.Factory> aboutViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent.Factory> accountViewModelSubcomponentFactoryProvider;

    /**
     * Holds the FirebaseAppCheck instance. It is not the App Check provider, which is
     * appCheckProvider2 below; the two names differ only by the suffix.
     */
    private Provider<FirebaseAppCheck> appCheckProvider;

    /**
     * Holds the AppCheckProvider built from FirebaseAppCheckProviderModule. Do not confuse it with
     * appCheckProvider, which yields FirebaseAppCheck.
     */
    private Provider<AppCheckProvider> appCheckProvider2;

    private Provider<FirebaseApp> appProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<FirebaseAuth> authProvider;

    private Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider;

    private Provider<ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Factory> calendarActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent.Factory> calendarViewModelSubcomponentFactoryProvider;

    private Provider<AmplitudeClient> clientProvider;

    private Provider<ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory> countryPhoneCodeSelectDialogViewModelSubcomponentFactoryProvider;

    private Provider<FirebaseCrashlytics> crashlyticsProvider;

    private Provider<ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent.Factory> editProfileViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent.Factory> emailVerificationViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.Factory> fBEmailActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent.Factory> fBEmailViewModelSubcomponentFactoryProvider;

    /**
     * The three numbered factory providers are tied to different workers: factoryProvider builds
     * UpdateStrapiContentWorker, factoryProvider2 builds UpdateListenedIdsWorker, and
     * factoryProvider3 builds UpdateMeditationOfTheDayWorker.
     */
    private Provider<UpdateStrapiContentWorker.Factory> factoryProvider;

    private Provider<UpdateListenedIdsWorker.Factory> factoryProvider2;

    private Provider<UpdateMeditationOfTheDayWorker.Factory> factoryProvider3;

    private Provider<FillAmplitudeUid> fillAmplitudeUidProvider;

    private Provider<FillUserIds> fillUserIdsProvider;

    private Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    /**
     * Wrapped in DoubleCheck during initialize, so every injection point receives the same Trace
     * object.
     */
    private Provider<Trace> firstContentShowTraceProvider;

    private Provider<FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory> forYouFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent.Factory> forYouViewModelSubcomponentFactoryProvider;

    private Provider<FirebaseFunctions> functionsProvider;

    private Provider<GetMainInfo> getMainInfoProvider;

    private Provider<HttpClientEngine> httpClientEngineProvider;

    private Provider<BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.Factory> inviteFriendsResultReceiverSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent.Factory> libraryViewModelSubcomponentFactoryProvider;

    private Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;

    private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<MainInfoDataSource> mainInfoDataSourceProvider;

    // Registers the subcomponent factories, then wires the app-wide bindings.
    private void initialize(final ParserModule parserModule,
        final HttpClientModule httpClientModule, final AppModule appModule,
        final AuthModule authModule, final AmplitudeModule amplitudeModule,
        final FirebaseModule firebaseModule,
        final FirebaseAppCheckProviderModule firebaseAppCheckProviderModule,
        final FirebaseFunctionsModule firebaseFunctionsModule,
        final FirebasePerormanceModule firebasePerormanceModule, final FacebookModule facebookModule,
        final WorkModule workModule, final Context applicationContextParam) {
      // Each subcomponent Provider returns a new factory object on every get() and caches nothing.
      // The only thing it captures is the enclosing component, so it can be assigned before any
      // other field is ready.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
          // Every factory receives the same parent component, which is how a per-screen
          // subcomponent reaches the app-wide singletons wired further down.
          return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory get() {
          return new SplashScreenActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.setActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent.Factory get() {
          return new SetActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.playerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent.Factory get() {
          return new PlayerActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.accountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.Factory get() {
          return new AccountActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Factory get() {
          return new AboutActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.fBEmailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.Factory get() {
          return new FBEmailActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.meditationEndActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent.Factory get() {
          return new MeditationEndActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.subscriptionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Factory get() {
          return new SubscriptionActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent.Factory get() {
          return new OnboardingQuestionActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.mediaPlaybackServiceSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.Factory get() {
          return new MediaPlaybackServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingFirstLessonActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent.Factory get() {
          return new OnboardingFirstLessonActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.selectLanguageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent.Factory get() {
          return new SelectLanguageActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingCarouselActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent.Factory get() {
          return new OnboardingCarouselActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.remindersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent.Factory get() {
          return new RemindersActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingRemindersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent.Factory get() {
          return new OnboardingRemindersActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.shareActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent.Factory get() {
          return new ShareActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.deeplinkActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.Factory get() {
          return new DeeplinkActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.syvaNixActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent.Factory get() {
          return new SyvaNixActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
          return new EditProfileActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.calendarActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Factory get() {
          return new CalendarActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingPersonalizationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent.Factory get() {
          return new OnboardingPersonalizationActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Fragment subcomponents follow the same pattern as the activity ones: one new factory per
      // get(), each tied to this component.
      this.forYouFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory get() {
          return new ForYouFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.libraryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.Factory get() {
          return new LibraryFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.sleepFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent.Factory get() {
          return new SleepFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.musicFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent.Factory get() {
          return new MusicFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.moodDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent.Factory get() {
          return new MoodDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.newContentDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent.Factory get() {
          return new NewContentDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // View-model subcomponent factories follow the same lazy pattern. Each get() returns a new
      // factory, and the factory's owner decides when to call it.
      this.forYouViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent.Factory get() {
          return new ForYouViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.emailVerificationViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent.Factory get() {
          return new EmailVerificationViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.setViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent.Factory get() {
          return new SetViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.playerViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent.Factory get() {
          return new PlayerViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.libraryViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent.Factory get() {
          return new LibraryViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.loginViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent.Factory get() {
          return new LoginViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.countryPhoneCodeSelectDialogViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory get() {
          return new CountryPhoneCodeSelectDialogViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.profileViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent.Factory get() {
          return new ProfileViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.accountViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent.Factory get() {
          return new AccountViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.sleepViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent.Factory get() {
          return new SleepViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.musicViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent.Factory get() {
          return new MusicViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.fBEmailViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent.Factory get() {
          return new FBEmailViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.subscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent.Factory get() {
          return new SubscriptionViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingQuestionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent.Factory get() {
          return new OnboardingQuestionViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingFirstLessonViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent.Factory get() {
          return new OnboardingFirstLessonViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.selectLanguageViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent.Factory get() {
          return new SelectLanguageViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.meditationEndViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent.Factory get() {
          return new MeditationEndViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.splashScreenViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent.Factory get() {
          return new SplashScreenViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingCarouselViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent.Factory get() {
          return new OnboardingCarouselViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.remindersViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent.Factory get() {
          return new RemindersViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingRemindersViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent.Factory get() {
          return new OnboardingRemindersViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.shareViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent.Factory get() {
          return new ShareViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.aboutViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent.Factory get() {
          return new AboutViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.syvaNixViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent.Factory get() {
          return new SyvaNixViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.mainViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent.Factory get() {
          return new MainViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.editProfileViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent.Factory get() {
          return new EditProfileViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.moodDialogViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent.Factory get() {
          return new MoodDialogViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.calendarViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent.Factory get() {
          return new CalendarViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingPersonalizationViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeOnboardingPersonalizationViewModel.OnboardingPersonalizationViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeOnboardingPersonalizationViewModel.OnboardingPersonalizationViewModelSubcomponent.Factory get() {
          return new OnboardingPersonalizationViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.newContentViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent.Factory get() {
          return new NewContentViewModelSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Broadcast receiver subcomponents use the same pattern. A receiver may run while no
      // activity exists, so its factory depends only on this component.
      this.inviteFriendsResultReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.Factory get() {
          return new InviteFriendsResultReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.remindersBootReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent.Factory get() {
          return new RemindersBootReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.notificationsAlarmReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent.Factory get() {
          return new NotificationsAlarmReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.shareResultReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent.Factory get() {
          return new ShareResultReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // App-wide bindings start here. Each create() call keeps a reference to the Provider fields
      // passed into it. A field therefore has to be assigned before any later line passes it
      // along, or that factory would hold null. appProvider comes first because most Firebase
      // bindings below take it.
      this.appProvider = FirebaseModule_AppFactory.create(firebaseModule);
      // Not memoized. Each get() goes back to FirebaseModule, so whether callers share one
      // Crashlytics object is up to the module.
      this.crashlyticsProvider = FirebaseModule_CrashlyticsFactory.create(firebaseModule, appProvider);
      // Unscoped. Each injection builds a new tree around whatever crashlyticsProvider returns at
      // that moment.
      this.firebaseCrashlyticsTreeProvider = FirebaseCrashlyticsTree_Factory.create(crashlyticsProvider);
      // Both App Check bindings depend on appProvider and must stay below it.
      this.appCheckProvider = FirebaseModule_AppCheckFactory.create(firebaseModule, appProvider);
      this.appCheckProvider2 = FirebaseAppCheckProviderModule_AppCheckProviderFactory.create(firebaseAppCheckProviderModule, appProvider);
      this.authProvider = FirebaseModule_AuthFactory.create(firebaseModule, appProvider);
      // Performance monitoring comes from the same FirebaseApp as the other Firebase services.
      this.performanceProvider = FirebasePerormanceModule_PerformanceFactory.create(firebasePerormanceModule, appProvider);
      // This trace does not depend on appProvider. It is memoized, so whoever starts it and
      // whoever stops it act on one object.
      this.firstContentShowTraceProvider = DoubleCheck.provider(FirebasePerormanceModule_FirstContentShowTraceFactory.create(firebasePerormanceModule));
      // The Context passed in when the component is built becomes a fixed binding. Every get()
      // returns that same object, and this Provider never creates a new one.
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      // Shared preferences are not memoized. Each get() asks AppModule again, using the single
      // application context.
      this.sharedPreferencesProvider = AppModule_SharedPreferencesFactory.create(appModule, applicationContextProvider);
      // Gson is a single shared instance. It has to be created before storageDataSourceProvider,
      // which takes it as an input.
      this.provideGsonProvider = DoubleCheck.provider(ParserModule_ProvideGsonFactory.create(parserModule));
      // One StorageDataSource for the whole app. The repositories, the interactors and all three
      // worker paths below share it, so anything it holds in memory looks the same to all of them.
      // It depends on shared preferences, the context and Gson, which is why those three come
      // first.
      this.storageDataSourceProvider = DoubleCheck.provider(StorageDataSource_Factory.create(sharedPreferencesProvider, applicationContextProvider, provideGsonProvider));
      // The parser is separate from Gson and is also shared. mainInfoDataSourceProvider on the
      // next line depends on it.
      this.provideParserProvider = DoubleCheck.provider(ParserModule_ProvideParserFactory.create(parserModule));
      // A single MainInfoDataSource. Both ObserveMainInfo and GetMainInfo further down read
      // through this one instance.
      this.mainInfoDataSourceProvider = DoubleCheck.provider(MainInfoDataSource_Factory.create(applicationContextProvider, provideParserProvider, storageDataSourceProvider));
      // A single MetricsRepository. It must exist before subscriptionsRepositoryProvider, which
      // takes it.
      this.metricsRepositoryProvider = DoubleCheck.provider(MetricsRepository_Factory.create(applicationContextProvider));
      // A single SubscriptionsRepository built on the shared storage and metrics instances.
      this.subscriptionsRepositoryProvider = DoubleCheck.provider(SubscriptionsRepository_Factory.create(storageDataSourceProvider, applicationContextProvider, metricsRepositoryProvider));
      // The engine is not memoized. Every get() goes back to HttpClientModule.
      this.httpClientEngineProvider = HttpClientModule_HttpClientEngineFactory.create(httpClientModule);
      // Not memoized either. Each consumer that calls get() receives whatever HttpClientModule
      // returns for a fresh call, with the engine provider passed in.
      this.provideHttpClientProvider = HttpClientModule_ProvideHttpClientFactory.create(httpClientModule, httpClientEngineProvider);
      // Unscoped, so each get() builds a new updater around an HTTP client obtained at that time.
      this.updateStrapiCollectionCacheProvider = UpdateStrapiCollectionCache_Factory.create(applicationContextProvider, provideHttpClientProvider);
      // Adds the shared storage and Firebase Auth to the collection updater. authProvider was
      // assigned further up and must stay above this line.
      this.updateStrapiContentCacheProvider = UpdateStrapiContentCache_Factory.create(updateStrapiCollectionCacheProvider, storageDataSourceProvider, authProvider);
      // Builds the worker's injected dependencies, while the worker's own per-instance arguments
      // still have to be supplied.
      this.updateStrapiContentWorkerProvider = UpdateStrapiContentWorker_Factory.create(updateStrapiContentCacheProvider);
      // Adapts the worker Provider to UpdateStrapiContentWorker.Factory. Whoever creates the
      // worker passes the runtime arguments, and the injected cache updater is added here.
      this.factoryProvider = UpdateStrapiContentWorker_Factory_Impl.create(updateStrapiContentWorkerProvider);
      // Firestore is needed only by fillUserIdsProvider below. It is placed after appProvider,
      // which it depends on.
      this.firestoreProvider = FirebaseModule_FirestoreFactory.create(firebaseModule, appProvider);
      // The Amplitude client does not depend on FirebaseApp. It is not memoized here, so any
      // sharing is up to AmplitudeModule.
      this.clientProvider = AmplitudeModule_ClientFactory.create(amplitudeModule);
      // Unscoped. Each get() creates a new FillAmplitudeUid around the Amplitude client.
      this.fillAmplitudeUidProvider = FillAmplitudeUid_Factory.create(clientProvider);
      // Needs auth, Firestore, the shared storage and fillAmplitudeUidProvider, so all four must
      // be assigned above this line. It is unscoped, so each consumer gets its own instance.
      this.fillUserIdsProvider = FillUserIds_Factory.create(applicationContextProvider, authProvider, firestoreProvider, storageDataSourceProvider, fillAmplitudeUidProvider);
      // Unscoped wrapper over the single MainInfoDataSource, so every instance observes the same
      // data.
      this.observeMainInfoProvider = ObserveMainInfo_Factory.create(mainInfoDataSourceProvider);
      // Built on top of ObserveMainInfo, which is why observeMainInfoProvider is assigned on the
      // line above.
      this.getMainInfoProvider = GetMainInfo_Factory.create(observeMainInfoProvider);
      // A single UserRepository. It is the last binding in the user-id and main-info chain, so
      // storage, fillUserIds, fillAmplitudeUid and getMainInfo must all exist first. The
      // supported-locales factory takes no dependencies and is created inline instead of being
      // kept in a field.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(storageDataSourceProvider, fillUserIdsProvider, fillAmplitudeUidProvider, getMainInfoProvider, GetSupportedLocales_Factory.create()));
      // Memoized on top of the memoized UserRepository, so every listened-activity caller sees the
      // same repository and, through it, the same user repository.
      this.listenedActivityRepositoryProvider = DoubleCheck.provider(ListenedActivityRepository_Factory.create(userRepositoryProvider));
      // The listened-ids worker gets the shared storage and the shared listened-activity
      // repository. Its per-instance arguments are supplied later through factoryProvider2.
      this.updateListenedIdsWorkerProvider = UpdateListenedIdsWorker_Factory.create(storageDataSourceProvider, listenedActivityRepositoryProvider);
      // Exposes the worker as UpdateListenedIdsWorker.Factory for whoever creates workers at run
      // time.
      this.factoryProvider2 = UpdateListenedIdsWorker_Factory_Impl.create(updateListenedIdsWorkerProvider);
      // Functions are obtained from the same FirebaseApp. They are needed only by the
      // meditation-of-the-day chain that follows.
      this.functionsProvider = FirebaseFunctionsModule_FunctionsFactory.create(firebaseFunctionsModule, appProvider);
      // Unscoped. It combines the shared storage, Firebase Auth and Functions, and each get()
      // returns a new CacheMeditationOfTheDayId.
      this.cacheMeditationOfTheDayIdProvider = CacheMeditationOfTheDayId_Factory.create(storageDataSourceProvider, authProvider, functionsProvider);
      // The worker Provider depends only on the caching interactor from the previous line.
      this.updateMeditationOfTheDayWorkerProvider = UpdateMeditationOfTheDayWorker_Factory.create(cacheMeditationOfTheDayIdProvider);
      // Exposes the meditation-of-the-day worker as UpdateMeditationOfTheDayWorker.Factory. This
      // is the last assignment, and nothing in this method reads it afterwards.
      this.factoryProvider3 = UpdateMeditationOfTheDayWorker_Factory_Impl.create(updateMeditationOfTheDayWorkerProvider);
    }
  }
}
