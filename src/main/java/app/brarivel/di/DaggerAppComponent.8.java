package app.brarivel.di;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.interactor.GetUserCountOverall;
import app.brarivel.data.interactor.ObserveFavorites;
import app.brarivel.data.interactor.ObserveYouMayAlsoLike;
import app.brarivel.data.repository.DownloadsRepository;
import app.brarivel.data.repository.FavoritesRepository;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.ListenedActivityRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.PlayerRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel_MembersInjector;
import app.brarivel.feature.auth.interactor.GetUser;
import app.brarivel.feature.meditation.ObserveFavoriteMeditationIds;
import app.brarivel.feature.meditation.ObserveListenedIds;
import app.brarivel.feature.meditation.ObserveMeditationOfTheDay;
import app.brarivel.feature.meditation.ObserveMeditationsNew;
import app.brarivel.feature.meditation.ObserveRecentMeditations;
import app.brarivel.feature.meditation.ObserveRecommendedMeditations;
import app.brarivel.feature.meditation.sos.ObserveSosSets;
import app.brarivel.feature.meditation.start.ObserveReadyToStart;
import app.brarivel.feature.streak.IncrementStreakCount;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.ui.di.FragmentModule_ContributeLibraryFragmentInjector;
import app.brarivel.ui.di.FragmentModule_ContributeMoodDialogFragment;
import app.brarivel.ui.di.FragmentModule_ContributeMusicFragment;
import app.brarivel.ui.di.FragmentModule_ContributeNewContentDialogFragment;
import app.brarivel.ui.di.FragmentModule_ContributeProfileFragment;
import app.brarivel.ui.di.FragmentModule_ContributeSleepFragment;
import app.brarivel.ui.di.ViewModelModule_ContributeEmailVerificationViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeForYouViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributePlayerViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSetViewModelInjector;
import app.brarivel.ui.foryou.ForYouViewModel;
import app.brarivel.ui.foryou.ForYouViewModel_MembersInjector;
import app.brarivel.ui.library.LibraryFragment;
import app.brarivel.ui.library.LibraryFragment_MembersInjector;
import app.brarivel.ui.syvanix.popup.MoodDialogFragment;
import app.brarivel.ui.music.MusicFragment;
import app.brarivel.ui.newcontent.NewContentDialogFragment;
import app.brarivel.ui.player.PlayerViewModel;
import app.brarivel.ui.player.PlayerViewModel_MembersInjector;
import app.brarivel.ui.profile.ProfileFragment;
import app.brarivel.ui.profile.ProfileFragment_MembersInjector;
import app.brarivel.ui.set.SetViewModel;
import app.brarivel.ui.set.SetViewModel_MembersInjector;
import app.brarivel.ui.sleep.SleepFragment;
import app.brarivel.ui.sleep.SleepFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Holds one subcomponent per injectable view model and fragment. Each subcomponent keeps only a
 * reference to the app component and pulls every shared binding from it, so these classes hold no
 * state of their own beyond that link.
 */
public final class DaggerAppComponent {

