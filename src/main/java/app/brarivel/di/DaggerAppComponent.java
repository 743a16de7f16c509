package app.brarivel.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.di.HttpClientModule;
import app.brarivel.data.di.ParserModule;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.amplitude.AmplitudeModule;
import app.brarivel.feature.amplitude.AmplitudeModule_ClientFactory;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid;
import app.brarivel.feature.auth.AuthModule;
import app.brarivel.feature.auth.interactor.FillUserIds;
import app.brarivel.feature.facebook.FacebookModule;
import app.brarivel.feature.firebase.FetchRemoteConfig;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule;
import app.brarivel.feature.firebase.FirebaseModule;
import app.brarivel.feature.firebase.FirebaseModule_AppFactory;
import app.brarivel.feature.firebase.FirebaseModule_AuthFactory;
import app.brarivel.feature.firebase.FirebaseModule_FirestoreFactory;
import app.brarivel.feature.firebase.FirebaseModule_RemoteConfigFactory;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule_FunctionsFactory;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule;
import app.brarivel.feature.main.info.GetMainInfo;
import app.brarivel.feature.strapi.UpdateStrapiCollectionCache;
import app.brarivel.feature.strapi.UpdateStrapiContentCache;
import app.brarivel.feature.streak.FetchStreakInfo;
import app.brarivel.feature.streak.StreakInfoRemoteRepository;
import app.brarivel.feature.streak.StreakInfoRepository;
import app.brarivel.service.UpdateDailyQuoteWorker;
import app.brarivel.service.UpdateDailyQuoteWorker_Factory;
import app.brarivel.service.UpdateListenedIdsWorker;
import app.brarivel.service.UpdateListenedIdsWorker_Factory;
import app.brarivel.service.UpdateMainInfoWorker;
import app.brarivel.service.UpdateMainInfoWorker_Factory;
import app.brarivel.service.UpdateMeditationOfTheDayWorker;
import app.brarivel.service.UpdateMeditationOfTheDayWorker_Factory;
import app.brarivel.service.UpdateStrapiContentWorker;
import app.brarivel.service.UpdateStrapiContentWorker_Factory;
import app.brarivel.service.UpdateStreakInfoWorker;
import app.brarivel.service.UpdateStreakInfoWorker_Factory;
import app.brarivel.service.UpdateSubscriptionDataWorker;
import app.brarivel.service.UpdateSubscriptionDataWorker_Factory;
import app.brarivel.ui.di.ActivityModule_ContributeSplashScreenActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSubscriptionActivityInjector;
import app.brarivel.ui.di.AppModule;
import app.brarivel.ui.di.FragmentModule_ContributeSleepFragment;
import app.brarivel.ui.di.ViewModelModule_ContributeSleepViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSplashScreenViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSubscriptionViewModelInjector;
import app.brarivel.work.CustomWorkerFactory;
import app.brarivel.work.EnqueueFetchDailyQuote;
import app.brarivel.work.EnqueueFetchMainInfo;
import app.brarivel.work.EnqueueListenedIdsUpdate;
import app.brarivel.work.EnqueueMeditationOfTheDayUpdate;
import app.brarivel.work.EnqueueStrapiContentUpdate;
import app.brarivel.work.EnqueueSubscriptionDataUpdate;
import app.brarivel.work.EnqueueUpdateStreakInfoWorker;
import app.brarivel.work.WorkModule;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Dagger entry point for the application graph. The implementation class is private and its
 * constructor is private, so the graph is built only from inside this class.
 */
public final class DaggerAppComponent {

  /**
   * Holds the module instances and the providers for one application graph. Methods without a
   * provider field build a fresh object on every call and cache nothing here.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final FirebaseModule firebaseModule;

    private final AmplitudeModule amplitudeModule;

    private final AppModule appModule;

    private final WorkModule workModule;

    private final FirebaseFunctionsModule firebaseFunctionsModule;

    private final FacebookModule facebookModule;

    private final Context applicationContext;

    /**
     * Always the same object as this. It is final, so it cannot point to another graph.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields below are not set where they are declared, so they stay null until they
     * are assigned. Calling get() on one of them before that throws a NullPointerException.
     */
    private Provider<UpdateStrapiContentWorker.Factory> factoryProvider;

