package app.brarivel.di;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.auth.interactor.GetUser;
import app.brarivel.feature.auth.interactor.NotifyUserUpdated;
import app.brarivel.feature.auth.interactor.SignInWithApple;
import app.brarivel.feature.auth.interactor.SignInWithCredential;
import app.brarivel.feature.auth.interactor.SignInWithEmail;
import app.brarivel.feature.auth.interactor.SignInWithFacebook;
import app.brarivel.feature.auth.interactor.SignInWithGoogle;
import app.brarivel.feature.auth.interactor.SignOut;
import app.brarivel.feature.auth.interactor.SignUpWithEmailAndPassword;
import app.brarivel.feature.auth.presentation.LoginViewModel;
import app.brarivel.feature.auth.presentation.LoginViewModel_MembersInjector;
import app.brarivel.feature.auth.presentation.country.CountryPhoneCodeSelectDialogViewModel;
import app.brarivel.feature.auth.presentation.state.HandleIntent;
import app.brarivel.feature.country.GetCountryCode;
import app.brarivel.feature.country.GetCountryPhoneCode;
import app.brarivel.feature.library.ObserveMeditationsLibrary;
import app.brarivel.feature.locale.GetLocale;
import app.brarivel.feature.music.ObserveMusicCollection;
import app.brarivel.feature.sleep.ObserveSleepLibrary;
import app.brarivel.feature.subscription.ClearSubscriptionData;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.account.AccountViewModel;
import app.brarivel.ui.account.AccountViewModel_MembersInjector;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeAccountViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release;
import app.brarivel.ui.di.ViewModelModule_ContributeFBEmailViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeLibraryViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release;
import app.brarivel.ui.di.ViewModelModule_ContributeMusicViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributePlayerViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeProfileViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSleepViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSubscriptionViewModelInjector;
import app.brarivel.ui.fbemail.FBEmailViewModel;
import app.brarivel.ui.fbemail.FBEmailViewModel_MembersInjector;
import app.brarivel.ui.library.LibraryViewModel;
import app.brarivel.ui.library.LibraryViewModel_MembersInjector;
import app.brarivel.ui.music.MusicViewModel;
import app.brarivel.ui.music.MusicViewModel_MembersInjector;
import app.brarivel.ui.player.PlayerViewModel;
import app.brarivel.ui.profile.ProfileViewModel;
import app.brarivel.ui.profile.ProfileViewModel_MembersInjector;
import app.brarivel.ui.sleep.SleepViewModel;
import app.brarivel.ui.sleep.SleepViewModel_MembersInjector;
import app.brarivel.ui.subscription.SubscriptionViewModel;
import app.brarivel.ui.subscription.SubscriptionViewModel_MembersInjector;
import com.google.gson.Gson;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * This holds one subcomponent implementation per view model type. Each one keeps only the parent
 * AppComponentImpl and sets the view model's fields through its *_MembersInjector. Objects without
 * a provider are built anew on every call.
 */
public final class DaggerAppComponent {
  private static final class SubscriptionViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The view model passed in is not stored; the subcomponent keeps only the parent component. It
     * reads providers and the application context from that parent each time it injects.
     */
    private SubscriptionViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionViewModel subscriptionViewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The base class context is set before the subscription-specific fields. getProductSet()
     * supplies the product set and is resolved separately from the three provider lookups.
     */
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