  /**
   * Fills the injectable members of a SetViewModel. The helper methods below build a new object on
   * every call, so each injected SetViewModel gets its own LibraryRepository and observers.
   * Anything read through a provider comes from the app component.
   */
  private static final class SetViewModelSubcomponentImpl
      implements ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent {
    private final SetViewModelSubcomponentImpl setViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The view model passed in is not kept. The instance to fill arrives again through inject(),
     * so one subcomponent could serve any SetViewModel.
     */
    private SetViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, SetViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built fresh per call, not cached. Two SetViewModels therefore never share a
     * LibraryRepository instance, even though they share whatever the storage and Strapi providers
     * return.
     */
    private LibraryRepository libraryRepository() {
      return new LibraryRepository(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          appComponentImpl.getMainInfo());
    }

    private ObserveFavoriteMeditationIds observeFavoriteMeditationIds() {
      return new ObserveFavoriteMeditationIds(
          (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    private ObserveListenedIds observeListenedIds() {
      return new ObserveListenedIds((StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private ObserveYouMayAlsoLike observeYouMayAlsoLike() {
      return new ObserveYouMayAlsoLike((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    /**
     * The base-class context goes in first, then the subclass's own members. Each helper call here
     * creates one new object, so one injection builds one LibraryRepository and four observers.
     */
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

  /**
   * Fills a PlayerViewModel. Its PlayerRepository and IncrementStreakCount are built per
   * injection, while the repositories read through providers come from the app component.
   */
  private static final class PlayerViewModelSubcomponentImpl
      implements ViewModelModule_ContributePlayerViewModelInjector.PlayerViewModelSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PlayerViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, PlayerViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new IncrementStreakCount from three values asked of the app component at
     * that moment. The argument order must follow the IncrementStreakCount constructor.
     */
    private IncrementStreakCount incrementStreakCount() {
      return new IncrementStreakCount(
          appComponentImpl.streakInfoRepository(),
          appComponentImpl.streakInfoRemoteRepository(),
          appComponentImpl.fetchStreakInfo());
    }

    /**
     * Shares the main-info value with LibraryRepository through the same app-component call, but
     * the PlayerRepository wrapper itself is new per injection.
     */
    private PlayerRepository playerRepository() {
      return new PlayerRepository(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          appComponentImpl.getMainInfo());
    }

    /**
     * The enqueue helper is taken from the app component on each injection rather than held here.
     * That keeps this subcomponent free of any cached state.
     */
    private PlayerViewModel injectPlayerViewModel(PlayerViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      PlayerViewModel_MembersInjector.injectPlayerRepository(instance, playerRepository());
      PlayerViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectListenedActivityRepository(instance, (ListenedActivityRepository) appComponentImpl.listenedActivityRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      PlayerViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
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

  /**
   * Fills a ForYouViewModel, the largest set of members here. Several observers are composed from
   * other observers built by the helpers in this class.
   */
  private static final class ForYouViewModelSubcomponentImpl
      implements ViewModelModule_ContributeForYouViewModelInjector.ForYouViewModelSubcomponent {
    private final ForYouViewModelSubcomponentImpl forYouViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ForYouViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, ForYouViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetUserCountOverall getUserCountOverall() {
      return new GetUserCountOverall(appComponentImpl.firebaseFirestore());
    }

    /**
     * Not cached, and it is called three times per injection. One call serves the view model
     * directly, one is nested in observeRecentMeditations and one in observeFavorites, so the view
     * model ends up with three separate ObserveSosSets objects over the same context and Strapi
     * source.
     */
    private ObserveSosSets observeSosSets() {
      return new ObserveSosSets(
          appComponentImpl.applicationContext,
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    /**
     * The argument order follows the ObserveMeditationOfTheDay constructor, storage first.
     * ObserveReadyToStart and ObserveRecentMeditations take the same two sources in the opposite
     * order.
     */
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

    /**
     * This observer embeds a new ObserveSosSets of its own rather than the one injected into the
     * view model.
     */
    private ObserveRecentMeditations observeRecentMeditations() {
      return new ObserveRecentMeditations(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          observeSosSets());
    }

    private ObserveFavoriteMeditationIds observeFavoriteMeditationIds() {
      return new ObserveFavoriteMeditationIds(
          (FavoritesRepository) appComponentImpl.favoritesRepositoryProvider.get());
    }

    /**
     * This observer wraps new ObserveFavoriteMeditationIds and ObserveSosSets instances. None of
     * the objects built here are shared with the other observers injected alongside it.
     */
    private ObserveFavorites observeFavorites() {
      return new ObserveFavorites(
          (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(),
          observeFavoriteMeditationIds(),
          observeSosSets());
    }

    /**
     * Built the same way as in the Set subcomponent, but the two are separate objects. Only the
     * providers they read from are common.
     */
    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription(
          (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(),
          (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    /**
     * Context first, then the subclass members. With the nested helper calls, one injection
     * creates eleven objects in this class: seven observers and GetUserCountOverall injected
     * directly, two more ObserveSosSets and one ObserveFavoriteMeditationIds nested inside them.
     */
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

  /**
   * Fills an EmailVerificationViewModel with the app resources and a GetUser built per injection.
   */
  private static final class EmailVerificationViewModelSubcomponentImpl
      implements ViewModelModule_ContributeEmailVerificationViewModel.EmailVerificationViewModelSubcomponent {

    private final EmailVerificationViewModelSubcomponentImpl emailVerificationViewModelSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private EmailVerificationViewModelSubcomponentImpl(
        AppComponentImpl appComponentImpl, EmailVerificationViewModel viewModelParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * GetUser only wraps the UserRepository the provider returns. A new wrapper is made each time,
     * over the provider's repository.
     */
    private GetUser getUser() {
      return new GetUser((UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    private EmailVerificationViewModel injectEmailVerificationViewModel(
        EmailVerificationViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      EmailVerificationViewModel_MembersInjector.injectResources(instance, appComponentImpl.resources());
      EmailVerificationViewModel_MembersInjector.injectGetUser(instance, getUser());
      return instance;
    }

    @Override
    public void inject(EmailVerificationViewModel emailVerificationViewModel) {
      injectEmailVerificationViewModel(emailVerificationViewModel);
    }
  }

  /**
   * A dialog fragment must be filled through the DaggerDialogFragment injector, matching its base
   * class. Its only member is the dispatching injector that dagger.android uses to inject
   * fragments it hosts.
   */
  private static final class NewContentDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent {

    private NewContentDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NewContentDialogFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }
    private final NewContentDialogFragmentSubcomponentImpl newContentDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the dispatching injector is set. This fragment receives no repositories from the
     * component.
     */
    private NewContentDialogFragment injectNewContentDialogFragment(
        NewContentDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NewContentDialogFragment fragment) {
      injectNewContentDialogFragment(fragment);
    }
  }

  /**
   * The setup matches the new-content dialog: only the dispatching injector, set through the
   * dialog-fragment injector.
   */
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

  /**
   * A plain fragment uses the DaggerFragment injector, which sets the dispatching injector for
   * child fragments. The storage data source is then added as its own member.
   */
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

  /**
   * Same shape as the library subcomponent: the dispatching injector, then the storage data source
   * from the app component.
   */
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

  /**
   * Receives only the dispatching injector. It has no app-specific members to fill.
   */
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

  /**
   * Receives the dispatching injector plus the metrics repository from the app component.
   */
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
}
