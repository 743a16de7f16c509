/*
 * Builds and holds the app's dependency graph. Factory.create makes every module with its
 * no-argument constructor and passes them, with the application Context, to AppComponentImpl. That
 * constructor fills the provider fields in two passes, initialize then initialize2, because later
 * providers capture earlier ones when they are created. inject(App) sets the App's fields and
 * gives it a DispatchingAndroidInjector over a map from 64 classes to subcomponent-factory
 * providers. An activity, fragment, service, receiver or view model is injected by looking up its
 * class, taking a new factory and letting the resulting subcomponent read shared bindings from the
 * same AppComponentImpl.
 */
package app.brarivel.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.work.multiprocess.RemoteWorkManager;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StorageDataSource_Factory;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.datasource.StrapiDataSource_Factory;
import app.brarivel.data.di.HttpClientModule;
import app.brarivel.data.di.HttpClientModule_HttpClientEngineFactory;
import app.brarivel.data.di.HttpClientModule_ProvideHttpClientFactory;
import app.brarivel.data.di.ParserModule;
import app.brarivel.data.di.ParserModule_ProvideGsonFactory;
import app.brarivel.data.di.ParserModule_ProvideParserFactory;
import app.brarivel.data.interactor.GetSupportedLocales;
import app.brarivel.data.interactor.GetSupportedLocales_Factory;
import app.brarivel.data.interactor.GetUserCountOverall;
import app.brarivel.data.interactor.HaveContentForLanguage;
import app.brarivel.data.interactor.ObserveFavorites;
import app.brarivel.data.interactor.ObserveYouMayAlsoLike;
import app.brarivel.data.repository.DownloadsRepository;
import app.brarivel.data.repository.DownloadsRepository_Factory;
import app.brarivel.data.repository.FavoritesRepository;
import app.brarivel.data.repository.FavoritesRepository_Factory;
import app.brarivel.data.repository.FirebaseRemoteConfigRepository;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.ListenedActivityRepository;
import app.brarivel.data.repository.ListenedActivityRepository_Factory;
import app.brarivel.data.repository.MeditatingNowRepository;
import app.brarivel.data.repository.MeditatingNowRepository_Factory;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.MetricsRepository_Factory;
import app.brarivel.data.repository.MoodTrackerRepository;
import app.brarivel.data.repository.NewContentRepository;
import app.brarivel.data.repository.OnBoardingRepository;
import app.brarivel.data.repository.PlayerRepository;
import app.brarivel.data.repository.RatingRepository;
import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.data.repository.SessionRatingRepository;
import app.brarivel.data.repository.SetLocale;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.SubscriptionsRepository_Factory;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.data.repository.UserRepository_Factory;
import app.brarivel.feature.amplitude.AmplitudeModule;
import app.brarivel.feature.amplitude.AmplitudeModule_ClientFactory;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid_Factory;
import app.brarivel.feature.auth.AuthModule;
import app.brarivel.feature.auth.AuthModule_UserUpdatesFactory;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel_MembersInjector;
import app.brarivel.feature.auth.interactor.FillUserIds;
import app.brarivel.feature.auth.interactor.FillUserIds_Factory;
import app.brarivel.feature.auth.interactor.GetUser;
import app.brarivel.feature.auth.interactor.NotifyUserUpdated;
import app.brarivel.feature.auth.interactor.SignInWithApple;
import app.brarivel.feature.auth.interactor.SignInWithCredential;
import app.brarivel.feature.auth.interactor.SignInWithEmail;
import app.brarivel.feature.auth.interactor.SignInWithFacebook;
import app.brarivel.feature.auth.interactor.SignInWithGoogle;
import app.brarivel.feature.auth.interactor.SignOut;
import app.brarivel.feature.auth.interactor.SignUpWithEmailAndPassword;
import app.brarivel.feature.auth.presentation.LoginActivity;
import app.brarivel.feature.auth.presentation.LoginActivity_MembersInjector;
import app.brarivel.feature.auth.presentation.LoginViewModel;
import app.brarivel.feature.auth.presentation.LoginViewModel_MembersInjector;
import app.brarivel.feature.auth.presentation.country.CountryPhoneCodeSelectDialogViewModel;
import app.brarivel.feature.auth.presentation.state.HandleIntent;
import app.brarivel.feature.country.GetCountryCode;
import app.brarivel.feature.country.GetCountryPhoneCode;
import app.brarivel.feature.daily_quote.FetchDailyQuote;
import app.brarivel.feature.daily_quote.FetchDailyQuote_Factory;
import app.brarivel.feature.daily_quote.GetDailyQuoteUri;
import app.brarivel.feature.facebook.FacebookModule;
import app.brarivel.feature.facebook.FacebookModule_LoginManagerFactory;
import app.brarivel.feature.firebase.FetchRemoteConfig;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule_AppCheckProviderFactory;
import app.brarivel.feature.firebase.FirebaseModule;
import app.brarivel.feature.firebase.FirebaseModule_AnalyticsFactory;
import app.brarivel.feature.firebase.FirebaseModule_AppCheckFactory;
import app.brarivel.feature.firebase.FirebaseModule_AppFactory;
import app.brarivel.feature.firebase.FirebaseModule_AuthFactory;
import app.brarivel.feature.firebase.FirebaseModule_CrashlyticsFactory;
import app.brarivel.feature.firebase.FirebaseModule_FirestoreFactory;
import app.brarivel.feature.firebase.FirebaseModule_RemoteConfigFactory;
import app.brarivel.feature.firebase.FirebaseModule_StorageFactory;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule_FunctionsFactory;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule_FirstContentShowTraceFactory;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule_PerformanceFactory;
import app.brarivel.feature.library.ObserveMeditationsLibrary;
import app.brarivel.feature.locale.GetLocale;
import app.brarivel.feature.log.FirebaseCrashlyticsTree;
import app.brarivel.feature.log.FirebaseCrashlyticsTree_Factory;
import app.brarivel.feature.main.info.FetchMainInfo;
import app.brarivel.feature.main.info.FetchMainInfo_Factory;
import app.brarivel.feature.main.info.GetMainInfo;
import app.brarivel.feature.main.info.GetMainInfo_Factory;
import app.brarivel.feature.main.info.MainInfoDataSource;
import app.brarivel.feature.main.info.MainInfoDataSource_Factory;
import app.brarivel.feature.main.info.ObserveMainInfo;
import app.brarivel.feature.main.info.ObserveMainInfo_Factory;
import app.brarivel.feature.meditation.CacheMeditationOfTheDayId;
import app.brarivel.feature.meditation.CacheMeditationOfTheDayId_Factory;
import app.brarivel.feature.meditation.ObserveFavoriteMeditationIds;
import app.brarivel.feature.meditation.ObserveListenedIds;
import app.brarivel.feature.meditation.ObserveMeditationOfTheDay;
import app.brarivel.feature.meditation.ObserveMeditationsNew;
import app.brarivel.feature.meditation.ObserveRecentMeditations;
import app.brarivel.feature.meditation.ObserveRecommendedMeditations;
import app.brarivel.feature.meditation.sos.GetSosSets;
import app.brarivel.feature.meditation.sos.ObserveSosSets;
import app.brarivel.feature.meditation.start.GetReadyToStart;
import app.brarivel.feature.meditation.start.ObserveReadyToStart;
import app.brarivel.feature.music.ObserveMusicCollection;
import app.brarivel.feature.sleep.ObserveSleepLibrary;
import app.brarivel.feature.sleep.ObserveSleepLibraryHasNewContent;
import app.brarivel.feature.strapi.UpdateStrapiCollectionCache;
import app.brarivel.feature.strapi.UpdateStrapiCollectionCache_Factory;
import app.brarivel.feature.strapi.UpdateStrapiContentCache;
import app.brarivel.feature.strapi.UpdateStrapiContentCache_Factory;
import app.brarivel.feature.streak.FetchStreakInfo;
import app.brarivel.feature.streak.FetchStreakInfo_Factory;
import app.brarivel.feature.streak.GetStreakCount;
import app.brarivel.feature.streak.IncrementStreakCount;
import app.brarivel.feature.streak.StreakInfoRemoteRepository;
import app.brarivel.feature.streak.StreakInfoRemoteRepository_Factory;
import app.brarivel.feature.streak.StreakInfoRepository;
import app.brarivel.feature.streak.StreakInfoRepository_Factory;
import app.brarivel.feature.subscription.ClearSubscriptionData;
import app.brarivel.feature.subscription.FetchSubscriptionData;
import app.brarivel.feature.subscription.FetchSubscriptionData_Factory;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.receiver.NotificationsAlarmReceiver;
import app.brarivel.receiver.NotificationsAlarmReceiver_MembersInjector;
import app.brarivel.receiver.RemindersBootReceiver;
import app.brarivel.receiver.RemindersBootReceiver_MembersInjector;
import app.brarivel.service.MediaPlaybackService;
import app.brarivel.service.MediaPlaybackService_MembersInjector;
import app.brarivel.service.UpdateDailyQuoteWorker;
import app.brarivel.service.UpdateDailyQuoteWorker_Factory;
import app.brarivel.service.UpdateDailyQuoteWorker_Factory_Impl;
import app.brarivel.service.UpdateListenedIdsWorker;
import app.brarivel.service.UpdateListenedIdsWorker_Factory;
import app.brarivel.service.UpdateListenedIdsWorker_Factory_Impl;
import app.brarivel.service.UpdateMainInfoWorker;
import app.brarivel.service.UpdateMainInfoWorker_Factory;
import app.brarivel.service.UpdateMainInfoWorker_Factory_Impl;
import app.brarivel.service.UpdateMeditationOfTheDayWorker;
import app.brarivel.service.UpdateMeditationOfTheDayWorker_Factory;
import app.brarivel.service.UpdateMeditationOfTheDayWorker_Factory_Impl;
import app.brarivel.service.UpdateStrapiContentWorker;
import app.brarivel.service.UpdateStrapiContentWorker_Factory;
import app.brarivel.service.UpdateStrapiContentWorker_Factory_Impl;
import app.brarivel.service.UpdateStreakInfoWorker;
import app.brarivel.service.UpdateStreakInfoWorker_Factory;
import app.brarivel.service.UpdateStreakInfoWorker_Factory_Impl;
import app.brarivel.service.UpdateSubscriptionDataWorker;
import app.brarivel.service.UpdateSubscriptionDataWorker_Factory;
import app.brarivel.service.UpdateSubscriptionDataWorker_Factory_Impl;
import app.brarivel.ui.App;
import app.brarivel.ui.App_MembersInjector;
import app.brarivel.ui.about.AboutActivity;
import app.brarivel.ui.about.AboutActivity_MembersInjector;
import app.brarivel.ui.about.AboutViewModel;
import app.brarivel.ui.account.AccountActivity;
import app.brarivel.ui.account.AccountViewModel;
import app.brarivel.ui.account.AccountViewModel_MembersInjector;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.ui.calendar.CalendarActivity;
import app.brarivel.ui.calendar.CalendarViewModel;
import app.brarivel.ui.calendar.CalendarViewModel_MembersInjector;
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
import app.brarivel.ui.di.AppModule_ResourcesFactory;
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
import app.brarivel.ui.end.MeditationEndActivity;
import app.brarivel.ui.end.MeditationEndViewModel;
import app.brarivel.ui.end.MeditationEndViewModel_MembersInjector;
import app.brarivel.ui.fbemail.FBEmailActivity;
import app.brarivel.ui.fbemail.FBEmailViewModel;
import app.brarivel.ui.fbemail.FBEmailViewModel_MembersInjector;
import app.brarivel.ui.foryou.ForYouFragment;
import app.brarivel.ui.foryou.ForYouFragment_MembersInjector;
import app.brarivel.ui.foryou.ForYouViewModel;
import app.brarivel.ui.foryou.ForYouViewModel_MembersInjector;
import app.brarivel.ui.language.SelectLanguageActivity;
import app.brarivel.ui.language.SelectLanguageViewModel;
import app.brarivel.ui.language.SelectLanguageViewModel_MembersInjector;
import app.brarivel.ui.library.LibraryFragment;
import app.brarivel.ui.library.LibraryFragment_MembersInjector;
import app.brarivel.ui.library.LibraryViewModel;
import app.brarivel.ui.library.LibraryViewModel_MembersInjector;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.main.MainActivity_MembersInjector;
import app.brarivel.ui.main.MainViewModel;
import app.brarivel.ui.main.MainViewModel_MembersInjector;
import app.brarivel.ui.music.MusicFragment;
import app.brarivel.ui.music.MusicViewModel;
import app.brarivel.ui.music.MusicViewModel_MembersInjector;
import app.brarivel.ui.newcontent.NewContentDialogFragment;
import app.brarivel.ui.newcontent.NewContentViewModel;
import app.brarivel.ui.newcontent.NewContentViewModel_MembersInjector;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselActivity;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel_MembersInjector;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity_MembersInjector;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel_MembersInjector;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationActivity;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel_MembersInjector;
import app.brarivel.ui.onboarding.question.OnboardingQuestionActivity;
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel;
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel_MembersInjector;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel_MembersInjector;
import app.brarivel.ui.player.PlayerActivity;
import app.brarivel.ui.player.PlayerActivity_MembersInjector;
import app.brarivel.ui.player.PlayerViewModel;
import app.brarivel.ui.player.PlayerViewModel_MembersInjector;
import app.brarivel.ui.profile.InviteFriendsResultReceiver;
import app.brarivel.ui.profile.InviteFriendsResultReceiver_MembersInjector;
import app.brarivel.ui.profile.ProfileFragment;
import app.brarivel.ui.profile.ProfileFragment_MembersInjector;
import app.brarivel.ui.profile.ProfileViewModel;
import app.brarivel.ui.profile.ProfileViewModel_MembersInjector;
import app.brarivel.ui.profile.ShareResultReceiver;
import app.brarivel.ui.profile.ShareResultReceiver_MembersInjector;
import app.brarivel.ui.profile.edit.EditProfileActivity;
import app.brarivel.ui.profile.edit.EditProfileViewModel;
import app.brarivel.ui.profile.edit.EditProfileViewModel_MembersInjector;
import app.brarivel.ui.reminders.RemindersActivity;
import app.brarivel.ui.reminders.RemindersViewModel;
import app.brarivel.ui.reminders.RemindersViewModel_MembersInjector;
import app.brarivel.ui.set.SetActivity;
import app.brarivel.ui.set.SetViewModel;
import app.brarivel.ui.set.SetViewModel_MembersInjector;
import app.brarivel.ui.share.ShareActivity;
import app.brarivel.ui.share.ShareViewModel;
import app.brarivel.ui.sleep.SleepFragment;
import app.brarivel.ui.sleep.SleepFragment_MembersInjector;
import app.brarivel.ui.sleep.SleepViewModel;
import app.brarivel.ui.sleep.SleepViewModel_MembersInjector;
import app.brarivel.ui.splash.SplashScreenActivity;
import app.brarivel.ui.splash.SplashScreenViewModel;
import app.brarivel.ui.splash.SplashScreenViewModel_MembersInjector;
import app.brarivel.ui.subscription.SubscriptionActivity;
import app.brarivel.ui.subscription.SubscriptionActivity_MembersInjector;
import app.brarivel.ui.subscription.SubscriptionViewModel;
import app.brarivel.ui.subscription.SubscriptionViewModel_MembersInjector;
import app.brarivel.ui.subscription.interactors.GetProductSet;
import app.brarivel.ui.syvanix.SyvaNixActivity;
import app.brarivel.ui.syvanix.SyvaNixViewModel;
import app.brarivel.ui.syvanix.SyvaNixViewModel_MembersInjector;
import app.brarivel.ui.syvanix.popup.MoodDialogFragment;
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel;
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel_MembersInjector;
import app.brarivel.work.CustomWorkerFactory;
import app.brarivel.work.EnqueueFetchDailyQuote;
import app.brarivel.work.EnqueueFetchMainInfo;
import app.brarivel.work.EnqueueListenedIdsUpdate;
import app.brarivel.work.EnqueueMeditationOfTheDayUpdate;
import app.brarivel.work.EnqueueStrapiContentUpdate;
import app.brarivel.work.EnqueueSubscriptionDataUpdate;
import app.brarivel.work.EnqueueUpdateStreakInfoWorker;
import app.brarivel.work.WorkModule;
import app.brarivel.work.WorkModule_RemoteWorkManagerFactory;