    private Provider<UpdateListenedIdsWorker.Factory> factoryProvider2;

    private Provider<UpdateMeditationOfTheDayWorker.Factory> factoryProvider3;

    private Provider<UpdateDailyQuoteWorker.Factory> factoryProvider4;

    private Provider<UpdateStreakInfoWorker.Factory> factoryProvider5;

    private Provider<UpdateSubscriptionDataWorker.Factory> factoryProvider6;

    private Provider<UpdateMainInfoWorker.Factory> factoryProvider7;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent.Factory> sleepFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent.Factory> sleepViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent.Factory> splashScreenViewModelSubcomponentFactoryProvider;

    private Provider<StorageDataSource> storageDataSourceProvider;

    private Provider<FirebaseStorage> storageProvider;

    private Provider<StrapiDataSource> strapiDataSourceProvider;

    private Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider;

    private Provider<StreakInfoRepository> streakInfoRepositoryProvider;

    private Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent.Factory> subscriptionViewModelSubcomponentFactoryProvider;

    private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

    private UpdateStrapiContentWorker_Factory updateStrapiContentWorkerProvider;

    private UpdateListenedIdsWorker_Factory updateListenedIdsWorkerProvider;

    private UpdateMainInfoWorker_Factory updateMainInfoWorkerProvider;

    private UpdateDailyQuoteWorker_Factory updateDailyQuoteWorkerProvider;

    private UpdateStreakInfoWorker_Factory updateStreakInfoWorkerProvider;

    private UpdateSubscriptionDataWorker_Factory updateSubscriptionDataWorkerProvider;

    private UpdateMeditationOfTheDayWorker_Factory updateMeditationOfTheDayWorkerProvider;

    private Provider<UpdateStrapiCollectionCache> updateStrapiCollectionCacheProvider;

    private Provider<UpdateStrapiContentCache> updateStrapiContentCacheProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<MutableSharedFlow<Unit>> userUpdatesProvider;