  private static final class MusicViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeMusicViewModelInjector.MusicViewModelSubcomponent {
    private final MusicViewModelSubcomponentImpl musicViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MusicViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        MusicViewModel musicViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Context comes first, then the subscriptions repository. Two new use cases are built for this
     * view model only.
     */
    private MusicViewModel injectMusicViewModel(MusicViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      MusicViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      MusicViewModel_MembersInjector.injectObserveMusicCollection(instance, observeMusicCollection());
      MusicViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    /**
     * This makes a new ObserveHasSubscription per injection from the storage and subscriptions
     * providers. The music, sleep and library subcomponents each repeat this same construction.
     */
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

  private static final class SleepViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent {
    private final SleepViewModelSubcomponentImpl sleepViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SleepViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepViewModel sleepViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The sleep view model gets a fresh LibraryRepository and fresh use cases alongside the
     * provider-backed subscriptions repository.
     */
    private SleepViewModel injectSleepViewModel(SleepViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SleepViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      SleepViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      SleepViewModel_MembersInjector.injectObserveSleepLibrary(instance, observeSleepLibrary());
      SleepViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    /**
     * This is a new LibraryRepository for each SleepViewModel, built from the storage and Strapi
     * data sources plus appComponentImpl.getMainInfo(). The library screen builds its own separate
     * instance.
     */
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

  private static final class AccountViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeAccountViewModelInjector.AccountViewModelSubcomponent {
    private final AccountViewModelSubcomponentImpl accountViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountViewModel accountViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Subscription data is cleared through the storage data source only, and is used here solely
     * as an input to SignOut.
     */
    private ClearSubscriptionData clearSubscriptionData() {
      return new ClearSubscriptionData((StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private app.brarivel.feature.firebase.functions.FirebaseFunctions firebaseFunctions() {
      // The app's FirebaseFunctions wrapper combines the Gson provider with the client from
      // appComponentImpl.firebaseFunctions(). The login subcomponent builds an identical but
      // separate one.
      return new app.brarivel.feature.firebase.functions.FirebaseFunctions((Gson) appComponentImpl.provideGsonProvider.get(), appComponentImpl.firebaseFunctions());
    }

    /**
     * Firebase functions and sign-out are built per injection. User, metrics and storage come from
     * the parent's providers.
     */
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
      // This uses the same userUpdatesProvider as the login subcomponent, so sign-out
      // notifications reach the same flow as sign-in ones.
      return new NotifyUserUpdated((MutableSharedFlow) appComponentImpl.userUpdatesProvider.get());
    }

    /**
     * SignOut gets its own NotifyUserUpdated and ClearSubscriptionData, both built fresh for this
     * call. Any change to sign-out wiring belongs here and does not affect the login subcomponent.
     */
    private SignOut signOut() {
      return new SignOut(appComponentImpl.applicationContext, appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated(), clearSubscriptionData());
    }

    @Override
    public void inject(AccountViewModel accountViewModel) {
      injectAccountViewModel(accountViewModel);
    }
  }

  private static final class ProfileViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent {
    private final ProfileViewModelSubcomponentImpl profileViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileViewModel profileViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The reminders repository comes from a parent method rather than a provider field, so it is
     * resolved on each injection.
     */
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

  private static final class CountryPhoneCodeSelectDialogViewModelSubcomponentImpl implements 
          ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent {
    private final CountryPhoneCodeSelectDialogViewModelSubcomponentImpl countryPhoneCodeSelectDialogViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CountryPhoneCodeSelectDialogViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        CountryPhoneCodeSelectDialogViewModel countryPhoneCodeSelectDialogViewModel) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * This view model receives only the application context and no other fields.
     */
    private CountryPhoneCodeSelectDialogViewModel injectCountryPhoneCodeSelectDialogViewModel(CountryPhoneCodeSelectDialogViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      return instance;
    }

    @Override
    public void inject(CountryPhoneCodeSelectDialogViewModel countryPhoneCodeSelectDialogViewModel) {
      injectCountryPhoneCodeSelectDialogViewModel(countryPhoneCodeSelectDialogViewModel);
    }
  }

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

    /**
     * The country code is derived from the locale, which is read through the storage data source.
     */
    private GetCountryCode getCountryCode() {
      return new GetCountryCode(getLocale());
    }

    /**
     * The phone code depends on the country code, so each call also builds a new GetCountryCode
     * and GetLocale.
     */
    private GetCountryPhoneCode getCountryPhoneCode() {
      return new GetCountryPhoneCode(getCountryCode());
    }

    private GetLocale getLocale() {
      return new GetLocale((StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private GetUser getUser() {
      return new GetUser((UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    private HandleIntent handleIntent() {
      // Every helper called here builds a new object, so one HandleIntent brings its own copies.
      // For example, signInWithCredential() runs four times: once directly and once inside each of
      // signInWithGoogle, signInWithFacebook and signInWithEmail. getCountryCode() runs twice,
      // once directly and once inside getCountryPhoneCode, so two GetLocale objects are made.
      return new HandleIntent((SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get(), firebaseFunctions(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get(), signInWithGoogle(), signInWithFacebook(), signUpWithEmailAndPassword(), signInWithEmail(), signInWithCredential(), getUser(), appComponentImpl.firebaseAuth(), appComponentImpl.resources(), getCountryCode(), getCountryPhoneCode(), appComponentImpl.enqueueSubscriptionDataUpdate());
    }

    /**
     * The view model arrives already constructed and its fields are set afterwards, so nothing
     * injected here can be used from its constructor. The context goes in first through the base
     * class injector, then the login-specific fields.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      LoginViewModel_MembersInjector.injectHandleIntent(instance, handleIntent());
      LoginViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      LoginViewModel_MembersInjector.injectSignInWithApple(instance, signInWithApple());
      return instance;
    }

    /**
     * Login and account wiring both build NotifyUserUpdated from
     * appComponentImpl.userUpdatesProvider. Updates from sign-in and from sign-out therefore go
     * into whatever flow that one provider returns.
     */
    private NotifyUserUpdated notifyUserUpdated() {
      return new NotifyUserUpdated((MutableSharedFlow) appComponentImpl.userUpdatesProvider.get());
    }

    /**
     * Apple sign-in goes straight to firebaseAuth, fillUserIds and notifyUserUpdated rather than
     * through SignInWithCredential. A change to the credential path therefore does not reach it.
     */
    private SignInWithApple signInWithApple() {
      return new SignInWithApple(appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated());
    }

    private SignInWithCredential signInWithCredential() {
      return new SignInWithCredential(appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated());
    }

    /**
     * Email, Facebook and Google sign-in each wrap their own SignInWithCredential. That shared
     * path is where firebaseAuth, fillUserIds and user-update notification are applied for all
     * three.
     */
    private SignInWithEmail signInWithEmail() {
      return new SignInWithEmail(signInWithCredential());
    }

    private SignInWithFacebook signInWithFacebook() {
      return new SignInWithFacebook(signInWithCredential());
    }

    private SignInWithGoogle signInWithGoogle() {
      return new SignInWithGoogle(signInWithCredential());
    }

    /**
     * Sign-up takes the same three collaborators as SignInWithCredential, but each gets its own
     * instances.
     */
    private SignUpWithEmailAndPassword signUpWithEmailAndPassword() {
      return new SignUpWithEmailAndPassword(appComponentImpl.firebaseAuth(), appComponentImpl.fillUserIds(), notifyUserUpdated());
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }
  }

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
      // The library view model takes both the repository and the storage data source. The
      // repository gets its storage source from the same provider.
      LibraryViewModel_MembersInjector.injectRepository(instance, libraryRepository());
      LibraryViewModel_MembersInjector.injectSubscriptionsRepository(instance, (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
      LibraryViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      LibraryViewModel_MembersInjector.injectObserveMeditationsLibrary(instance, observeMeditationsLibrary());
      LibraryViewModel_MembersInjector.injectObserveHasSubscription(instance, observeHasSubscription());
      return instance;
    }

    /**
     * This is a new LibraryRepository for each LibraryViewModel. It is not the same object as the
     * one SleepViewModelSubcomponentImpl builds, so state held inside one repository instance is
     * never seen by the other view model.
     */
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

  private static final class PlayerViewModelSubcomponentImpl implements 
          ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent {
    private final PlayerViewModelSubcomponentImpl playerViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PlayerViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerViewModel playerViewModel) {
      this.appComponentImpl = appComponentImpl;


    }
  }
}