import com.amplitude.api.AmplitudeClient;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Dagger entry point for the application graph. The implementation class is private and its
 * constructor is private, so the graph is built only from inside this class.
 *
 * Holder for the application-wide dependency graph; the bindings themselves live in the nested
 * AppComponentImpl.
 *
 * Entry point that builds the app-wide component.
 *
 * Entry point that holds the root component and the subcomponents it creates for each injected
 * Android object.
 *
 * Holds one nested implementation per receiver or view model type. Each builds the objects that
 * type needs and pulls shared dependencies from the AppComponentImpl it was created with.
 *
 * Holds one subcomponent per view model; each fills a view model's fields from the shared
 * AppComponentImpl. Values read through appComponentImpl providers come back untyped and are cast
 * to the member type, so a binding of the wrong type fails with ClassCastException when the view
 * model is injected.
 *
 * This holds one subcomponent implementation per view model type. Each one keeps only the parent
 * AppComponentImpl and sets the view model's fields through its *_MembersInjector. Objects without
 * a provider are built anew on every call.
 *
 * Holds one subcomponent per injectable view model and fragment. Each subcomponent keeps only a
 * reference to the app component and pulls every shared binding from it, so these classes hold no
 * state of their own beyond that link.
 *
 * Each nested class serves one injector contributed by ActivityModule or FragmentModule. All of
 * them reach shared bindings only through the AppComponentImpl they hold, so whatever they inject
 * comes from app-level providers.
 *
 * Root holder for the per-screen subcomponent factories. Each nested factory serves one ViewModel
 * or Fragment type. All of them follow one pattern: keep the parent AppComponentImpl, reject a
 * null instance, then return a fresh subcomponent bound to that instance.
 *
 * Holds the factory for the application graph and one subcomponent factory per injectable Android
 * type. Every nested factory keeps a reference to the same AppComponentImpl, so all subcomponents
 * built through them share that parent's bindings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

  /**
   * Holds the module instances and the providers for one application graph. Methods without a
   * provider field build a fresh object on every call and cache nothing here.
   *
   * Owns one Provider per binding. A Provider wrapped in DoubleCheck hands out a single shared
   * instance for as long as this object lives. Any other Provider builds or fetches a value on
   * every get().
   *
   * Holds the providers that build the app's object graph and injects them into App.
   *
   * Root component. Every field below is a provider of a subcomponent factory. Each injected
   * activity, fragment, service, receiver or view model is served by asking the matching factory
   * for a fresh subcomponent, so per-instance bindings never leak into the root.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because firebaseAuth(), firebaseFirestore(), firebaseRemoteConfig(),
     * firebaseFunctions() and injectApp call its factory methods directly instead of going through
     * a provider field. ParserModule, HttpClientModule, AuthModule, FirebaseAppCheckProviderModule
     * and FirebasePerormanceModule are not stored as fields; they are read only as arguments while
     * initialize and initialize2 create providers, so nothing after construction can reach them.
     */
    private final FirebaseModule firebaseModule;

    /**
     * Read by fillAmplitudeUid(), which asks AmplitudeModule for the Amplitude client on every
     * call instead of reading clientProvider. The FillAmplitudeUid objects built that way are
     * therefore separate from the ones fillAmplitudeUidProvider hands to FillUserIds inside the
     * UserRepository singleton.
     */
    private final AmplitudeModule amplitudeModule;

    /**
     * Read by resources(), which passes it with applicationContext to AppModule_ResourcesFactory
     * each time Resources are needed. EmailVerificationViewModel and HandleIntent are the
     * consumers, and neither shares a cached Resources object through this class, because no
     * provider field exists for Resources.
     */
    private final AppModule appModule;

    /**
     * Passed by remoteWorkManager() to the WorkModule factory on every call. Each of the seven
     * Enqueue helpers built in this class calls remoteWorkManager() once when it is created, so a
     * single injectApp run asks WorkModule seven times, once per helper.
     */
    private final WorkModule workModule;

    /**
     * Read by firebaseFunctions(), which feeds the SDK Functions client to the Account and Login
     * view model subcomponents. functionsProvider was built from the same module object in
     * initialize and serves CacheMeditationOfTheDayId instead, so the two routes meet only at the
     * module.
     */
    private final FirebaseFunctionsModule firebaseFunctionsModule;

    /**
     * Read when a LoginActivity is injected: LoginActivitySubcomponentImpl asks FacebookModule for
     * a login manager on each injection, since no provider field holds one. Any change to the
     * module's method therefore affects every new LoginActivity immediately.
     */
    private final FacebookModule facebookModule;

    /**
     * The Context given to Factory.create, already checked non-null there. Direct builder methods
     * such as fillUserIds() and remindersRepository() read this field, while
     * applicationContextProvider wraps the same object for provider-based factories, so both
     * routes always see one Context.
     */
    private final Context applicationContext;

    /**
     * Self-reference handed to every subcomponent factory created in initialize. Inside the
     * anonymous providers, AppComponentImpl.this.appComponentImpl resolves to this same object, so
     * each subcomponent reads the bindings of the exact component that created it and never those
     * of another component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields below are not set where they are declared, so they stay null until they
     * are assigned. Calling get() on one of them before that throws a NullPointerException.
     *
     * The three numbered factory providers are tied to different workers: factoryProvider builds
     * UpdateStrapiContentWorker, factoryProvider2 builds UpdateListenedIdsWorker, and
     * factoryProvider3 builds UpdateMeditationOfTheDayWorker.
     */
    private Provider<UpdateStrapiContentWorker.Factory> factoryProvider;

    private Provider<UpdateListenedIdsWorker.Factory> factoryProvider2;

    private Provider<UpdateMeditationOfTheDayWorker.Factory> factoryProvider3;

    /**
     * Wraps updateDailyQuoteWorkerProvider. Like factoryProvider5 to factoryProvider7, it is
     * assigned in initialize2 rather than initialize, and like all seven numbered worker factories
     * it is read only by customWorkerFactory(), which runs during injectApp after both passes are
     * complete.
     */
    private Provider<UpdateDailyQuoteWorker.Factory> factoryProvider4;

    /**
     * Produces UpdateStreakInfoWorker objects from fetchStreakInfoProvider. Because that provider
     * is not scoped, every worker built through this factory receives a new FetchStreakInfo, which
     * in turn holds new local and remote streak repositories over the shared StorageDataSource and
     * the Firebase lookups.
     */
    private Provider<UpdateStreakInfoWorker.Factory> factoryProvider5;

    /**
     * Produces UpdateSubscriptionDataWorker objects. Each worker's FetchSubscriptionData is new,
     * but it always wraps the single SubscriptionsRepository and StorageDataSource, so every run
     * of the worker operates on the same repository objects the UI sees.
     */
    private Provider<UpdateSubscriptionDataWorker.Factory> factoryProvider6;

    /**
     * Produces UpdateMainInfoWorker objects. FetchMainInfo behind it needs storageProvider, which
     * is first assigned in initialize2, so this whole chain has to live in initialize2 after that
     * assignment or its factory would capture a null provider.
     */
    private Provider<UpdateMainInfoWorker.Factory> factoryProvider7;

    /**
     * Not wrapped in DoubleCheck, so every get() calls AppModule again. Its one reader is the
     * StorageDataSource factory, which runs only once because storageDataSourceProvider is
     * DoubleCheck-wrapped; in this graph the preferences are therefore requested once per
     * component.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent.Factory> sleepFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent.Factory> sleepViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent.Factory> splashScreenViewModelSubcomponentFactoryProvider;

    /**
     * DoubleCheck-wrapped, so one StorageDataSource is shared by App, every subcomponent and every
     * data-layer object that takes one. It is built on the first get(), which injectApp triggers
     * directly; building it requires the SharedPreferences, Context and Gson providers assigned
     * before it.
     */
    private Provider<StorageDataSource> storageDataSourceProvider;

    /**
     * Assigned at the start of initialize2 and read by the FetchDailyQuote and FetchMainInfo
     * factories created just after it. Moving this assignment below them would hand those
     * factories a null provider, which would only show up as a NullPointerException when a worker
     * first asked for its interactor.
     */
    private Provider<FirebaseStorage> storageProvider;

    /**
     * Single StrapiDataSource, assigned late in initialize2. Subcomponents read this field only
     * when an object is injected, which can happen only after the constructor has returned, so
     * they always find it set even though initialize created their factories much earlier.
     */
    private Provider<StrapiDataSource> strapiDataSourceProvider;

    /**
     * Unscoped, so each FetchStreakInfo from fetchStreakInfoProvider gets a new
     * StreakInfoRemoteRepository built from firestoreProvider and authProvider. The direct method
     * streakInfoRemoteRepository() builds the same type by another route for PlayerViewModel's
     * streak interactors.
     */
    private Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider;

    /**
     * Also unscoped and separate from streakInfoRepository(), which builds the same type directly
     * for GetStreakCount, IncrementStreakCount and fetchStreakInfo(). Every copy, however it is
     * built, wraps the one StorageDataSource, so they all read and write the same stored streak
     * data.
     */
    private Provider<StreakInfoRepository> streakInfoRepositoryProvider;

    private Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent.Factory> subscriptionViewModelSubcomponentFactoryProvider;

    /**
     * One SubscriptionsRepository per component, shared by App, MainActivity,
     * SubscriptionActivity, the subscription-aware view models, GetProductSet, HandleIntent and
     * every ObserveHasSubscription and FetchSubscriptionData. Its factory needs the storage,
     * Context and metrics providers, so it is created after all three.
     */
    private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

    /**
     * Concrete worker factories are kept as fields so that each matching *_Factory_Impl can wrap
     * one. When CustomWorkerFactory calls a worker Factory, the Impl forwards the call to one of
     * these objects, which adds the bound interactor from its provider and constructs the worker.
     */
    private UpdateStrapiContentWorker_Factory updateStrapiContentWorkerProvider;

    private UpdateListenedIdsWorker_Factory updateListenedIdsWorkerProvider;

    private UpdateMainInfoWorker_Factory updateMainInfoWorkerProvider;

    private UpdateDailyQuoteWorker_Factory updateDailyQuoteWorkerProvider;

    private UpdateStreakInfoWorker_Factory updateStreakInfoWorkerProvider;

    private UpdateSubscriptionDataWorker_Factory updateSubscriptionDataWorkerProvider;

    private UpdateMeditationOfTheDayWorker_Factory updateMeditationOfTheDayWorkerProvider;

    /**
     * Unscoped, so each UpdateStrapiContentCache gets a new UpdateStrapiCollectionCache, and every
     * such cache object asks provideHttpClientProvider for a client, which in turn asks
     * HttpClientModule for a new engine. Nothing along this chain is reused between worker runs.
     */
    private Provider<UpdateStrapiCollectionCache> updateStrapiCollectionCacheProvider;

    private Provider<UpdateStrapiContentCache> updateStrapiContentCacheProvider;

    /**
     * One UserRepository per component. ListenedActivityRepository and FavoritesRepository capture
     * this provider in their own DoubleCheck factories, and many view models read it directly, so
     * it must be assigned before either repository provider is created.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * One MutableSharedFlow of Unit per component from AuthModule. App, FavoritesRepository and
     * every NotifyUserUpdated built by the Account and Login subcomponents receive this same flow
     * object, so anything emitted on it through one holder is visible to collectors in all the
     * others.
     */
    private Provider<MutableSharedFlow<Unit>> userUpdatesProvider;
    /**
     * Subcomponent factory fields are all filled at the start of initialize, before any app-wide
     * binding. No other binding depends on them, so their order among themselves does not matter.
     *
     * These provider fields must all be set before the injector map is built. ImmutableMap rejects
     * a null value, so an unset field fails map construction rather than a later lookup.
     */
    private Provider<ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAboutViewModel.AboutViewModelSubcomponent.Factory> aboutViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent.Factory> accountViewModelSubcomponentFactoryProvider;

    /**
     * FirebaseAppCheck instance, distinct from appCheckProvider2, which holds the AppCheckProvider
     * produced by FirebaseAppCheckProviderModule. App receives each through its own Lazy, so
     * neither is created until App asks for it.
     */
    private Provider<FirebaseAppCheck> appCheckProvider;

    private Provider<AppCheckProvider> appCheckProvider2;

    /**
     * Source of the FirebaseApp for every Firebase provider created in initialize and initialize2.
     * It is therefore the first app-wide binding assigned after the subcomponent factories; any
     * Firebase provider created before it would capture null.
     */
    private Provider<FirebaseApp> appProvider;

    /**
     * Wraps the Context in an InstanceFactory so provider-based factories can take it as a
     * Provider. Its get() returns the same object every time, so the Context handed to factories
     * equals the applicationContext field used by direct builder methods.
     */
    private Provider<Context> applicationContextProvider;

    private Provider<FirebaseAuth> authProvider;

    private Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider;

    private Provider<ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Factory> calendarActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent.Factory> calendarViewModelSubcomponentFactoryProvider;

    /**
     * Unscoped; each get() asks AmplitudeModule for a client. FillAmplitudeUid objects from
     * fillAmplitudeUidProvider read it when they are built, which for the UserRepository singleton
     * happens once.
     */
    private Provider<AmplitudeClient> clientProvider;

    private Provider<ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory> countryPhoneCodeSelectDialogViewModelSubcomponentFactoryProvider;

    private Provider<FirebaseCrashlytics> crashlyticsProvider;

    private Provider<ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditProfileViewModel.EditProfileViewModelSubcomponent.Factory> editProfileViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent.Factory> emailVerificationViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.Factory> fBEmailActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent.Factory> fBEmailViewModelSubcomponentFactoryProvider;

    private Provider<FillAmplitudeUid> fillAmplitudeUidProvider;

    /**
     * Unscoped. UserRepository captures it inside its own DoubleCheck, so that repository holds
     * exactly one FillUserIds for the component's life, while App and the sign-in and sign-out
     * interactors receive other instances from fillUserIds().
     */
    private Provider<FillUserIds> fillUserIdsProvider;

    private Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    /**
     * DoubleCheck-wrapped, so App, SplashScreenViewModel and ForYouFragment all work with one
     * Trace object for the life of this component. Replacing DoubleCheck here would give each of
     * them a different Trace, and work begun on one could not be finished through another.
     */
    private Provider<Trace> firstContentShowTraceProvider;

    private Provider<FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory> forYouFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent.Factory> forYouViewModelSubcomponentFactoryProvider;

    private Provider<FirebaseFunctions> functionsProvider;

    /**
     * Unscoped GetMainInfo over observeMainInfoProvider. UserRepository, FetchDailyQuote and
     * MeditatingNowRepository are built through it; direct callers use getMainInfo() instead,
     * which builds its own GetMainInfo and ObserveMainInfo pair each time.
     */
    private Provider<GetMainInfo> getMainInfoProvider;

    /**
     * Unscoped, so each HTTP client built through provideHttpClientProvider asks HttpClientModule
     * for a new engine, and no engine is shared between clients by this class.
     */
    private Provider<HttpClientEngine> httpClientEngineProvider;

    private Provider<BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.Factory> inviteFriendsResultReceiverSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent.Factory> libraryViewModelSubcomponentFactoryProvider;

    private Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;

    private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    /**
     * One MainInfoDataSource per component. Every ObserveMainInfo, whether from
     * observeMainInfoProvider or from observeMainInfo(), wraps this same data source, so all
     * GetMainInfo wrappers ultimately read one object.
     */
    private Provider<MainInfoDataSource> mainInfoDataSourceProvider;

    private Provider<FirebasePerformance> performanceProvider;

    private Provider<DownloadsRepository> downloadsRepositoryProvider;

    private Provider<FavoritesRepository> favoritesRepositoryProvider;

    /**
     * One Gson per component, shared by StorageDataSource, StrapiDataSource, GetProductSet and
     * both Firebase Functions wrappers. It must exist before StorageDataSource's factory is
     * created, which is why it is assigned just above that provider.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<FetchDailyQuote> fetchDailyQuoteProvider;

    private Provider<FetchStreakInfo> fetchStreakInfoProvider;

    private Provider<FetchSubscriptionData> fetchSubscriptionDataProvider;

    private Provider<FetchMainInfo> fetchMainInfoProvider;

    private Provider<MeditatingNowRepository> meditatingNowRepositoryProvider;

    private Provider<ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent.Factory> loginViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent.Factory> mainViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.Factory> mediaPlaybackServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent.Factory> meditationEndActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent.Factory> meditationEndViewModelSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent.Factory> moodDialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMoodDialogViewModel.MoodDialogViewModelSubcomponent.Factory> moodDialogViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent.Factory> setActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent.Factory> onboardingQuestionActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent.Factory> onboardingFirstLessonActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent.Factory> selectLanguageActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent.Factory> onboardingCarouselActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent.Factory> remindersActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent.Factory> onboardingRemindersActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent.Factory> syvaNixActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent.Factory> onboardingPersonalizationActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent.Factory> musicFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent.Factory> newContentDialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent.Factory> setViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent.Factory> playerViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent.Factory> profileViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent.Factory> musicViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent.Factory> onboardingQuestionViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent.Factory> onboardingFirstLessonViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent.Factory> selectLanguageViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent.Factory> onboardingCarouselViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent.Factory> remindersViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent.Factory> onboardingRemindersViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent.Factory> shareViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent.Factory> syvaNixViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeOnboardingPersonalizationViewModel.OnboardingPersonalizationViewModelSubcomponent.Factory> onboardingPersonalizationViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent.Factory> newContentViewModelSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent.Factory> remindersBootReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent.Factory> notificationsAlarmReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent.Factory> shareResultReceiverSubcomponentFactoryProvider;

    /**
     * Raw Provider, so values read from it are untyped. Its only consumer is
     * MainInfoDataSource_Factory, which sits inside a DoubleCheck, so the parser is requested once
     * per component through that route.
     */
    private Provider provideParserProvider;

    private Provider<MetricsRepository> metricsRepositoryProvider;

    /**
     * Raw, unscoped provider of the HTTP client. UpdateStrapiCollectionCache_Factory is its only
     * reader, and it asks for a client each time a collection-cache object is built.
     */
    private Provider provideHttpClientProvider;

    /**
     * Unscoped ObserveMainInfo provider. getMainInfoProvider wraps it, so every GetMainInfo
     * produced by that provider carries its own ObserveMainInfo over the shared
     * MainInfoDataSource.
     */
    private Provider<ObserveMainInfo> observeMainInfoProvider;

    /**
     * Stores the modules and Context that direct builder methods read after construction, then
     * wires all providers. The other module arguments are used only while the two initialize
     * passes run, so they are not kept.
     */
    private AppComponentImpl(ParserModule parserModule, HttpClientModule httpClientModule, AppModule appModule, AuthModule authModule, AmplitudeModule amplitudeModule, FirebaseModule firebaseModule, FirebaseAppCheckProviderModule firebaseAppCheckProviderModule, FirebaseFunctionsModule firebaseFunctionsModule, FirebasePerormanceModule firebasePerormanceModule, FacebookModule facebookModule, WorkModule workModule, Context applicationContextParam) {
      this.applicationContext = applicationContextParam;
      this.firebaseModule = firebaseModule;
      this.amplitudeModule = amplitudeModule;
      this.workModule = workModule;
      this.facebookModule = facebookModule;
      this.appModule = appModule;
      this.firebaseFunctionsModule = firebaseFunctionsModule;
      // Must run first: it assigns appProvider, authProvider, firestoreProvider,
      // storageDataSourceProvider, getMainInfoProvider, subscriptionsRepositoryProvider,
      // userRepositoryProvider and others that initialize2 passes to new factories. Swapping the
      // two calls would make those factories capture null and fail on their first get().
      initialize(parserModule, httpClientModule, appModule, authModule, amplitudeModule, firebaseModule, firebaseAppCheckProviderModule, firebaseFunctionsModule, firebasePerormanceModule, facebookModule, workModule, applicationContextParam);
      // Completes the wiring. After it returns every provider field is non-null, which the
      // class-map builder and customWorkerFactory() rely on: ImmutableMap rejects null values and
      // CustomWorkerFactory's constructor calls get() on all seven worker factory providers.
      initialize2(parserModule, httpClientModule, appModule, authModule, amplitudeModule, firebaseModule, firebaseAppCheckProviderModule, firebaseFunctionsModule, firebasePerormanceModule, facebookModule, workModule, applicationContextParam);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, from a freshly built class map and an
     * empty string-keyed map, so no dispatcher is reused between App, activities and fragments.
     * With the string map empty, lookups go through the 64 class keys alone.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Asks FirebaseModule for the FirebaseApp and then for FirebaseAuth on every call, without
     * reading appProvider or authProvider. Callers such as SignOut, HandleIntent, LoginActivity
     * and the streak repositories therefore each trigger their own pair of module calls.
     */
    private FirebaseAuth firebaseAuth() {
      return FirebaseModule_AuthFactory.auth(firebaseModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    /**
     * Same pattern for Firestore: FillUserIds, fetchStreakInfo(), streakInfoRemoteRepository() and
     * GetUserCountOverall each receive the result of new module calls rather than
     * firestoreProvider's output.
     */
    private FirebaseFirestore firebaseFirestore() {
      return FirebaseModule_FirestoreFactory.firestore(firebaseModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    /**
     * There is no provider field for Remote Config; fetchRemoteConfig() for App and
     * FirebaseRemoteConfigRepository for SubscriptionViewModel both come through this method, each
     * time with new module calls.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig() {
      return FirebaseModule_RemoteConfigFactory.remoteConfig(firebaseModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    /**
     * Builds the SDK Functions client from firebaseFunctionsModule and a FirebaseApp from
     * firebaseModule. The Account and Login subcomponents wrap the result in the app's own
     * FirebaseFunctions class together with the shared Gson.
     */
    private FirebaseFunctions firebaseFunctions() {
      return FirebaseFunctionsModule_FunctionsFactory.functions(firebaseFunctionsModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    /**
     * Asks AmplitudeModule directly for the client instead of using clientProvider, so each
     * FillAmplitudeUid built here is independent of the one fillAmplitudeUidProvider supplies to
     * the FillUserIds inside UserRepository.
     */
    private FillAmplitudeUid fillAmplitudeUid() {
      return new FillAmplitudeUid(AmplitudeModule_ClientFactory.client(amplitudeModule));
    }

    /**
     * Builds a fresh FillUserIds with its own FirebaseAuth, Firestore and FillAmplitudeUid, plus
     * the shared StorageDataSource. App, SignOut, SignInWithApple, SignInWithCredential and
     * SignUpWithEmailAndPassword each call this, so no two of them share a FillUserIds object.
     */
    private FillUserIds fillUserIds() {
      return new FillUserIds(applicationContext, firebaseAuth(), firebaseFirestore(), storageDataSourceProvider.get(), fillAmplitudeUid());
    }

    /**
     * Each Enqueue helper built by these methods wraps a RemoteWorkManager from its own
     * remoteWorkManager() call and is stored nowhere in this class, so calling a method twice
     * gives two independent helpers. This one goes to App and SplashScreenViewModel.
     */
    private EnqueueUpdateStreakInfoWorker enqueueUpdateStreakInfoWorker() {
      return new EnqueueUpdateStreakInfoWorker(remoteWorkManager());
    }

    /**
     * New FetchRemoteConfig per call over the Remote Config instance from firebaseRemoteConfig();
     * injectApp is its one caller.
     */
    private FetchRemoteConfig fetchRemoteConfig() {
      return new FetchRemoteConfig(firebaseRemoteConfig());
    }

    /**
     * Mirrors fetchStreakInfoProvider but builds everything directly: new Firestore and auth
     * lookups plus new local and remote streak repositories. IncrementStreakCount in
     * PlayerViewModelSubcomponentImpl receives the object built here.
     */
    private FetchStreakInfo fetchStreakInfo() {
      return new FetchStreakInfo(firebaseFirestore(), firebaseAuth(), streakInfoRepository(), streakInfoRemoteRepository());
    }

    /**
     * Injected into App, SplashScreenViewModel, PlayerViewModel and ForYouViewModel; each of the
     * four receives its own helper instance.
     */
    private EnqueueListenedIdsUpdate enqueueListenedIdsUpdate() {
      return new EnqueueListenedIdsUpdate(remoteWorkManager());
    }

    /**
     * Handed to App and SplashScreenViewModel, each getting a separate instance.
     */
    private EnqueueFetchMainInfo enqueueFetchMainInfo() {
      return new EnqueueFetchMainInfo(remoteWorkManager());
    }

    /**
     * Called only from injectApp; no subcomponent receives this helper.
     */
    private EnqueueFetchDailyQuote enqueueFetchDailyQuote() {
      return new EnqueueFetchDailyQuote(remoteWorkManager());
    }

    /**
     * Handed to App and SplashScreenViewModel, each with its own RemoteWorkManager lookup.
     */
    private EnqueueMeditationOfTheDayUpdate enqueueMeditationOfTheDayUpdate() {
      return new EnqueueMeditationOfTheDayUpdate(remoteWorkManager());
    }

    /**
     * Handed to App and SplashScreenViewModel, each with its own RemoteWorkManager lookup.
     */
    private EnqueueStrapiContentUpdate enqueueStrapiContentUpdate() {
      return new EnqueueStrapiContentUpdate(remoteWorkManager());
    }

    /**
     * Handed to App, SplashScreenViewModel and, through HandleIntent, to LoginViewModel.
     */
    private EnqueueSubscriptionDataUpdate enqueueSubscriptionDataUpdate() {
      return new EnqueueSubscriptionDataUpdate(remoteWorkManager());
    }

    /**
     * Reads all seven worker factory providers at once, so it may run only after initialize2;
     * injectApp is the caller. Argument order matches the numbered fields: Strapi content,
     * listened ids, meditation of the day, daily quote, streak info, subscription data and main
     * info.
     */
    private CustomWorkerFactory customWorkerFactory() {
      return new CustomWorkerFactory(factoryProvider.get(), factoryProvider2.get(), factoryProvider3.get(), factoryProvider4.get(), factoryProvider5.get(), factoryProvider6.get(), factoryProvider7.get());
    }

    /**
     * Builds a new GetMainInfo over a new ObserveMainInfo each time. Every copy reads the one
     * MainInfoDataSource, so copies differ only as wrapper objects; callers include
     * remindersRepository() and every LibraryRepository and PlayerRepository.
     */
    private GetMainInfo getMainInfo() {
      return new GetMainInfo(observeMainInfo());
    }

    // Registers the subcomponent factories, then wires the app-wide bindings.
    private void initialize(final ParserModule parserModule,
        final HttpClientModule httpClientModule, final AppModule appModule,
        final AuthModule authModule, final AmplitudeModule amplitudeModule,
        final FirebaseModule firebaseModule,
        final FirebaseAppCheckProviderModule firebaseAppCheckProviderModule,
        final FirebaseFunctionsModule firebaseFunctionsModule,
        final FirebasePerormanceModule firebasePerormanceModule, final FacebookModule facebookModule,
        final WorkModule workModule, final Context applicationContextParam) {
      // Each anonymous Provider in this run returns a brand-new factory on every get(), capturing
      // only the parent component. The dispatcher asks the provider for a factory on each
      // injection, so these factory objects hold no state that could pass between two activities
      // or fragments.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
          // The factory is given the parent through the appComponentImpl field rather than this;
          // both name the same object, and the factory keeps no other state.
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
      // MediaPlaybackService is registered through an ActivityModule contributor although it is a
      // service. Its subcomponent sets only ListenedActivityRepository and does not install an
      // Android injector on the service.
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
      // Fragment factories start here. Their subcomponents give each fragment a new
      // DispatchingAndroidInjector built from the same 64-entry map, plus at most two shared
      // objects.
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
      // View model factories start here. Their subcomponents set fields through
      // BaseViewModel_MembersInjector and per-model injectors and never install an Android
      // injector on the view model.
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
      // Broadcast receiver factories close the list. Their subcomponents set only repositories on
      // the receiver, with no Android injector.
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
      // First app-wide binding. Every Firebase factory created afterwards, in both passes,
      // captures this provider, so it has to be assigned before all of them.
      this.appProvider = FirebaseModule_AppFactory.create(firebaseModule);
      // Crashlytics comes from FirebaseModule with the app provider; it is unscoped, but App
      // receives it through a Lazy that keeps the first value.
      this.crashlyticsProvider = FirebaseModule_CrashlyticsFactory.create(firebaseModule, appProvider);
      // The logging tree depends only on crashlyticsProvider, so it follows it directly. App
      // receives the tree lazily, meaning neither the tree nor Crashlytics is created until App
      // calls get().
      this.firebaseCrashlyticsTreeProvider = FirebaseCrashlyticsTree_Factory.create(crashlyticsProvider);
      this.appCheckProvider = FirebaseModule_AppCheckFactory.create(firebaseModule, appProvider);
      // AppCheckProvider from a separate module, also built from the FirebaseApp. App receives it
      // lazily, next to the FirebaseAppCheck held by appCheckProvider.
      this.appCheckProvider2 = FirebaseAppCheckProviderModule_AppCheckProviderFactory.create(firebaseAppCheckProviderModule, appProvider);
      // authProvider is captured by UpdateStrapiContentCache, FillUserIds,
      // CacheMeditationOfTheDayId and the initialize2 interactors, so it is assigned before all of
      // them.
      this.authProvider = FirebaseModule_AuthFactory.create(firebaseModule, appProvider);
      // Unscoped FirebasePerformance; App receives it through a Lazy, which keeps whatever the
      // first get() returns.
      this.performanceProvider = FirebasePerormanceModule_PerformanceFactory.create(firebasePerormanceModule, appProvider);
      // The trace factory takes only the module, not the FirebaseApp, so it does not depend on
      // appProvider; DoubleCheck makes the Trace a component singleton.
      this.firstContentShowTraceProvider = DoubleCheck.provider(FirebasePerormanceModule_FirstContentShowTraceFactory.create(firebasePerormanceModule));
      // InstanceFactory rejects a null instance. Factory.create has already checked the context,
      // and the private constructor is reached only from there, so this cannot throw here.
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      // Preferences are derived from the AppModule and the Context provider; the factory is
      // unscoped, but its only reader is the StorageDataSource singleton created next.
      this.sharedPreferencesProvider = AppModule_SharedPreferencesFactory.create(appModule, applicationContextProvider);
      // Gson must exist before StorageDataSource and StrapiDataSource are created, because both
      // capture this provider.
      this.provideGsonProvider = DoubleCheck.provider(ParserModule_ProvideGsonFactory.create(parserModule));
      // StorageDataSource needs the preferences, Context and Gson providers above it. Nearly every
      // later factory captures this provider, so its position near the top is required.
      this.storageDataSourceProvider = DoubleCheck.provider(StorageDataSource_Factory.create(sharedPreferencesProvider, applicationContextProvider, provideGsonProvider));
      // Parser singleton; MainInfoDataSource captures it just after.
      this.provideParserProvider = DoubleCheck.provider(ParserModule_ProvideParserFactory.create(parserModule));
      // MainInfoDataSource needs the Context, parser and storage providers assigned above; every
      // ObserveMainInfo later wraps this single instance.
      this.mainInfoDataSourceProvider = DoubleCheck.provider(MainInfoDataSource_Factory.create(applicationContextProvider, provideParserProvider, storageDataSourceProvider));
      // MetricsRepository depends only on the Context; SubscriptionsRepository captures it next,
      // so it must come first.
      this.metricsRepositoryProvider = DoubleCheck.provider(MetricsRepository_Factory.create(applicationContextProvider));
      // SubscriptionsRepository needs storage, Context and metrics, all assigned above.
      this.subscriptionsRepositoryProvider = DoubleCheck.provider(SubscriptionsRepository_Factory.create(storageDataSourceProvider, applicationContextProvider, metricsRepositoryProvider));
      // Engine provider feeding the HTTP client provider below; neither is scoped.
      this.httpClientEngineProvider = HttpClientModule_HttpClientEngineFactory.create(httpClientModule);
      // The client factory captures the engine provider, so it must follow it; each get() gives a
      // client built over a new engine request.
      this.provideHttpClientProvider = HttpClientModule_ProvideHttpClientFactory.create(httpClientModule, httpClientEngineProvider);
      // Collection-cache factory over the Context and the raw HTTP client provider.
      this.updateStrapiCollectionCacheProvider = UpdateStrapiCollectionCache_Factory.create(applicationContextProvider, provideHttpClientProvider);
      // The content cache combines the collection cache, storage and auth, all assigned above.
      // Each get() builds new objects for all unscoped links in this chain.
      this.updateStrapiContentCacheProvider = UpdateStrapiContentCache_Factory.create(updateStrapiCollectionCacheProvider, storageDataSourceProvider, authProvider);
      // Concrete factory for UpdateStrapiContentWorker over the content-cache provider.
      this.updateStrapiContentWorkerProvider = UpdateStrapiContentWorker_Factory.create(updateStrapiContentCacheProvider);
      // Wraps the concrete factory so CustomWorkerFactory receives the worker's own Factory type.
      this.factoryProvider = UpdateStrapiContentWorker_Factory_Impl.create(updateStrapiContentWorkerProvider);
      // Firestore provider; FillUserIds and the initialize2 streak providers capture it.
      this.firestoreProvider = FirebaseModule_FirestoreFactory.create(firebaseModule, appProvider);
      // Amplitude client provider; FillAmplitudeUid captures it next.
      this.clientProvider = AmplitudeModule_ClientFactory.create(amplitudeModule);
      // FillAmplitudeUid factory over the Amplitude client provider; FillUserIds and
      // UserRepository both capture it.
      this.fillAmplitudeUidProvider = FillAmplitudeUid_Factory.create(clientProvider);
      // FillUserIds needs the Context, auth, Firestore, storage and FillAmplitudeUid providers,
      // all assigned above.
      this.fillUserIdsProvider = FillUserIds_Factory.create(applicationContextProvider, authProvider, firestoreProvider, storageDataSourceProvider, fillAmplitudeUidProvider);
      // Main info chain is placed before UserRepository, because UserRepository captures
      // getMainInfoProvider.
      this.observeMainInfoProvider = ObserveMainInfo_Factory.create(mainInfoDataSourceProvider);
      // GetMainInfo wraps observeMainInfoProvider; UserRepository, FetchDailyQuote and
      // MeditatingNowRepository capture it.
      this.getMainInfoProvider = GetMainInfo_Factory.create(observeMainInfoProvider);
      // UserRepository singleton over storage, FillUserIds, FillAmplitudeUid, GetMainInfo and a
      // GetSupportedLocales factory with no dependencies. Because of DoubleCheck, its dependencies
      // are requested once, on the first get().
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(storageDataSourceProvider, fillUserIdsProvider, fillAmplitudeUidProvider, getMainInfoProvider, GetSupportedLocales_Factory.create()));
      // ListenedActivityRepository captures userRepositoryProvider, so it must follow it; as a
      // singleton it is shared by PlayerViewModel, MediaPlaybackService, the listened-ids worker
      // and every MoodTrackerRepository.
      this.listenedActivityRepositoryProvider = DoubleCheck.provider(ListenedActivityRepository_Factory.create(userRepositoryProvider));
      // The listened-ids worker factory takes storage and the listened activity repository, both
      // singletons, so every such worker works on the same two objects.
      this.updateListenedIdsWorkerProvider = UpdateListenedIdsWorker_Factory.create(storageDataSourceProvider, listenedActivityRepositoryProvider);
      // Wraps the concrete factory for CustomWorkerFactory, as with the other worker chains.
      this.factoryProvider2 = UpdateListenedIdsWorker_Factory_Impl.create(updateListenedIdsWorkerProvider);
      // Functions provider from the functions module and FirebaseApp; CacheMeditationOfTheDayId
      // captures it next.
      this.functionsProvider = FirebaseFunctionsModule_FunctionsFactory.create(firebaseFunctionsModule, appProvider);
      // Caching interactor over storage, auth and the Functions provider, all assigned above.
      this.cacheMeditationOfTheDayIdProvider = CacheMeditationOfTheDayId_Factory.create(storageDataSourceProvider, authProvider, functionsProvider);
      // The worker Provider depends on the caching interactor from the previous line and on the
      // crash reporter.
      this.updateMeditationOfTheDayWorkerProvider = UpdateMeditationOfTheDayWorker_Factory.create(cacheMeditationOfTheDayIdProvider, crashlyticsProvider);
      // Last step of the first pass; the remaining worker chains need storageProvider and follow
      // in initialize2.
      this.factoryProvider3 = UpdateMeditationOfTheDayWorker_Factory_Impl.create(updateMeditationOfTheDayWorkerProvider);
    }

    /**
     * Second half of the wiring, reading providers assigned by initialize through this, so it must
     * run after initialize. From its module arguments it reads firebaseModuleParam for storage and
     * authModuleParam for the user-updates flow.
     */
    private void initialize2(final ParserModule parserModuleParam,
        final HttpClientModule httpClientModuleParam, final AppModule appModuleParam,
        final AuthModule authModuleParam, final AmplitudeModule amplitudeModuleParam,
        final FirebaseModule firebaseModuleParam,
        final FirebaseAppCheckProviderModule firebaseAppCheckProviderModuleParam,
        final FirebaseFunctionsModule firebaseFunctionsModuleParam,
        final FirebasePerormanceModule firebasePerormanceModuleParam,
        final FacebookModule facebookModuleParam, final WorkModule workModuleParam,
        final Context applicationParam) {
      // Storage provider built from the FirebaseApp provider set in initialize; both main-info and
      // daily-quote fetchers capture it below.
      this.storageProvider = FirebaseModule_StorageFactory.create(firebaseModuleParam, this.appProvider);
      // FetchDailyQuote needs Context, storage, auth and GetMainInfo providers; only storage is
      // new in this pass.
      this.fetchDailyQuoteProvider = FetchDailyQuote_Factory.create(this.applicationContextProvider, this.storageProvider, this.authProvider, this.getMainInfoProvider);
      // Concrete factory for the daily quote worker over the FetchDailyQuote provider.
      this.updateDailyQuoteWorkerProvider = UpdateDailyQuoteWorker_Factory.create(this.fetchDailyQuoteProvider);
      // Wrapper handed to CustomWorkerFactory for the daily quote worker.
      this.factoryProvider4 = UpdateDailyQuoteWorker_Factory_Impl.create(this.updateDailyQuoteWorkerProvider);
      // Local streak repository provider over the shared StorageDataSource; unscoped, so each
      // get() builds a new wrapper.
      this.streakInfoRepositoryProvider = StreakInfoRepository_Factory.create(this.storageDataSourceProvider);
      // Remote streak repository provider over Firestore and auth; also unscoped.
      this.streakInfoRemoteRepositoryProvider = StreakInfoRemoteRepository_Factory.create(this.firestoreProvider, this.authProvider);
      // FetchStreakInfo captures all four providers assigned just above; reordering them below
      // this line would leave it holding nulls.
      this.fetchStreakInfoProvider = FetchStreakInfo_Factory.create(this.firestoreProvider, this.authProvider, this.streakInfoRepositoryProvider, this.streakInfoRemoteRepositoryProvider);
      // Concrete factory for the streak info worker over FetchStreakInfo.
      this.updateStreakInfoWorkerProvider = UpdateStreakInfoWorker_Factory.create(this.fetchStreakInfoProvider);
      // Wrapper handed to CustomWorkerFactory for the streak info worker.
      this.factoryProvider5 = UpdateStreakInfoWorker_Factory_Impl.create(this.updateStreakInfoWorkerProvider);
      // FetchSubscriptionData combines the subscriptions and storage singletons from initialize.
      this.fetchSubscriptionDataProvider = FetchSubscriptionData_Factory.create(this.subscriptionsRepositoryProvider, this.storageDataSourceProvider);
      // Concrete factory for the subscription data worker.
      this.updateSubscriptionDataWorkerProvider = UpdateSubscriptionDataWorker_Factory.create(this.fetchSubscriptionDataProvider);
      // Wrapper handed to CustomWorkerFactory for the subscription data worker.
      this.factoryProvider6 = UpdateSubscriptionDataWorker_Factory_Impl.create(this.updateSubscriptionDataWorkerProvider);
      // FetchMainInfo needs storageProvider, which is why the main info worker chain sits in this
      // pass rather than in initialize.
      this.fetchMainInfoProvider = FetchMainInfo_Factory.create(this.applicationContextProvider, this.storageProvider, this.authProvider, this.storageDataSourceProvider);
      // Concrete factory for the main info worker.
      this.updateMainInfoWorkerProvider = UpdateMainInfoWorker_Factory.create(this.fetchMainInfoProvider);
      // Wrapper handed to CustomWorkerFactory; after this assignment all seven worker factory
      // fields are set.
      this.factoryProvider7 = UpdateMainInfoWorker_Factory_Impl.create(this.updateMainInfoWorkerProvider);
      // StrapiDataSource singleton over Gson, Context and storage. Many subcomponents read it, but
      // only at injection time, after construction has finished.
      this.strapiDataSourceProvider = DoubleCheck.provider(StrapiDataSource_Factory.create(this.provideGsonProvider, this.applicationContextProvider, this.storageDataSourceProvider));
      // One user-updates flow per component; FavoritesRepository captures it next and App reads it
      // in injectApp.
      this.userUpdatesProvider = DoubleCheck.provider(AuthModule_UserUpdatesFactory.create(authModuleParam));
      // FavoritesRepository singleton needs both the user repository and the flow, so it must
      // follow the assignment above.
      this.favoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepository_Factory.create(this.userRepositoryProvider, this.userUpdatesProvider));
      // DownloadsRepository singleton over the Context only; SetViewModel and PlayerViewModel
      // share it.
      this.downloadsRepositoryProvider = DoubleCheck.provider(DownloadsRepository_Factory.create(this.applicationContextProvider));
      // MeditatingNowRepository singleton over GetMainInfo; MeditationEndViewModel is its reader.
      this.meditatingNowRepositoryProvider = DoubleCheck.provider(MeditatingNowRepository_Factory.create(this.getMainInfoProvider));
    }

    /**
     * Sets App's fields in the order below. Lazy-wrapped Firebase and logging objects are not
     * created here, while StorageDataSource, SubscriptionsRepository, StrapiDataSource and the
     * user-updates flow are built on the spot if they do not exist yet.
     */
    private App injectApp(App instance) {
      // App receives its own dispatcher over the 64-entry map; the activities and fragments it
      // later injects each get yet another one from their subcomponents.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy wraps the provider in a Lazy that computes its value on the first get()
      // and then keeps it, so App sees one object per field even where the provider is unscoped.
      App_MembersInjector.injectFirebaseCrashlyticsTree(instance, DoubleCheck.lazy(firebaseCrashlyticsTreeProvider));
      App_MembersInjector.injectFirebaseAppCheck(instance, DoubleCheck.lazy(appCheckProvider));
      App_MembersInjector.injectFirebaseCrashlytics(instance, DoubleCheck.lazy(crashlyticsProvider));
      App_MembersInjector.injectAppCheckProvider(instance, DoubleCheck.lazy(appCheckProvider2));
      App_MembersInjector.injectFirebaseAuthProvider(instance, DoubleCheck.lazy(authProvider));
      App_MembersInjector.injectFirebasePerformance(instance, DoubleCheck.lazy(performanceProvider));
      App_MembersInjector.injectContentFirstShowTrace(instance, DoubleCheck.lazy(firstContentShowTraceProvider));
      // Eager get(): this creates the StorageDataSource singleton, and with it the
      // SharedPreferences and Gson, during injection.
      App_MembersInjector.injectStorageDataSource(instance, storageDataSourceProvider.get());
      // App gets its own RemindersRepository, separate from those the receivers and view models
      // receive.
      App_MembersInjector.injectRemindersRepository(instance, remindersRepository());
      App_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
      // Requires all seven worker factory providers to be set, which holds once the constructor
      // has returned.
      App_MembersInjector.injectCustomWorkerFactory(instance, customWorkerFactory());
      // A FillUserIds separate from the one inside UserRepository; both use the shared
      // StorageDataSource.
      App_MembersInjector.injectFillUserIds(instance, fillUserIds());
      // Eager get(): creates the StrapiDataSource singleton if no earlier injection did.
      App_MembersInjector.injectStrapiDataSource(instance, strapiDataSourceProvider.get());
      // Seven Enqueue helpers are set from here down, each built with its own RemoteWorkManager
      // request.
      App_MembersInjector.injectEnqueueStrapiContentUpdate(instance, enqueueStrapiContentUpdate());
      App_MembersInjector.injectEnqueueListenedIdsUpdate(instance, enqueueListenedIdsUpdate());
      App_MembersInjector.injectEnqueueMeditationOfTheDayUpdate(instance, enqueueMeditationOfTheDayUpdate());
      App_MembersInjector.injectEnqueueFetchDailyQuote(instance, enqueueFetchDailyQuote());
      App_MembersInjector.injectEnqueueUpdateStreakInfoWorker(instance, enqueueUpdateStreakInfoWorker());
      App_MembersInjector.injectEnqueueSubscriptionDataUpdate(instance, enqueueSubscriptionDataUpdate());
      App_MembersInjector.injectEnqueueFetchMainInfo(instance, enqueueFetchMainInfo());
      // ObserveMainInfo built directly over the MainInfoDataSource singleton, not taken from
      // observeMainInfoProvider.
      App_MembersInjector.injectObserveMainInfo(instance, observeMainInfo());
      App_MembersInjector.injectFetchRemoteConfig(instance, fetchRemoteConfig());
      // Analytics has no provider field; FirebaseModule is asked once per injectApp call, and the
      // result is set directly.
      App_MembersInjector.injectFirebaseAnalytics(instance, FirebaseModule_AnalyticsFactory.analytics(firebaseModule));
      // The same flow object FavoritesRepository and every NotifyUserUpdated hold.
      App_MembersInjector.injectUserUpdates(instance, userUpdatesProvider.get());
      return instance;
    }

    /**
     * New ObserveMainInfo each call, wrapping the single MainInfoDataSource. App and getMainInfo()
     * use this route rather than observeMainInfoProvider.
     */
    private ObserveMainInfo observeMainInfo() {
      return new ObserveMainInfo(mainInfoDataSourceProvider.get());
    }

    /**
     * Entry point for the App object; the value returned by injectApp is not passed on, since the
     * App is changed in place.
     */
    @Override
    public void inject(App instance) {
      injectApp(instance);
    }

    /**
     * Calls WorkModule each time with the stored Context; nothing here caches the result, so each
     * Enqueue helper triggers its own call.
     */
    private RemoteWorkManager remoteWorkManager() {
      return WorkModule_RemoteWorkManagerFactory.remoteWorkManager(workModule, applicationContext);
    }

    /**
     * Resources come from AppModule with the stored Context on every call;
     * EmailVerificationViewModel and HandleIntent read them.
     */
    private Resources resources() {
      return AppModule_ResourcesFactory.resources(appModule, applicationContext);
    }

    /**
     * New RemindersRepository per call, with the Context, the shared StorageDataSource and a new
     * GetMainInfo. App, both reminder receivers and four view models each receive a separate
     * instance.
     */
    private RemindersRepository remindersRepository() {
      return new RemindersRepository(applicationContext, storageDataSourceProvider.get(), getMainInfo());
    }

    /**
     * Direct counterpart of streakInfoRemoteRepositoryProvider with fresh Firestore and auth
     * lookups; IncrementStreakCount and fetchStreakInfo() each call it.
     */
    private StreakInfoRemoteRepository streakInfoRemoteRepository() {
      return new StreakInfoRemoteRepository(firebaseFirestore(), firebaseAuth());
    }

    /**
     * Direct counterpart of streakInfoRepositoryProvider. GetStreakCount, IncrementStreakCount and
     * fetchStreakInfo() each get their own copy over the shared StorageDataSource.
     */
    private StreakInfoRepository streakInfoRepository() {
      return new StreakInfoRepository(storageDataSourceProvider.get());
    }

    // Maps every injectable Android class and view model to the factory of its subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Exactly 64 entries are put, matching the expected size: 23 ActivityModule types including
      // MediaPlaybackService, 7 fragments, 30 view models and 4 receivers. build() throws
      // IllegalArgumentException if a class is put twice, and the raw cast lets the typed
      // providers pass as AndroidInjector factory providers.
      return (Map) ImmutableMap.builderWithExpectedSize(64).put(MainActivity.class, this.mainActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, this.splashScreenActivitySubcomponentFactoryProvider).put(SetActivity.class, this.setActivitySubcomponentFactoryProvider).put(PlayerActivity.class, this.playerActivitySubcomponentFactoryProvider).put(LoginActivity.class, this.loginActivitySubcomponentFactoryProvider).put(AccountActivity.class, this.accountActivitySubcomponentFactoryProvider).put(AboutActivity.class, this.aboutActivitySubcomponentFactoryProvider).put(FBEmailActivity.class, this.fBEmailActivitySubcomponentFactoryProvider).put(MeditationEndActivity.class, this.meditationEndActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, this.subscriptionActivitySubcomponentFactoryProvider).put(OnboardingQuestionActivity.class, this.onboardingQuestionActivitySubcomponentFactoryProvider).put(MediaPlaybackService.class, this.mediaPlaybackServiceSubcomponentFactoryProvider).put(OnboardingFirstLessonActivity.class, this.onboardingFirstLessonActivitySubcomponentFactoryProvider).put(SelectLanguageActivity.class, this.selectLanguageActivitySubcomponentFactoryProvider).put(OnboardingCarouselActivity.class, this.onboardingCarouselActivitySubcomponentFactoryProvider).put(RemindersActivity.class, this.remindersActivitySubcomponentFactoryProvider).put(OnboardingRemindersActivity.class, this.onboardingRemindersActivitySubcomponentFactoryProvider).put(ShareActivity.class, this.shareActivitySubcomponentFactoryProvider).put(DeeplinkActivity.class, this.deeplinkActivitySubcomponentFactoryProvider).put(SyvaNixActivity.class, this.syvaNixActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, this.editProfileActivitySubcomponentFactoryProvider).put(CalendarActivity.class, this.calendarActivitySubcomponentFactoryProvider).put(OnboardingPersonalizationActivity.class, this.onboardingPersonalizationActivitySubcomponentFactoryProvider).put(ForYouFragment.class, this.forYouFragmentSubcomponentFactoryProvider).put(LibraryFragment.class, this.libraryFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, this.profileFragmentSubcomponentFactoryProvider).put(SleepFragment.class, this.sleepFragmentSubcomponentFactoryProvider).put(MusicFragment.class, this.musicFragmentSubcomponentFactoryProvider).put(MoodDialogFragment.class, this.moodDialogFragmentSubcomponentFactoryProvider).put(NewContentDialogFragment.class, this.newContentDialogFragmentSubcomponentFactoryProvider).put(ForYouViewModel.class, this.forYouViewModelSubcomponentFactoryProvider).put(EmailVerificationViewModel.class, this.emailVerificationViewModelSubcomponentFactoryProvider).put(SetViewModel.class, this.setViewModelSubcomponentFactoryProvider).put(PlayerViewModel.class, this.playerViewModelSubcomponentFactoryProvider).put(LibraryViewModel.class, this.libraryViewModelSubcomponentFactoryProvider).put(LoginViewModel.class, this.loginViewModelSubcomponentFactoryProvider).put(CountryPhoneCodeSelectDialogViewModel.class, this.countryPhoneCodeSelectDialogViewModelSubcomponentFactoryProvider).put(ProfileViewModel.class, this.profileViewModelSubcomponentFactoryProvider).put(AccountViewModel.class, this.accountViewModelSubcomponentFactoryProvider).put(SleepViewModel.class, this.sleepViewModelSubcomponentFactoryProvider).put(MusicViewModel.class, this.musicViewModelSubcomponentFactoryProvider).put(FBEmailViewModel.class, this.fBEmailViewModelSubcomponentFactoryProvider).put(SubscriptionViewModel.class, this.subscriptionViewModelSubcomponentFactoryProvider).put(OnboardingQuestionViewModel.class, this.onboardingQuestionViewModelSubcomponentFactoryProvider).put(OnboardingFirstLessonViewModel.class, this.onboardingFirstLessonViewModelSubcomponentFactoryProvider).put(SelectLanguageViewModel.class, this.selectLanguageViewModelSubcomponentFactoryProvider).put(MeditationEndViewModel.class, this.meditationEndViewModelSubcomponentFactoryProvider).put(SplashScreenViewModel.class, this.splashScreenViewModelSubcomponentFactoryProvider).put(OnboardingCarouselViewModel.class, this.onboardingCarouselViewModelSubcomponentFactoryProvider).put(RemindersViewModel.class, this.remindersViewModelSubcomponentFactoryProvider).put(OnboardingRemindersViewModel.class, this.onboardingRemindersViewModelSubcomponentFactoryProvider).put(ShareViewModel.class, this.shareViewModelSubcomponentFactoryProvider).put(AboutViewModel.class, this.aboutViewModelSubcomponentFactoryProvider).put(SyvaNixViewModel.class, this.syvaNixViewModelSubcomponentFactoryProvider).put(MainViewModel.class, this.mainViewModelSubcomponentFactoryProvider).put(EditProfileViewModel.class, this.editProfileViewModelSubcomponentFactoryProvider).put(MoodDialogViewModel.class, this.moodDialogViewModelSubcomponentFactoryProvider).put(CalendarViewModel.class, this.calendarViewModelSubcomponentFactoryProvider).put(OnboardingPersonalizationViewModel.class, this.onboardingPersonalizationViewModelSubcomponentFactoryProvider).put(NewContentViewModel.class, this.newContentViewModelSubcomponentFactoryProvider).put(InviteFriendsResultReceiver.class, this.inviteFriendsResultReceiverSubcomponentFactoryProvider).put(RemindersBootReceiver.class, this.remindersBootReceiverSubcomponentFactoryProvider).put(NotificationsAlarmReceiver.class, this.notificationsAlarmReceiverSubcomponentFactoryProvider).put(ShareResultReceiver.class, this.shareResultReceiverSubcomponentFactoryProvider).build();
    }
  }

  // Sets ShareResultReceiver's single MetricsRepository field from the component singleton; no
  // Android injector is installed.
  private static final class ShareResultReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent {
    private final ShareResultReceiverSubcomponentImpl shareResultReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ShareResultReceiverSubcomponentImpl(
        AppComponentImpl appComponentImplParam, ShareResultReceiver shareResultReceiverParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public void inject(ShareResultReceiver receiver) {
      injectShareResultReceiver(receiver);
    }

    private ShareResultReceiver injectShareResultReceiver(ShareResultReceiver instance) {
      ShareResultReceiver_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }
  }

  // Gives NotificationsAlarmReceiver a new RemindersRepository and a new NewContentRepository on
  // every injection; both sit on the shared storage and Strapi data sources.
  private static final class NotificationsAlarmReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent {
    private final NotificationsAlarmReceiverSubcomponentImpl notificationsAlarmReceiverSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NotificationsAlarmReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationsAlarmReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    private NotificationsAlarmReceiver injectNotificationsAlarmReceiver(
        NotificationsAlarmReceiver receiver) {
      // Built through the parent's remindersRepository(), so this receiver never shares its
      // RemindersRepository with App or any view model.
      NotificationsAlarmReceiver_MembersInjector.injectRemindersRepository(receiver, appComponentImpl.remindersRepository());
      NotificationsAlarmReceiver_MembersInjector.injectNewContentRepository(receiver, newContentRepository());
      return receiver;
    }

    private NewContentRepository newContentRepository() {
      // Same construction as in the NewContent and Main view model subcomponents: a new repository
      // object whose StorageDataSource and StrapiDataSource are the component singletons.
      return new NewContentRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(NotificationsAlarmReceiver receiver) {
      injectNotificationsAlarmReceiver(receiver);
    }
  }

  // Boot-time receiver subcomponent; it sets one field, a new RemindersRepository from the parent.
  private static final class RemindersBootReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent {
    private final RemindersBootReceiverSubcomponentImpl remindersBootReceiverSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private RemindersBootReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        RemindersBootReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    private RemindersBootReceiver injectRemindersBootReceiver(RemindersBootReceiver receiver) {
      // Each injection builds a fresh repository, so a receiver injected twice holds a different
      // RemindersRepository after the second injection.
      RemindersBootReceiver_MembersInjector.injectRemindersRepository(receiver, appComponentImpl.remindersRepository());
      return receiver;
    }

    @Override
    public void inject(RemindersBootReceiver receiver) {
      injectRemindersBootReceiver(receiver);
    }
  }

  // Like the share result receiver subcomponent, this sets only the shared MetricsRepository on
  // the receiver.
  private static final class InviteFriendsResultReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent {
    private final InviteFriendsResultReceiverSubcomponentImpl inviteFriendsResultReceiverSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private InviteFriendsResultReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteFriendsResultReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    private InviteFriendsResultReceiver injectInviteFriendsResultReceiver(
        InviteFriendsResultReceiver receiver) {
      InviteFriendsResultReceiver_MembersInjector.injectMetricsRepository(receiver, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return receiver;
    }

    @Override
    public void inject(InviteFriendsResultReceiver receiver) {
      injectInviteFriendsResultReceiver(receiver);
    }
  }

  // Wires NewContentViewModel with the Context, a new NewContentRepository, the shared
  // StorageDataSource and a HasSubscription built over a new ObserveHasSubscription.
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

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private HasSubscription hasSubscription() {
      // HasSubscription wraps an ObserveHasSubscription that reads the shared StorageDataSource
      // and SubscriptionsRepository; the same two-step chain is rebuilt in several other view
      // model subcomponents, each with its own copy.
      return new HasSubscription(observeHasSubscription());
    }

    private NewContentViewModel injectNewContentViewModel(NewContentViewModel model) {
      // Every view model subcomponent in this class sets BaseViewModel's Context first, before any
      // subclass field, and always passes the application Context rather than any activity.
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      NewContentViewModel_MembersInjector.injectNewContentRepository(model, newContentRepository());
      NewContentViewModel_MembersInjector.injectStorageDataSource(model, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      NewContentViewModel_MembersInjector.injectHasSubscription(model, hasSubscription());
      return model;
    }

    @Override
    public void inject(NewContentViewModel model) {
      injectNewContentViewModel(model);
    }
  }

  // Sets the Context and an OnBoardingRepository on OnboardingPersonalizationViewModel; the
  // repository is new per injection and reads the shared StrapiDataSource.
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

    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(OnboardingPersonalizationViewModel model) {
      injectOnboardingPersonalizationViewModel(model);
    }
  }

  // Wires CalendarViewModel with a MoodTrackerRepository and a GetSosSets, both built per
  // injection.
  private static final class CalendarViewModelSubcomponentImpl implements ViewModelModule_ContributeCalendarViewModel.CalendarViewModelSubcomponent {
    private final CalendarViewModelSubcomponentImpl calendarViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CalendarViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        CalendarViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private ObserveSosSets observeSosSets() {
      // ObserveSosSets takes the application Context and the shared StrapiDataSource; GetSosSets
      // below wraps exactly one of them.
      return new ObserveSosSets(appComponentImpl.applicationContext, (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private GetSosSets getSosSets() {
      return new GetSosSets(observeSosSets());
    }

    private CalendarViewModel injectCalendarViewModel(CalendarViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      CalendarViewModel_MembersInjector.injectMoodTrackerRepository(model, moodTrackerRepository());
      CalendarViewModel_MembersInjector.injectGetSosSets(model, getSosSets());
      return model;
    }

    private MoodTrackerRepository moodTrackerRepository() {
      // MoodTrackerRepository combines three singletons, UserRepository,
      // ListenedActivityRepository and StrapiDataSource; the SyvaNix view model subcomponent
      // builds its own copy the same way.
      return new MoodTrackerRepository((UserRepository) appComponentImpl.userRepositoryProvider.get(), (ListenedActivityRepository) appComponentImpl.listenedActivityRepositoryProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(CalendarViewModel model) {
      injectCalendarViewModel(model);
    }
  }

  // MoodDialogViewModel needs only the Context and the shared StorageDataSource.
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

  // EditProfileViewModel receives the shared UserRepository and MetricsRepository, the same
  // objects other screens and App's collaborators use.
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

  // Wires MainViewModel: four of its six values are built per injection, while the Context and
  // StorageDataSource are shared.
  private static final class MainViewModelSubcomponentImpl implements ViewModelModule_ContributeMainViewModel.MainViewModelSubcomponent {
    private final MainViewModelSubcomponentImpl mainViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MainViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private LibraryRepository libraryRepository() {
      // LibraryRepository takes the two shared data sources plus a fresh GetMainInfo from the
      // parent; the Main, Splash, FirstLesson, Question, Sleep, Library and Set subcomponents all
      // build it this same way.
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private NewContentRepository newContentRepository() {
      return new NewContentRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    private ObserveSleepLibrary observeSleepLibrary() {
      return new ObserveSleepLibrary((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveSleepLibraryHasNewContent observeSleepLibraryHasNewContent() {
      // ObserveSleepLibraryHasNewContent wraps an ObserveSleepLibrary built just for it.
      return new ObserveSleepLibraryHasNewContent(observeSleepLibrary());
    }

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

  // The type name SyvaNix is used as it stands; its contributing module is named
  // ContributeSaveMoodViewModel. The view model receives the shared UserRepository, a
  // MoodTrackerRepository and a SessionRatingRepository.
  private static final class SyvaNixViewModelSubcomponentImpl implements ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent {
    private final SyvaNixViewModelSubcomponentImpl syvaNixViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SyvaNixViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyvaNixViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private SyvaNixViewModel injectSyvaNixViewModel(SyvaNixViewModel model) {
      BaseViewModel_MembersInjector.injectContext(model, appComponentImpl.applicationContext);
      SyvaNixViewModel_MembersInjector.injectUserRepository(model, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      SyvaNixViewModel_MembersInjector.injectMoodTrackerRepository(model, moodTrackerRepository());
      SyvaNixViewModel_MembersInjector.injectSessionRatingRepository(model, sessionRatingRepository());
      return model;
    }

    private MoodTrackerRepository moodTrackerRepository() {
      return new MoodTrackerRepository((UserRepository) appComponentImpl.userRepositoryProvider.get(), (ListenedActivityRepository) appComponentImpl.listenedActivityRepositoryProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private SessionRatingRepository sessionRatingRepository() {
      // SessionRatingRepository pairs the shared MetricsRepository with the shared
      // StorageDataSource in a new wrapper each injection.
      return new SessionRatingRepository((MetricsRepository) appComponentImpl.metricsRepositoryProvider.get(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(SyvaNixViewModel model) {
      injectSyvaNixViewModel(model);
    }
  }

  // AboutViewModel gets only the Context; no other member injector runs for it.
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

  // ShareViewModel likewise receives only the Context.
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
   *
   * Needs only the context and the reminders repository; the view model passed to the constructor
   * is not kept.
   */
  private static final class OnboardingRemindersViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent {
    private final OnboardingRemindersViewModelSubcomponentImpl onboardingRemindersViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private OnboardingRemindersViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingRemindersViewModel model) {
      this.appComponentImpl = appComponentImpl;
    }

    private OnboardingRemindersViewModel injectOnboardingRemindersViewModel(
        OnboardingRemindersViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      // Onboarding reminders get their own RemindersRepository, separate from the one
      // RemindersViewModel receives.
      OnboardingRemindersViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      return instance;
    }

    @Override
    public void inject(OnboardingRemindersViewModel viewModel) {
      injectOnboardingRemindersViewModel(viewModel);
    }
  }

  // Same shape as the onboarding reminders subcomponent: Context plus a new RemindersRepository
  // from the parent.
  private static final class RemindersViewModelSubcomponentImpl implements ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent {
    private final RemindersViewModelSubcomponentImpl remindersViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RemindersViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, RemindersViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private RemindersViewModel injectRemindersViewModel(RemindersViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      RemindersViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      return instance;
    }

    @Override
    public void inject(RemindersViewModel viewModel) {
      injectRemindersViewModel(viewModel);
    }
  }

  // OnboardingCarouselViewModel gets the shared StorageDataSource and MetricsRepository and a new
  // HasSubscription.
  private static final class OnboardingCarouselViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent {
    private final OnboardingCarouselViewModelSubcomponentImpl onboardingCarouselViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingCarouselViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingCarouselViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Calls observeHasSubscription(), declared further down this class; Java resolves methods
     * regardless of their order in the source.
     */
    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    private OnboardingCarouselViewModel injectOnboardingCarouselViewModel(
        OnboardingCarouselViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      OnboardingCarouselViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      OnboardingCarouselViewModel_MembersInjector.injectHasSubscription(instance, hasSubscription());
      OnboardingCarouselViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    @Override
    public void inject(OnboardingCarouselViewModel viewModel) {
      injectOnboardingCarouselViewModel(viewModel);
    }
  }

  // SplashScreenViewModel receives shared data sources and repositories, the shared Trace, six
  // Enqueue helpers, a SetLocale and a HaveContentForLanguage, fifteen members in all.
  private static final class SplashScreenViewModelSubcomponentImpl implements ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent {
    private final SplashScreenViewModelSubcomponentImpl splashScreenViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashScreenViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, SplashScreenViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private HaveContentForLanguage haveContentForLanguage() {
      // HaveContentForLanguage is given a GetSupportedLocales made with new directly, while
      // UserRepository got its own through GetSupportedLocales_Factory.
      return new HaveContentForLanguage(new GetSupportedLocales());
    }

    private SplashScreenViewModel injectSplashScreenViewModel(SplashScreenViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SplashScreenViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      SplashScreenViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      SplashScreenViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      SplashScreenViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      SplashScreenViewModel_MembersInjector.injectStrapiDataSource(instance, (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
      // The same Trace object App and ForYouFragment receive, because
      // firstContentShowTraceProvider is DoubleCheck-wrapped.
      SplashScreenViewModel_MembersInjector.injectContentFirstShowTrace(instance, (Trace) appComponentImpl.firstContentShowTraceProvider.get());
      // The Enqueue helpers set from here come from the parent's direct builder methods, so each
      // is a new object with its own RemoteWorkManager request.
      SplashScreenViewModel_MembersInjector.injectEnqueueStrapiContentUpdate(instance, appComponentImpl.enqueueStrapiContentUpdate());
      SplashScreenViewModel_MembersInjector.injectEnqueueListenedIdsUpdate(instance, appComponentImpl.enqueueListenedIdsUpdate());
      SplashScreenViewModel_MembersInjector.injectEnqueueMeditationOfTheDayUpdate(instance, appComponentImpl.enqueueMeditationOfTheDayUpdate());
      SplashScreenViewModel_MembersInjector.injectSetLocale(instance, setLocale());
      SplashScreenViewModel_MembersInjector.injectEnqueueUpdateStreakInfoWorker(instance, appComponentImpl.enqueueUpdateStreakInfoWorker());
      SplashScreenViewModel_MembersInjector.injectEnqueueSubscriptionDataUpdate(instance, appComponentImpl.enqueueSubscriptionDataUpdate());
      SplashScreenViewModel_MembersInjector.injectEnqueueFetchMainInfo(instance, appComponentImpl.enqueueFetchMainInfo());
      SplashScreenViewModel_MembersInjector.injectHaveContentForLanguage(instance, haveContentForLanguage());
      return instance;
    }

    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private SetLocale setLocale() {
      // SetLocale takes the Context and the shared StorageDataSource; the SelectLanguage and
      // OnboardingQuestion subcomponents build identical ones.
      return new SetLocale(appComponentImpl.applicationContext, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(SplashScreenViewModel viewModel) {
      injectSplashScreenViewModel(viewModel);
    }
  }

  // MeditationEndViewModel draws on the shared metrics, user, meditating-now and storage objects
  // plus per-injection rating, reminders, daily-quote, streak and subscription helpers.
  private static final class MeditationEndViewModelSubcomponentImpl implements ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent {
    private final MeditationEndViewModelSubcomponentImpl meditationEndViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MeditationEndViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, MeditationEndViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetDailyQuoteUri getDailyQuoteUri() {
      // GetDailyQuoteUri takes the Context and a new GetMainInfo from the parent.
      return new GetDailyQuoteUri(appComponentImpl.applicationContext, appComponentImpl.getMainInfo());
    }

    private GetStreakCount getStreakCount() {
      // GetStreakCount reads through a StreakInfoRepository from streakInfoRepository(), not
      // through streakInfoRepositoryProvider.
      return new GetStreakCount(appComponentImpl.streakInfoRepository());
    }

    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    private MeditationEndViewModel injectMeditationEndViewModel(MeditationEndViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      MeditationEndViewModel_MembersInjector.injectRatingRepository(instance, ratingRepository());
      MeditationEndViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      MeditationEndViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      MeditationEndViewModel_MembersInjector.injectMeditatingNowRepository(instance, (MeditatingNowRepository) appComponentImpl.meditatingNowRepositoryProvider.get());
      MeditationEndViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      MeditationEndViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      MeditationEndViewModel_MembersInjector.injectGetDailyQuoteUri(instance, getDailyQuoteUri());
      MeditationEndViewModel_MembersInjector.injectGetStreakCount(instance, getStreakCount());
      MeditationEndViewModel_MembersInjector.injectHasSubscription(instance, hasSubscription());
      return instance;
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private RatingRepository ratingRepository() {
      // RatingRepository is rebuilt here the same way as in the PlayerActivity subcomponent, over
      // shared storage and metrics.
      return new RatingRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
    }

    @Override
    public void inject(MeditationEndViewModel viewModel) {
      injectMeditationEndViewModel(viewModel);
    }
  }

  // SelectLanguageViewModel takes the shared UserRepository and StorageDataSource and a new
  // SetLocale.
  private static final class SelectLanguageViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent {
    private final SelectLanguageViewModelSubcomponentImpl selectLanguageViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectLanguageViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectLanguageViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private SelectLanguageViewModel injectSelectLanguageViewModel(SelectLanguageViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SelectLanguageViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      SelectLanguageViewModel_MembersInjector.injectSetLocale(instance, setLocale());
      SelectLanguageViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    private SetLocale setLocale() {
      return new SetLocale(appComponentImpl.applicationContext, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(SelectLanguageViewModel viewModel) {
      injectSelectLanguageViewModel(viewModel);
    }
  }

  // OnboardingFirstLessonViewModel gets a new LibraryRepository and the shared StorageDataSource.
  private static final class OnboardingFirstLessonViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent {
    private final OnboardingFirstLessonViewModelSubcomponentImpl onboardingFirstLessonViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFirstLessonViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingFirstLessonViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private OnboardingFirstLessonViewModel injectOnboardingFirstLessonViewModel(
        OnboardingFirstLessonViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      OnboardingFirstLessonViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      OnboardingFirstLessonViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    @Override
    public void inject(OnboardingFirstLessonViewModel viewModel) {
      injectOnboardingFirstLessonViewModel(viewModel);
    }
  }

  // OnboardingQuestionViewModel gets nine members after the Context; the SOS-set, ready-to-start,
  // library, onboarding and locale helpers are built per injection.
  private static final class OnboardingQuestionViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent {
    private final OnboardingQuestionViewModelSubcomponentImpl onboardingQuestionViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingQuestionViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingQuestionViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetReadyToStart getReadyToStart() {
      // GetReadyToStart wraps ObserveReadyToStart, which reads the shared Strapi and storage data
      // sources.
      return new GetReadyToStart(observeReadyToStart());
    }

    private GetSosSets getSosSets() {
      return new GetSosSets(observeSosSets());
    }

    private OnboardingQuestionViewModel injectOnboardingQuestionViewModel(
        OnboardingQuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      OnboardingQuestionViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      OnboardingQuestionViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      OnboardingQuestionViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      OnboardingQuestionViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      OnboardingQuestionViewModel_MembersInjector.injectSetLocale(instance, setLocale());
      OnboardingQuestionViewModel_MembersInjector.injectGetSosSets(instance, getSosSets());
      OnboardingQuestionViewModel_MembersInjector.injectGetReadyToStart(instance, getReadyToStart());
      OnboardingQuestionViewModel_MembersInjector.injectOnBoardingRepository(instance, onBoardingRepository());
      return instance;
    }

    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private ObserveReadyToStart observeReadyToStart() {
      return new ObserveReadyToStart((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private ObserveSosSets observeSosSets() {
      return new ObserveSosSets(appComponentImpl.applicationContext, (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private SetLocale setLocale() {
      return new SetLocale(appComponentImpl.applicationContext, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(OnboardingQuestionViewModel viewModel) {
      injectOnboardingQuestionViewModel(viewModel);
    }
  }

  // SubscriptionViewModel's product set comes from GetProductSet, which combines remote config,
  // subscriptions, storage, main info, Context and Gson.
  private static final class SubscriptionViewModelSubcomponentImpl implements ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent {
    private final SubscriptionViewModelSubcomponentImpl subscriptionViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubscriptionViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private FirebaseRemoteConfigRepository firebaseRemoteConfigRepository() {
      // FirebaseRemoteConfigRepository wraps the instance from the parent's
      // firebaseRemoteConfig(); nothing is cached, so each injection triggers new module calls.
      return new FirebaseRemoteConfigRepository(appComponentImpl.firebaseRemoteConfig());
    }

    private GetProductSet getProductSet() {
      return new GetProductSet(firebaseRemoteConfigRepository(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), appComponentImpl.getMainInfo(), appComponentImpl.applicationContext, (Gson) appComponentImpl.provideGsonProvider.get());
    }

    private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SubscriptionViewModel_MembersInjector.injectSubscriptionsRepository(instance, 
          (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      SubscriptionViewModel_MembersInjector.injectStorageDataSource(instance, 
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      SubscriptionViewModel_MembersInjector.injectMetricsRepository(instance, 
          (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      SubscriptionViewModel_MembersInjector.injectGetProductSet(instance, getProductSet());
      return instance;
    }

    @Override
    public void inject(SubscriptionViewModel subscriptionViewModel) {
      injectSubscriptionViewModel(subscriptionViewModel);
    }
  }

  // FBEmailViewModel receives the shared UserRepository and MetricsRepository.
  private static final class FBEmailViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent {
    private final FBEmailViewModelSubcomponentImpl fBEmailViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FBEmailViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        FBEmailViewModel fBEmailViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private FBEmailViewModel injectFBEmailViewModel(FBEmailViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      FBEmailViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      FBEmailViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FBEmailViewModel fBEmailViewModel) {
      injectFBEmailViewModel(fBEmailViewModel);
    }
  }

  // MusicViewModel gets the shared SubscriptionsRepository plus new ObserveMusicCollection and
  // ObserveHasSubscription helpers.
  private static final class MusicViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent {
    private final MusicViewModelSubcomponentImpl musicViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MusicViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        MusicViewModel musicViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private MusicViewModel injectMusicViewModel(MusicViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      MusicViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      MusicViewModel_MembersInjector.injectObserveMusicCollection(instance, observeMusicCollection());
      MusicViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private ObserveMusicCollection observeMusicCollection() {
      return new ObserveMusicCollection((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(MusicViewModel musicViewModel) {
      injectMusicViewModel(musicViewModel);
    }
  }

  // SleepViewModel mixes a new LibraryRepository and ObserveSleepLibrary with the shared
  // SubscriptionsRepository.
  private static final class SleepViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent {
    private final SleepViewModelSubcomponentImpl sleepViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SleepViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepViewModel sleepViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private SleepViewModel injectSleepViewModel(SleepViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SleepViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      SleepViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      SleepViewModel_MembersInjector.injectObserveSleepLibrary(instance, observeSleepLibrary());
      SleepViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private ObserveSleepLibrary observeSleepLibrary() {
      return new ObserveSleepLibrary((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(SleepViewModel sleepViewModel) {
      injectSleepViewModel(sleepViewModel);
    }
  }

  // AccountViewModel gets the shared user, metrics and storage objects, a Firebase Functions
  // wrapper and a SignOut interactor.
  private static final class AccountViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent {
    private final AccountViewModelSubcomponentImpl accountViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountViewModel accountViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private ClearSubscriptionData clearSubscriptionData() {
      // ClearSubscriptionData works on the shared StorageDataSource; SignOut is its one consumer
      // here.
      return new ClearSubscriptionData((StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private app.brarivel.feature.firebase.functions.FirebaseFunctions firebaseFunctions() {
      // Fully qualified because the app's FirebaseFunctions class shares its simple name with the
      // imported SDK class; this wrapper takes the shared Gson and the SDK client.
      return new app.brarivel.feature.firebase.functions.FirebaseFunctions((Gson) appComponentImpl.provideGsonProvider.get(), appComponentImpl.firebaseFunctions());
    }

    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      AccountViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      AccountViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      AccountViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      AccountViewModel_MembersInjector.injectFirebaseFunctions(instance, firebaseFunctions());
      AccountViewModel_MembersInjector.injectSignOut(instance, signOut());
      return instance;
    }

    private NotifyUserUpdated notifyUserUpdated() {
      // The raw MutableSharedFlow cast drops the Unit type argument; the object is still the
      // component's single user-updates flow.
      return new NotifyUserUpdated((MutableSharedFlow) appComponentImpl.userUpdatesProvider.get());
    }

    private SignOut signOut() {
      // SignOut gets a new FirebaseAuth lookup, a new FillUserIds and a new ClearSubscriptionData,
      // plus a NotifyUserUpdated over the shared flow.
      return new SignOut(appComponentImpl.applicationContext, appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated(), clearSubscriptionData());
    }

    @Override
    public void inject(AccountViewModel accountViewModel) {
      injectAccountViewModel(accountViewModel);
    }
  }

  // ProfileViewModel gets the shared UserRepository and MetricsRepository and a new
  // RemindersRepository.
  private static final class ProfileViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent {
    private final ProfileViewModelSubcomponentImpl profileViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileViewModel profileViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      ProfileViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      ProfileViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      ProfileViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      return instance;
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
      injectProfileViewModel(profileViewModel);
    }
  }

  // CountryPhoneCodeSelectDialogViewModel needs only the Context.
  private static final class CountryPhoneCodeSelectDialogViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent {
    private final CountryPhoneCodeSelectDialogViewModelSubcomponentImpl countryPhoneCodeSelectDialogViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CountryPhoneCodeSelectDialogViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        CountryPhoneCodeSelectDialogViewModel countryPhoneCodeSelectDialogViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private CountryPhoneCodeSelectDialogViewModel injectCountryPhoneCodeSelectDialogViewModel(CountryPhoneCodeSelectDialogViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      return instance;
    }

    @Override
    public void inject(CountryPhoneCodeSelectDialogViewModel countryPhoneCodeSelectDialogViewModel) {
      injectCountryPhoneCodeSelectDialogViewModel(countryPhoneCodeSelectDialogViewModel);
    }
  }

  // LoginViewModel's HandleIntent is assembled here from fifteen dependencies; most are built per
  // injection, and some, such as SignInWithCredential and GetCountryCode, are built more than
  // once.
  private static final class LoginViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent {
    private final LoginViewModelSubcomponentImpl loginViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginViewModel loginViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private app.brarivel.feature.firebase.functions.FirebaseFunctions firebaseFunctions() {
      return new app.brarivel.feature.firebase.functions.FirebaseFunctions((Gson) appComponentImpl.provideGsonProvider.get(), appComponentImpl.firebaseFunctions());
    }

    private GetCountryCode getCountryCode() {
      // GetCountryCode wraps a new GetLocale. handleIntent() calls this twice, once directly and
      // once through getCountryPhoneCode(), giving two separate GetCountryCode objects.
      return new GetCountryCode(getLocale());
    }

    private GetCountryPhoneCode getCountryPhoneCode() {
      return new GetCountryPhoneCode(getCountryCode());
    }

    private GetLocale getLocale() {
      // GetLocale reads the shared StorageDataSource.
      return new GetLocale((StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private GetUser getUser() {
      return new GetUser((UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    private HandleIntent handleIntent() {
      // signInWithGoogle, signInWithFacebook and signInWithEmail each call signInWithCredential(),
      // and HandleIntent takes one more directly, so four SignInWithCredential objects exist, each
      // with its own FillUserIds and NotifyUserUpdated over one shared flow.
      return new HandleIntent((SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get(), firebaseFunctions(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get(), signInWithGoogle(), signInWithFacebook(), signUpWithEmailAndPassword(), signInWithEmail(), signInWithCredential(), getUser(), appComponentImpl.firebaseAuth(), appComponentImpl.resources(), getCountryCode(), getCountryPhoneCode(), appComponentImpl.enqueueSubscriptionDataUpdate());
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      // HandleIntent is set before SignInWithApple; the latter is built on its own and is not part
      // of HandleIntent.
      LoginViewModel_MembersInjector.injectHandleIntent(instance, handleIntent());
      LoginViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      LoginViewModel_MembersInjector.injectSignInWithApple(instance, signInWithApple());
      return instance;
    }

    private NotifyUserUpdated notifyUserUpdated() {
      // Each NotifyUserUpdated is a new wrapper around the single flow from userUpdatesProvider.
      return new NotifyUserUpdated((MutableSharedFlow) appComponentImpl.userUpdatesProvider.get());
    }

    private SignInWithApple signInWithApple() {
      // SignInWithApple uses FirebaseAuth, FillUserIds and NotifyUserUpdated directly instead of
      // going through SignInWithCredential.
      return new SignInWithApple(appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated());
    }

    private SignInWithCredential signInWithCredential() {
      return new SignInWithCredential(appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated());
    }

    private SignInWithEmail signInWithEmail() {
      // SignInWithEmail, SignInWithFacebook and SignInWithGoogle each delegate to their own
      // SignInWithCredential.
      return new SignInWithEmail(signInWithCredential());
    }

    private SignInWithFacebook signInWithFacebook() {
      return new SignInWithFacebook(signInWithCredential());
    }

    private SignInWithGoogle signInWithGoogle() {
      return new SignInWithGoogle(signInWithCredential());
    }

    private SignUpWithEmailAndPassword signUpWithEmailAndPassword() {
      // SignUpWithEmailAndPassword has the same three kinds of dependency as SignInWithApple, each
      // built anew.
      return new SignUpWithEmailAndPassword(appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated());
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }
  }

  // LibraryViewModel gets a new LibraryRepository, ObserveMeditationsLibrary and
  // ObserveHasSubscription, plus shared storage and subscriptions.
  private static final class LibraryViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent {
    private final LibraryViewModelSubcomponentImpl libraryViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LibraryViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        LibraryViewModel libraryViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private LibraryViewModel injectLibraryViewModel(LibraryViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      LibraryViewModel_MembersInjector.injectRepository(instance, libraryRepository());
      LibraryViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      LibraryViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      LibraryViewModel_MembersInjector.injectObserveMeditationsLibrary(instance, observeMeditationsLibrary());
      LibraryViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private ObserveMeditationsLibrary observeMeditationsLibrary() {
      return new ObserveMeditationsLibrary((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    @Override
    public void inject(LibraryViewModel libraryViewModel) {
      injectLibraryViewModel(libraryViewModel);
    }
  }

  // PlayerViewModel reads the shared listened-activity, user, storage, favorites and downloads
  // objects, plus new player, streak and enqueue helpers.
  private static final class PlayerViewModelSubcomponentImpl implements 
          ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent {
    private final PlayerViewModelSubcomponentImpl playerViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PlayerViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerViewModel playerViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    private IncrementStreakCount incrementStreakCount() {
      // IncrementStreakCount gets one local and one remote streak repository directly and a
      // FetchStreakInfo that builds a second pair of each; both local ones wrap the same
      // StorageDataSource.
      return new IncrementStreakCount(
          appComponentImpl.streakInfoRepository(),
          appComponentImpl.streakInfoRemoteRepository(),
          appComponentImpl.fetchStreakInfo());
    }

    private PlayerRepository playerRepository() {
      // PlayerRepository uses the shared StrapiDataSource and a new GetMainInfo.
      return new PlayerRepository(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          appComponentImpl.getMainInfo());
    }

    private PlayerViewModel injectPlayerViewModel(PlayerViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      PlayerViewModel_MembersInjector.injectPlayerRepository(instance, playerRepository());
      PlayerViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectListenedActivityRepository(instance, (ListenedActivityRepository) appComponentImpl.listenedActivityRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      // FavoritesRepository is the component singleton, the same object SetViewModel and
      // ForYouViewModel hold.
      PlayerViewModel_MembersInjector.injectFavoritesRepository(instance, (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectDownloadsRepository(instance, (DownloadsRepository) appComponentImpl.downloadsRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectEnqueueListenedIdsUpdate(instance, appComponentImpl.enqueueListenedIdsUpdate());
      PlayerViewModel_MembersInjector.injectIncrementStreakCount(instance, incrementStreakCount());
      return instance;
    }

    @Override
    public void inject(PlayerViewModel playerViewModel) {
      injectPlayerViewModel(playerViewModel);
    }
  }

  // SetViewModel gets twelve members; its observers for listened ids, favourite ids,
  // you-may-also-like and subscription status are new per injection.
  private static final class SetViewModelSubcomponentImpl
      implements ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent {
    private final SetViewModelSubcomponentImpl setViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SetViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, SetViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private LibraryRepository libraryRepository() {
      return new LibraryRepository(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          appComponentImpl.getMainInfo());
    }

    private ObserveFavoriteMeditationIds observeFavoriteMeditationIds() {
      // ObserveFavoriteMeditationIds wraps the shared FavoritesRepository, the same one injected
      // directly into this view model.
      return new ObserveFavoriteMeditationIds(
          (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private ObserveListenedIds observeListenedIds() {
      // ObserveListenedIds reads the shared StorageDataSource.
      return new ObserveListenedIds((StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private ObserveYouMayAlsoLike observeYouMayAlsoLike() {
      return new ObserveYouMayAlsoLike((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private SetViewModel injectSetViewModel(SetViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SetViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      SetViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      SetViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      SetViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      SetViewModel_MembersInjector.injectFavoritesRepository(instance, (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
      SetViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      SetViewModel_MembersInjector.injectDownloadsRepository(instance, (DownloadsRepository) appComponentImpl.downloadsRepositoryProvider.get());
      SetViewModel_MembersInjector.injectObserveListenedIds(instance, observeListenedIds());
      SetViewModel_MembersInjector.injectObserveFavoriteMeditationIds(instance, observeFavoriteMeditationIds());
      SetViewModel_MembersInjector.injectObserveYouMayAlsoLike(instance, observeYouMayAlsoLike());
      SetViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    @Override
    public void inject(SetViewModel setViewModel) {
      injectSetViewModel(setViewModel);
    }
  }

  // ForYouViewModel takes fourteen members; most observers are built per injection around the
  // shared Strapi and storage data sources.
  private static final class ForYouViewModelSubcomponentImpl
      implements ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent {
    private final ForYouViewModelSubcomponentImpl forYouViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ForYouViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, ForYouViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetUserCountOverall getUserCountOverall() {
      // GetUserCountOverall holds a Firestore instance from firebaseFirestore(), obtained anew for
      // each injection.
      return new GetUserCountOverall(appComponentImpl.firebaseFirestore());
    }

    private ObserveSosSets observeSosSets() {
      // Called three times per injection: once for the view model, once in
      // observeRecentMeditations() and once in observeFavorites(), so ForYouViewModel ends up with
      // three separate ObserveSosSets objects.
      return new ObserveSosSets(
          appComponentImpl.applicationContext,
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveMeditationOfTheDay observeMeditationOfTheDay() {
      return new ObserveMeditationOfTheDay(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveReadyToStart observeReadyToStart() {
      return new ObserveReadyToStart(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private ObserveMeditationsNew observeMeditationsNew() {
      return new ObserveMeditationsNew(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveRecommendedMeditations observeRecommendedMeditations() {
      return new ObserveRecommendedMeditations(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private ObserveRecentMeditations observeRecentMeditations() {
      // ObserveRecentMeditations wraps its own ObserveSosSets besides the two shared data sources.
      return new ObserveRecentMeditations(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          observeSosSets());
    }

    private ObserveFavoriteMeditationIds observeFavoriteMeditationIds() {
      return new ObserveFavoriteMeditationIds(
          (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
    }

    private ObserveFavorites observeFavorites() {
      // ObserveFavorites combines the StrapiDataSource, a new ObserveFavoriteMeditationIds over
      // the shared FavoritesRepository and another ObserveSosSets.
      return new ObserveFavorites(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          observeFavoriteMeditationIds(),
          observeSosSets());
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private ForYouViewModel injectForYouViewModel(ForYouViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      ForYouViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      ForYouViewModel_MembersInjector.injectGetUserCountOverall(instance, getUserCountOverall());
      ForYouViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      ForYouViewModel_MembersInjector.injectObserveSosSets(instance, observeSosSets());
      ForYouViewModel_MembersInjector.injectObserveMeditationOfTheDay(instance, observeMeditationOfTheDay());
      ForYouViewModel_MembersInjector.injectObserveReadyToStart(instance, observeReadyToStart());
      ForYouViewModel_MembersInjector.injectFavoritesRepository(instance, (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
      ForYouViewModel_MembersInjector.injectObserveMeditationsNew(instance, observeMeditationsNew());
      ForYouViewModel_MembersInjector.injectObserveRecommendedMeditations(instance, observeRecommendedMeditations());
      ForYouViewModel_MembersInjector.injectObserveRecentMeditations(instance, observeRecentMeditations());
      ForYouViewModel_MembersInjector.injectEnqueueListenedIdsUpdate(instance, appComponentImpl.enqueueListenedIdsUpdate());
      ForYouViewModel_MembersInjector.injectObserveFavorites(instance, observeFavorites());
      ForYouViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    @Override
    public void inject(ForYouViewModel forYouViewModel) {
      injectForYouViewModel(forYouViewModel);
    }
  }

  // EmailVerificationViewModel gets Resources from AppModule and a GetUser over the shared
  // UserRepository.
  private static final class EmailVerificationViewModelSubcomponentImpl
      implements ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent {

    private final EmailVerificationViewModelSubcomponentImpl emailVerificationViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private EmailVerificationViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, EmailVerificationViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetUser getUser() {
      return new GetUser((UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    private EmailVerificationViewModel injectEmailVerificationViewModel(
        EmailVerificationViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      // resources() calls AppModule with the application Context each time.
      EmailVerificationViewModel_MembersInjector.injectResources(instance, appComponentImpl.resources());
      EmailVerificationViewModel_MembersInjector.injectGetUser(instance, getUser());
      return instance;
    }

    @Override
    public void inject(EmailVerificationViewModel emailVerificationViewModel) {
      injectEmailVerificationViewModel(emailVerificationViewModel);
    }
  }

  // The constructor appears before the field declarations; Java runs field initializers first and
  // then assigns appComponentImpl in the constructor body, so source order has no effect.
  private static final class NewContentDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent {

    private NewContentDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NewContentDialogFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }
    private final NewContentDialogFragmentSubcomponentImpl newContentDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NewContentDialogFragment injectNewContentDialogFragment(
        NewContentDialogFragment instance) {
      // Only the Android injector is set; the dialog receives a new dispatcher built from the
      // 64-entry map on every injection.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NewContentDialogFragment fragment) {
      injectNewContentDialogFragment(fragment);
    }
  }

  // Same shape as the new-content dialog subcomponent: only a fresh Android injector.
  private static final class MoodDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent {

    private MoodDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MoodDialogFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }
    private final MoodDialogFragmentSubcomponentImpl moodDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MoodDialogFragment injectMoodDialogFragment(MoodDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MoodDialogFragment fragment) {
      injectMoodDialogFragment(fragment);
    }
  }

  // LibraryFragment gets a new Android injector and the shared StorageDataSource.
  private static final class LibraryFragmentSubcomponentImpl
      implements FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent {
    private final LibraryFragmentSubcomponentImpl libraryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LibraryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LibraryFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LibraryFragment_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(LibraryFragment fragment) {
      injectLibraryFragment(fragment);
    }
  }

  // SleepFragment mirrors LibraryFragment: Android injector plus shared StorageDataSource.
  private static final class SleepFragmentSubcomponentImpl
      implements FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent {
    private final SleepFragmentSubcomponentImpl sleepFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SleepFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SleepFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private SleepFragment injectSleepFragment(SleepFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SleepFragment_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(SleepFragment fragment) {
      injectSleepFragment(fragment);
    }
  }

  // MusicFragment gets only its Android injector.
  private static final class MusicFragmentSubcomponentImpl
      implements FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent {

    private MusicFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MusicFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }
    private final MusicFragmentSubcomponentImpl musicFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MusicFragment injectMusicFragment(MusicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MusicFragment fragment) {
      injectMusicFragment(fragment);
    }
  }

  // ProfileFragment gets its Android injector and the shared MetricsRepository.
  private static final class ProfileFragmentSubcomponentImpl
      implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProfileFragment_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }
  }
  // ForYouFragment gets the shared StorageDataSource and the shared Trace, the same Trace
  // SplashScreenViewModel and App hold.
  private static final class ForYouFragmentSubcomponentImpl implements FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent {
    private final ForYouFragmentSubcomponentImpl forYouFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ForYouFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForYouFragment forYouFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    private ForYouFragment injectForYouFragment(ForYouFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ForYouFragment_MembersInjector.injectStorageDataSource(instance, appComponentImpl.storageDataSourceProvider.get());
      ForYouFragment_MembersInjector.injectContentFirstShowTrace(instance, appComponentImpl.firstContentShowTraceProvider.get());
      return instance;
    }

    @Override
    public void inject(ForYouFragment fragment) {
      injectForYouFragment(fragment);
    }
  }

  // Most activity subcomponents below set only the Android injector through
  // DaggerAppCompatActivity; each builds a new dispatcher per injection.
  private static final class OnboardingPersonalizationActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent {
    private final OnboardingPersonalizationActivitySubcomponentImpl onboardingPersonalizationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingPersonalizationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingPersonalizationActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private OnboardingPersonalizationActivity injectOnboardingPersonalizationActivity(
        OnboardingPersonalizationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(OnboardingPersonalizationActivity activity) {
      injectOnboardingPersonalizationActivity(activity);
    }
  }

  private static final class CalendarActivitySubcomponentImpl implements ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent {
    private final CalendarActivitySubcomponentImpl calendarActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CalendarActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CalendarActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      // CalendarViewModel has its own subcomponent, so nothing calendar-specific is set on the
      // activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CalendarActivity activity) {
      injectCalendarActivity(activity);
    }
  }

  private static final class EditProfileActivitySubcomponentImpl implements ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EditProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditProfileActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // EditProfileViewModel has its own subcomponent; the activity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }
  }

  private static final class SyvaNixActivitySubcomponentImpl implements ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent {
    private final SyvaNixActivitySubcomponentImpl syvaNixActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SyvaNixActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SyvaNixActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private SyvaNixActivity injectSyvaNixActivity(SyvaNixActivity instance) {
      // SyvaNixViewModel is injected by its own subcomponent; the activity receives only the
      // injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SyvaNixActivity activity) {
      injectSyvaNixActivity(activity);
    }
  }

  private static final class DeeplinkActivitySubcomponentImpl implements ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent {
    private final DeeplinkActivitySubcomponentImpl deeplinkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DeeplinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeeplinkActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      // DeeplinkActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }
  }

  private static final class ShareActivitySubcomponentImpl implements ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent {
    private final ShareActivitySubcomponentImpl shareActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ShareActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShareActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private ShareActivity injectShareActivity(ShareActivity instance) {
      // ShareActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }
  }

  private static final class OnboardingRemindersActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent {
    private final OnboardingRemindersActivitySubcomponentImpl onboardingRemindersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingRemindersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingRemindersActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private OnboardingRemindersActivity injectOnboardingRemindersActivity(
        OnboardingRemindersActivity instance) {
      // OnboardingRemindersActivity receives only the injector; its reminders repository goes to
      // the view model instead.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(OnboardingRemindersActivity activity) {
      injectOnboardingRemindersActivity(activity);
    }
  }

  private static final class RemindersActivitySubcomponentImpl implements ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent {
    private final RemindersActivitySubcomponentImpl remindersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RemindersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RemindersActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private RemindersActivity injectRemindersActivity(RemindersActivity instance) {
      // RemindersActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(RemindersActivity activity) {
      injectRemindersActivity(activity);
    }
  }

  private static final class OnboardingCarouselActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent {
    private final OnboardingCarouselActivitySubcomponentImpl onboardingCarouselActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingCarouselActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingCarouselActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private OnboardingCarouselActivity injectOnboardingCarouselActivity(
        OnboardingCarouselActivity instance) {
      // OnboardingCarouselActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(OnboardingCarouselActivity activity) {
      injectOnboardingCarouselActivity(activity);
    }
  }

  private static final class SelectLanguageActivitySubcomponentImpl implements ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent {
    private final SelectLanguageActivitySubcomponentImpl selectLanguageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectLanguageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectLanguageActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private SelectLanguageActivity injectSelectLanguageActivity(SelectLanguageActivity instance) {
      // SelectLanguageActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SelectLanguageActivity activity) {
      injectSelectLanguageActivity(activity);
    }
  }

  private static final class OnboardingFirstLessonActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent {
    private final OnboardingFirstLessonActivitySubcomponentImpl onboardingFirstLessonActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFirstLessonActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingFirstLessonActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private OnboardingFirstLessonActivity injectOnboardingFirstLessonActivity(
        OnboardingFirstLessonActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Besides the injector, this activity receives the shared MetricsRepository directly.
      OnboardingFirstLessonActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingFirstLessonActivity activity) {
      injectOnboardingFirstLessonActivity(activity);
    }
  }

  // Service subcomponent: no Android injector is set, only the single ListenedActivityRepository
  // shared with PlayerViewModel and every MoodTrackerRepository.
  private static final class MediaPlaybackServiceSubcomponentImpl implements ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent {
    private final MediaPlaybackServiceSubcomponentImpl mediaPlaybackServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MediaPlaybackServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MediaPlaybackService service) {
      this.appComponentImpl = appComponentImpl;

    }

    private MediaPlaybackService injectMediaPlaybackService(MediaPlaybackService instance) {
      MediaPlaybackService_MembersInjector.injectListenedActivityRepository(instance, appComponentImpl.listenedActivityRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MediaPlaybackService service) {
      injectMediaPlaybackService(service);
    }
  }

  private static final class OnboardingQuestionActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent {
    private final OnboardingQuestionActivitySubcomponentImpl onboardingQuestionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingQuestionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingQuestionActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private OnboardingQuestionActivity injectOnboardingQuestionActivity(
        OnboardingQuestionActivity instance) {
      // OnboardingQuestionActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(OnboardingQuestionActivity activity) {
      injectOnboardingQuestionActivity(activity);
    }
  }

  private static final class SubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubscriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // SubscriptionActivity receives the shared SubscriptionsRepository, the same object
      // SubscriptionViewModel and MainActivity get.
      SubscriptionActivity_MembersInjector.injectSubscriptionsRepository(instance, appComponentImpl.subscriptionsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }
  }

  private static final class MeditationEndActivitySubcomponentImpl implements ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent {
    private final MeditationEndActivitySubcomponentImpl meditationEndActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MeditationEndActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MeditationEndActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private MeditationEndActivity injectMeditationEndActivity(MeditationEndActivity instance) {
      // MeditationEndActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MeditationEndActivity activity) {
      injectMeditationEndActivity(activity);
    }
  }

  private static final class FBEmailActivitySubcomponentImpl implements ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent {
    private final FBEmailActivitySubcomponentImpl fBEmailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FBEmailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FBEmailActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private FBEmailActivity injectFBEmailActivity(FBEmailActivity instance) {
      // FBEmailActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(FBEmailActivity activity) {
      injectFBEmailActivity(activity);
    }
  }

  private static final class AboutActivitySubcomponentImpl implements ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent {
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // AboutActivity receives the shared MetricsRepository, while AboutViewModel gets no
      // repository at all.
      AboutActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }
  private static final class AccountActivitySubcomponentImpl implements ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AccountActivitySubcomponentImpl accountActivitySubcomponentImpl = this;

    private AccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountActivity accountActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      // AccountActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }

  private static final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity loginActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // FacebookModule is asked for a login manager on each injection; no provider field caches
      // it.
      LoginActivity_MembersInjector.injectFacebookLoginManager(instance, FacebookModule_LoginManagerFactory.loginManager(appComponentImpl.facebookModule));
      LoginActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      // FirebaseAuth comes from firebaseAuth(), so this activity triggers its own app and auth
      // module calls.
      LoginActivity_MembersInjector.injectFirebaseAuth(instance, appComponentImpl.firebaseAuth());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  private static final class PlayerActivitySubcomponentImpl implements ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl = this;

    private PlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerActivity playerActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // PlayerActivity gets a new RatingRepository plus shared metrics and storage.
      PlayerActivity_MembersInjector.injectRatingRepository(instance, ratingRepository());
      PlayerActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      PlayerActivity_MembersInjector.injectStorageDataSource(instance, appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    private RatingRepository ratingRepository() {
      return new RatingRepository(appComponentImpl.storageDataSourceProvider.get(), appComponentImpl.metricsRepositoryProvider.get());
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }
  }

  private static final class SetActivitySubcomponentImpl implements ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.SetActivitySubcomponentImpl setActivitySubcomponentImpl = this;

    private SetActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SetActivity setActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private SetActivity injectSetActivity(SetActivity instance) {
      // SetActivity receives only the injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SetActivity activity) {
      injectSetActivity(activity);
    }
  }

  private static final class SplashScreenActivitySubcomponentImpl implements ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    private SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashScreenActivity splashScreenActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // SplashScreenActivity receives only the injector; the splash dependencies are set on
      // SplashScreenViewModel.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }
  }

  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final app.brarivel.di.DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity gets three shared singletons after its injector: metrics, subscriptions and
      // storage.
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

  // Factory for the share result receiver subcomponent, whose only work is setting
  // MetricsRepository.
  private static final class ShareResultReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareResultReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent create(
        ShareResultReceiver receiver) {
      // A null receiver fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(receiver);
      return new app.brarivel.di.DaggerAppComponent.ShareResultReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  // Factory for the alarm receiver subcomponent, which sets reminders and new-content
  // repositories.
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

  // Factory for the boot receiver subcomponent, which sets a RemindersRepository.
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

  // Factory for the NewContentViewModel subcomponent.
  private static final class NewContentViewModelSubcomponentFactory implements ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewContentViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeNewContentViewModel.NewContentViewModelSubcomponent create(
        NewContentViewModel model) {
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

  // Factory for the CalendarViewModel subcomponent.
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

  // Factory for the MainViewModel subcomponent.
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

  private static final class OnboardingCarouselViewModelSubcomponentFactory implements ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingCarouselViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

        /**
         * Takes the instance that will be injected. Each call builds a new subcomponent and
         * nothing is cached, so two calls with the same model give two separate subcomponents.
         */
        // Null models are rejected here the same way as in the other view-model factories.
        @Override
        public ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent create(
                OnboardingCarouselViewModel model) {
            Preconditions.checkNotNull(model);
            return new OnboardingCarouselViewModelSubcomponentImpl(appComponentImpl, model);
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

    // Factory for the SplashScreenViewModel subcomponent.
    private static final class SplashScreenViewModelSubcomponentFactory implements
            ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashScreenViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent create(
                SplashScreenViewModel model) {
            Preconditions.checkNotNull(model);
            return new SplashScreenViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class MeditationEndViewModelSubcomponentFactory implements
            ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MeditationEndViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent create(
                MeditationEndViewModel model) {
            Preconditions.checkNotNull(model);
            return new MeditationEndViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class SelectLanguageViewModelSubcomponentFactory implements
            ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SelectLanguageViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent create(
                SelectLanguageViewModel model) {
            Preconditions.checkNotNull(model);
            return new SelectLanguageViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class OnboardingFirstLessonViewModelSubcomponentFactory implements
            ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private OnboardingFirstLessonViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent create(
                OnboardingFirstLessonViewModel model) {
            Preconditions.checkNotNull(model);
            return new OnboardingFirstLessonViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class OnboardingQuestionViewModelSubcomponentFactory implements
            ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private OnboardingQuestionViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent create(
                OnboardingQuestionViewModel model) {
            Preconditions.checkNotNull(model);
            return new OnboardingQuestionViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class SubscriptionViewModelSubcomponentFactory implements
            ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SubscriptionViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent create(
                SubscriptionViewModel model) {
            Preconditions.checkNotNull(model);
            return new SubscriptionViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class FBEmailViewModelSubcomponentFactory implements
            ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FBEmailViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeFBEmailViewModelInjector.FBEmailViewModelSubcomponent create(
                FBEmailViewModel model) {
            Preconditions.checkNotNull(model);
            return new FBEmailViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class MusicViewModelSubcomponentFactory implements
            ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MusicViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent create(
                MusicViewModel model) {
            Preconditions.checkNotNull(model);
            return new MusicViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class SleepViewModelSubcomponentFactory implements
            ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SleepViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent create(
                SleepViewModel model) {
            Preconditions.checkNotNull(model);
            return new SleepViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class AccountViewModelSubcomponentFactory implements
            ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AccountViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent create(
                AccountViewModel model) {
            Preconditions.checkNotNull(model);
            return new AccountViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class ProfileViewModelSubcomponentFactory implements
            ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ProfileViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent create(
                ProfileViewModel model) {
            Preconditions.checkNotNull(model);
            return new ProfileViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class CountryPhoneCodeSelectDialogViewModelSubcomponentFactory implements
            ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CountryPhoneCodeSelectDialogViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent create(
                CountryPhoneCodeSelectDialogViewModel model) {
            Preconditions.checkNotNull(model);
            return new CountryPhoneCodeSelectDialogViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    // Factory for the LoginViewModel subcomponent, which builds HandleIntent and SignInWithApple.
    private static final class LoginViewModelSubcomponentFactory implements
            ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LoginViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release.LoginViewModelSubcomponent create(
                LoginViewModel model) {
            Preconditions.checkNotNull(model);
            return new LoginViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class LibraryViewModelSubcomponentFactory implements
            ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LibraryViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeLibraryViewModelInjector.LibraryViewModelSubcomponent create(
                LibraryViewModel model) {
            Preconditions.checkNotNull(model);
            return new LibraryViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class PlayerViewModelSubcomponentFactory implements
            ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PlayerViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent create(
                PlayerViewModel model) {
            Preconditions.checkNotNull(model);
            return new PlayerViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class SetViewModelSubcomponentFactory implements
            ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SetViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent create(
                SetViewModel model) {
            Preconditions.checkNotNull(model);
            return new SetViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class EmailVerificationViewModelSubcomponentFactory implements
            ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EmailVerificationViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent create(
                EmailVerificationViewModel model) {
            Preconditions.checkNotNull(model);
            return new EmailVerificationViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    // Factory for the ForYouViewModel subcomponent.
    private static final class ForYouViewModelSubcomponentFactory implements
            ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ForYouViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent create(
                ForYouViewModel model) {
            Preconditions.checkNotNull(model);
            return new ForYouViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    private static final class NewContentDialogFragmentSubcomponentFactory implements
            FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private NewContentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent create(
                NewContentDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewContentDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class MoodDialogFragmentSubcomponentFactory implements
            FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MoodDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent create(
                MoodDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MoodDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class MusicFragmentSubcomponentFactory implements
            FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MusicFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent create(MusicFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MusicFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class SleepFragmentSubcomponentFactory implements
            FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SleepFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent create(SleepFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SleepFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class ProfileFragmentSubcomponentFactory implements
            FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
                ProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProfileFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class LibraryFragmentSubcomponentFactory implements
            FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LibraryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent create(
                LibraryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LibraryFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

  // Builds AppComponentImpl: every module is made with its no-argument constructor, so none
  // carries caller state, and a null context is rejected before any module exists.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(
        Context context) {
      Preconditions.checkNotNull(context);
      // Argument order must match the AppComponentImpl constructor; each parameter has its own
      // module type, so a swapped pair would not compile.
      return new AppComponentImpl(new ParserModule(), new HttpClientModule(), new AppModule(), new AuthModule(), new AmplitudeModule(), new FirebaseModule(), new FirebaseAppCheckProviderModule(), new FirebaseFunctionsModule(), new FirebasePerormanceModule(), new FacebookModule(), new WorkModule(), context);
    }
  }

  // Activity factories follow; each is handed out fresh by a provider in initialize and builds one
  // subcomponent per activity instance.
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SplashScreenActivitySubcomponentFactory implements ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent create(
        SplashScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashScreenActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SetActivitySubcomponentFactory implements ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent create(
        SetActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SetActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PlayerActivitySubcomponentFactory implements ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent create(
        PlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent create(
        LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AccountActivitySubcomponentFactory implements ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent create(
        AccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AccountActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AboutActivitySubcomponentFactory implements ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent create(
        AboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AboutActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class FBEmailActivitySubcomponentFactory implements ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FBEmailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent create(
        FBEmailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FBEmailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MeditationEndActivitySubcomponentFactory implements ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MeditationEndActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent create(
        MeditationEndActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MeditationEndActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SubscriptionActivitySubcomponentFactory implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent create(
        SubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingQuestionActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingQuestionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent create(
        OnboardingQuestionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingQuestionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for the service subcomponent, which sets only ListenedActivityRepository.
  private static final class MediaPlaybackServiceSubcomponentFactory implements ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaPlaybackServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent create(
        MediaPlaybackService instance) {
      Preconditions.checkNotNull(instance);
      return new MediaPlaybackServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingFirstLessonActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingFirstLessonActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent create(
        OnboardingFirstLessonActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingFirstLessonActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingCarouselActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingCarouselActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent create(
        OnboardingCarouselActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingCarouselActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectLanguageActivitySubcomponentFactory implements ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectLanguageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent create(
        SelectLanguageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectLanguageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RemindersActivitySubcomponentFactory implements ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RemindersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent create(
        RemindersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RemindersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingRemindersActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingRemindersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent create(
        OnboardingRemindersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingRemindersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DeeplinkActivitySubcomponentFactory implements ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeeplinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent create(
        DeeplinkActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeeplinkActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The accepted type is SyvaNixActivity, while the contributing module is named
   * ContributeSaveMoodActivity. To trace this binding, search by SyvaNixActivity rather than by
   * the module name.
   */
  private static final class SyvaNixActivitySubcomponentFactory implements ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyvaNixActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent create(
        SyvaNixActivity instance) {
      Preconditions.checkNotNull(instance);
      // The subcomponent receives only the parent component and this SyvaNixActivity.
      return new SyvaNixActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ShareActivitySubcomponentFactory implements ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent create(
        ShareActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ShareActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EditProfileActivitySubcomponentFactory implements ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent create(
        EditProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditProfileActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CalendarActivitySubcomponentFactory implements ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CalendarActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent create(
        CalendarActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CalendarActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingPersonalizationActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingPersonalizationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent create(
        OnboardingPersonalizationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingPersonalizationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for the ForYouFragment subcomponent.
  private static final class ForYouFragmentSubcomponentFactory implements FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForYouFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent create(
        ForYouFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ForYouFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