    /**
     * Each module argument is used as given. The application Context is kept and shared by every
     * object built from this graph.
     */
    private AppComponentImpl(ParserModule parserModule, HttpClientModule httpClientModule, AppModule appModule, AuthModule authModule, AmplitudeModule amplitudeModule, FirebaseModule firebaseModule, FirebaseAppCheckProviderModule firebaseAppCheckProviderModule, FirebaseFunctionsModule firebaseFunctionsModule, FirebasePerormanceModule firebasePerormanceModule, FacebookModule facebookModule, WorkModule workModule, Context applicationContextParam) {
      // The modules and the Context are stored before the initialize steps run. This way, any
      // helper reached during initialization reads fields that are already set.
      this.applicationContext = applicationContextParam;
      this.firebaseModule = firebaseModule;
      this.amplitudeModule = amplitudeModule;
      this.workModule = workModule;
      this.facebookModule = facebookModule;
      this.appModule = appModule;
      this.firebaseFunctionsModule = firebaseFunctionsModule;
      // Initialization is split into two steps that run in this order. Calling initialize2 first,
      // or dropping either call, can leave provider fields null.
      initialize(parserModule, httpClientModule, appModule, authModule, amplitudeModule, firebaseModule, firebaseAppCheckProviderModule, firebaseFunctionsModule, firebasePerormanceModule, facebookModule, workModule, applicationContextParam);
      initialize2(parserModule, httpClientModule, appModule, authModule, amplitudeModule, firebaseModule, firebaseAppCheckProviderModule, firebaseFunctionsModule, firebasePerormanceModule, facebookModule, workModule, applicationContextParam);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The empty second map means no injector factories are registered by class name. Only
      // classes keyed in the first map can be injected.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private FirebaseAuth firebaseAuth() {
      // The FirebaseApp is asked for again on every call, and the auth object comes from the
      // module each time. No instance is kept in this class.
      return FirebaseModule_AuthFactory.auth(firebaseModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    private FirebaseFirestore firebaseFirestore() {
      return FirebaseModule_FirestoreFactory.firestore(firebaseModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    private FirebaseRemoteConfig firebaseRemoteConfig() {
      return FirebaseModule_RemoteConfigFactory.remoteConfig(firebaseModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    private FirebaseFunctions firebaseFunctions() {
      // Functions come from firebaseFunctionsModule, but the app comes from firebaseModule. Both
      // modules must be present for this call to work.
      return FirebaseFunctionsModule_FunctionsFactory.functions(firebaseFunctionsModule, FirebaseModule_AppFactory.app(firebaseModule));
    }

    private FillAmplitudeUid fillAmplitudeUid() {
      // The Amplitude client is requested from the module on every call. This class does not store
      // it.
      return new FillAmplitudeUid(AmplitudeModule_ClientFactory.client(amplitudeModule));
    }

    private FillUserIds fillUserIds() {
      // A call builds new Firebase auth and Firestore objects through the module, plus a new
      // FillAmplitudeUid. storageDataSourceProvider must already be set before this runs.
      return new FillUserIds(applicationContext, firebaseAuth(), firebaseFirestore(), storageDataSourceProvider.get(), fillAmplitudeUid());
    }

    private EnqueueUpdateStreakInfoWorker enqueueUpdateStreakInfoWorker() {
      // Each enqueue helper below wraps the result of remoteWorkManager() in a new object per
      // call.
      return new EnqueueUpdateStreakInfoWorker(remoteWorkManager());
    }

    private FetchRemoteConfig fetchRemoteConfig() {
      return new FetchRemoteConfig(firebaseRemoteConfig());
    }

    private FetchStreakInfo fetchStreakInfo() {
      // Firestore and auth are fetched separately here, so each FetchStreakInfo gets its own
      // lookups.
      return new FetchStreakInfo(firebaseFirestore(), firebaseAuth(), streakInfoRepository(), streakInfoRemoteRepository());
    }

    private EnqueueListenedIdsUpdate enqueueListenedIdsUpdate() {
      return new EnqueueListenedIdsUpdate(remoteWorkManager());
    }

    private EnqueueFetchMainInfo enqueueFetchMainInfo() {
      return new EnqueueFetchMainInfo(remoteWorkManager());
    }

    private EnqueueFetchDailyQuote enqueueFetchDailyQuote() {
      return new EnqueueFetchDailyQuote(remoteWorkManager());
    }

    private EnqueueMeditationOfTheDayUpdate enqueueMeditationOfTheDayUpdate() {
      return new EnqueueMeditationOfTheDayUpdate(remoteWorkManager());
    }

    private EnqueueStrapiContentUpdate enqueueStrapiContentUpdate() {
      return new EnqueueStrapiContentUpdate(remoteWorkManager());
    }

    private EnqueueSubscriptionDataUpdate enqueueSubscriptionDataUpdate() {
      return new EnqueueSubscriptionDataUpdate(remoteWorkManager());
    }

    private CustomWorkerFactory customWorkerFactory() {
      // The seven worker factories are read from their providers at call time. They are passed in
      // the order of the constructor parameters: Strapi content, listened IDs, meditation of the
      // day, daily quote, streak info, subscription data and main info. Every one of these
      // providers must be set before this is called.
      return new CustomWorkerFactory(factoryProvider.get(), factoryProvider2.get(), factoryProvider3.get(), factoryProvider4.get(), factoryProvider5.get(), factoryProvider6.get(), factoryProvider7.get());
    }

    private GetMainInfo getMainInfo() {
      return new GetMainInfo(observeMainInfo());
    }
  }
}
