/*
 * Builds the view models for the app's screens. Each of the 55 ServiceProvider fields carries an
 * integer id, and viewModelProviders registers those fields under string keys. When a provider's
 * get is called, it switches on its id and constructs the matching view model from the
 * AppComponent's providers and from the factory methods of this class. The factory methods cache
 * nothing and return a new object on every call, so each get builds a fresh graph of helpers. The
 * SavedStateHandle given to the constructor is the one value that every view model built here shares,
 * passed along as module.handle.
 */
package app.injection

import app.content.PlayerDestinationResolver
import aboutus.AboutUsViewModel
import app.account.EditAccountViewModel
import app.auth.phone.PhoneCodeConfirmationViewModel
import app.auth2.EmailViewModel
import app.benefits.BenefitsViewModel
import app.brarivel.auth.AccountScreenViewModel
import app.brarivel.course.SetViewModel
import app.brarivel.favorites.FavoritesViewModel
import app.syvanix.details.MoodDetailsViewModel
import app.brarivel.navigation.LaunchPaywallViewModel
import app.brarivel.share.ShareStatisticsScreenViewModel
import app.brarivel.ui.main.MainViewModel
import app.brarivel.ui.newcontent.NewContentDialogViewModel
import app.brarivel.ui.player.v2.PlayerViewModel
import app.brarivel.ui.syvanix.dialog.MoodDialogViewModel
import app.brarivel.ui.welcome.WelcomeScreenViewModel
import app.components.MoodSelectionStore
import app.encoding.BreathingIntroViewModel
import app.language.SelectLanguageViewModel
import app.onboarding.discount.SecretDiscountSubscriptionViewModel
import app.reauth.ZenmeZaViewModel
import app.sleep.screen.SleepScreenViewModel
import app.ui.navigation.FlexibleUpdateViewModel
import app.ui.navigation.PushPaywallViewModel
import auth.login.LoginViewModel
import benefits.MoodBenefitsViewModel
import breathing.BreathingPlayerViewModel
import calendar.CalendarViewModel
import countryselect.CountryViewModel
import guestpass.SharingHolder
import home.HomeViewModel
import library.LibraryScreenViewModel
import music.MusicScreenViewModel
import onboarding.subscription.OnboardingSubscriptionViewModel
import onboarding.question.QuestionViewModel
import onboarding3.OnboardingViewModel
import page.PageScreenViewModel
import passwordreset.PasswordResetSentViewModel
import personalization.screen.PrefetchViewModel
import playermusic.SelectBackgroundMusicViewModel
import recovery2.RecoveryScreenViewModel
import reminders.RemindersViewModel
import seeall.SeeAllScreenViewModel
import selvator.SelvaTorViewModel
import sessionend.SessionEndViewModel
import share.ShareInstagramViewModel
import splash.SplashScreenViewModel
import subscription.ui.SubscriptionViewModel
import timer.SetUpSleepTimerViewModel
import ui.profile.ProfileViewModel
import veltelin.VelteLinViewModel
import xe.MoodSheetViewModel
import yd.ArticleReaderViewModel
import app.auth.usecase.AccountDataMigrator
import account.AccountLinker
import auth.migration.CompleteSignInUseCase
import account.AppleAuthService
import app.auth.usecase.EmailSignInService
import app.auth.usecase.AnonymousAuthManager
import app.components.MoodSelectionState
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import app.auth.AnonymousSignIn
import auth.AuthEventsObserver
import app.auth.SignOutUseCase
import app.auth.AuthDataSourceHolder
import app.auth.SessionsConfig
import auth.SignInWithTokenUseCase
import app.auth.StartupAuthUseCase
import account.DeleteAccount
import events.ExternalEventsSource
import app.paywall.PaywallPurchase
import dagger.internal.LazyClassKeyMap
import sessionend.NotificationParams
import com.google.common.collect.ImmutableMap
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.firebase.auth.FirebaseAuth
import countries.CountryCodes
import subscription.interactors.SecretDiscountSecondsLeftSource
import discount.SecretDiscountConfig
import subscription.interactors.SecretDiscountTracker
import subscription.interactors.SubscriptionTrackingDeps
import auth.login.AuthErrorReporter
import calendar.GetListenedContentUseCase
import app.brarivel.course.MeditationSetLoader2
import app.brarivel.course.DownloadMeditationSetUseCase
import app.brarivel.course.MusicSetTargetsProvider
import app.brarivel.course.SetDownloadLoader
import share.SaveShareImageUseCase
import app.share.InstagramChecker
import share.PrefetchStoryBackgroundUseCase
import passwordreset.MailClients
import referral.ObserveGuestPassAvailability
import referral.ShareLinkProvider
import loader.DataLoader
import app.auth.failure.LoginFailureReporter
import app.json.GoalUiState
import app.workers.NetworkHelper
import welcome.NotificationPermission
import app.brarivel.ui3.BitmapLoader
import playermusic.MelodyCatalog
import app.country.CountryDetector
import app.country.PhoneNumberFormatter
import app.country.PhoneNumberParser
import app.brarivel.common.sharedpreferences.observeStringPreference
import app.json.ExpiryPatterns
import app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import onboarding.OnboardingNavigator
import onboarding.OnboardingAnalytics
import app.subscription.update.SendRemindToggle
import app.subscription.CachedPaymentBranch
import recovery.RecoveryPlanResolver
import app.preferences.InstallReferrerReader
import app.preferences.PreferencesHolder
import reminders2.BootReceiverStateResolver
import dailyquote.DailyQuoteSyncer
import app.brarivel.data.repository.NewContentRepository
import app.downloads.MoodRepository
import app.downloads.SessionRatingRepository
import app.downloads.UserRepository
import app.review.ReviewChecker
import session.HomeContentSource
import strapi.StrapiFileService
import signin.GoogleSignInProvider
import sleep.StrapiDataHolder
import flow.FacebookAuthenticator
import app.onboarding.OnboardingSync
import app.content.strapi.ObserveGoalFlow
import app.streak.StreakWriter
import streak.MotivationReminderStorage
import streak.StreakDependencies
import streak.StreakCountCalculator
import streak.IncrementStreakCount
import subscription.HasSubscriptionFlow
import usecase.UseCasePair
import app.recovery.DayCounter
import xe.MoodSheetState
import xe.SheetScreen

/**
 * View-model component: maps view-model class names to providers that build them from the
 * application component's dependencies.
 */
class AppServices(
    val component: AppComponent,
    reviewBlock: ServiceFactoryImpl,
    val handle: SavedStateHandle,
) : ViewModelComponentBase() {

    /**
     * Each field gets passing `this` while the object is still being constructed. ServiceProvider
     * only stores that reference, and it calls module methods later, from get. The id given here
     * must match a branch in ServiceProvider.get. An id with no branch throws an AssertionError
     * carrying the id.
     */
    val aboutUsViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 0)
    val accountScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 1)
    val anonymousSubscriptionInfoViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 2)
    val articleReaderViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 3)
    val benefitsViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 4)
    val breathingIntroViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 5)
    /**
     * Id 6 builds BreathingPlayerViewModel, one of the three view models that also take a
     * dailyQuoteSyncer() built for it.
     */
    val breathingPlayerViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 6)
    val calendarViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 7)
    /**
     * Id 8 is the only branch that sets up goal preference observation before it returns its view
     * model.
     */
    val expiryPatternsProvider: ServiceProvider<Any> = ServiceProvider(component, this, 8)
    val selvaTorViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 9)
    val editAccountViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 10)
    val zenmeZaViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 11)
    val favoritesViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 12)
    val flexibleUpdateViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 13)
    val sharingHolderProvider: ServiceProvider<Any> = ServiceProvider(component, this, 14)
    val homeViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 15)
    val launchPaywallViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 16)
    val libraryScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 17)
    val loginViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 18)
    val mainViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 19)
    val moodBenefitsViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 20)
    val moodDetailsViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 21)
    val moodDialogViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 22)
    /**
     * Id 23 builds its view model and then pushes an initial user-name update into it before
     * handing it out.
     */
    val moodSelectionStoreProvider: ServiceProvider<Any> = ServiceProvider(component, this, 23)
    /**
     * Id 24 chooses the first sheet screen from a stored boolean flag at the moment the view model
     * is built.
     */
    val moodSheetViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 24)
    val musicScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 25)
    val newContentDialogViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 26)
    val onboardingViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 27)
    val onboardingSubscriptionViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 28)
    val pageScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 29)
    val passwordResetSentViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 30)
    val emailViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 31)
    val prefetchViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 32)
    val phoneCodeConfirmationViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 33)
    val playerViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 34)
    val profileViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 35)
    val pushPaywallViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 36)
    val questionViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 37)
    val velteLinViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 38)
    val recoveryScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 39)
    val remindersViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 40)
    val secretDiscountSubscriptionViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 41)
    val seeAllScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 42)
    val selectBackgroundMusicViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 43)
    val countryViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 44)
    val selectLanguageViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 45)
    val sessionEndViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 46)
    val setUpSleepTimerViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 47)
    val courseSetViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 48)
    val shareStatisticsViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 49)
    val shareInstagramViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 50)
    val sleepScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 51)
    /**
     * Id 52 builds the largest graph here, including a StartupAuthUseCase with its own token
     * sign-in and install-referrer handling.
     */
    val splashScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 52)
    val subscriptionViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 53)
    /**
     * Ids run from 0 to 54 without gaps, which gives the 55 entries that viewModelProviders
     * registers.
     */
    val welcomeScreenViewModelProvider: ServiceProvider<Any> = ServiceProvider(component, this, 54)

    // Keys are the class names of the view models the providers build.
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        // The 55 equals the number of builder.put registrations below and the capacity passed to the
        // builder. Adding or removing a provider means changing both numbers.
        // Maps a String key to a provider. Each key matches the class that the paired
        // provider's branch constructs.
        val builder = ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<*>>(55)
        // Example: key "aboutus.AboutUsViewModel" pairs with aboutUsViewModelProvider, whose id 0
        // makes get construct that view model from the application Context.
        builder.put("aboutus.AboutUsViewModel", aboutUsViewModelProvider)
        builder.put("app.brarivel.auth.AccountScreenViewModel", accountScreenViewModelProvider)
        builder.put("app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoViewModel", anonymousSubscriptionInfoViewModelProvider)
        builder.put("yd.ArticleReaderViewModel", articleReaderViewModelProvider)
        builder.put("app.benefits.BenefitsViewModel", benefitsViewModelProvider)
        builder.put("app.encoding.BreathingIntroViewModel", breathingIntroViewModelProvider)
        builder.put("breathing.BreathingPlayerViewModel", breathingPlayerViewModelProvider)
        builder.put("calendar.CalendarViewModel", calendarViewModelProvider)
        builder.put("app.json.ExpiryPatterns", expiryPatternsProvider)
        builder.put("selvator.SelvaTorViewModel", selvaTorViewModelProvider)
        builder.put("app.account.EditAccountViewModel", editAccountViewModelProvider)
        builder.put("app.reauth.ZenmeZaViewModel", zenmeZaViewModelProvider)
        builder.put("app.brarivel.favorites.FavoritesViewModel", favoritesViewModelProvider)
        builder.put("app.ui.navigation.FlexibleUpdateViewModel", flexibleUpdateViewModelProvider)
        builder.put("guestpass.SharingHolder", sharingHolderProvider)
        builder.put("home.HomeViewModel", homeViewModelProvider)
        builder.put("app.brarivel.navigation.LaunchPaywallViewModel", launchPaywallViewModelProvider)
        builder.put("library.LibraryScreenViewModel", libraryScreenViewModelProvider)
        builder.put("auth.login.LoginViewModel", loginViewModelProvider)
        // Each key is the full name of the class built in its branch, as here with the class built
        // by branch 19.
        builder.put("app.brarivel.ui.main.MainViewModel", mainViewModelProvider)
        builder.put("benefits.MoodBenefitsViewModel", moodBenefitsViewModelProvider)
        builder.put("app.syvanix.details.MoodDetailsViewModel", moodDetailsViewModelProvider)
        builder.put("app.brarivel.ui.syvanix.dialog.MoodDialogViewModel", moodDialogViewModelProvider)
        builder.put("app.components.MoodSelectionStore", moodSelectionStoreProvider)
        builder.put("xe.MoodSheetViewModel", moodSheetViewModelProvider)
        builder.put("music.MusicScreenViewModel", musicScreenViewModelProvider)
        builder.put("app.brarivel.ui.newcontent.NewContentDialogViewModel", newContentDialogViewModelProvider)
        builder.put("onboarding3.OnboardingViewModel", onboardingViewModelProvider)
        builder.put("onboarding.subscription.OnboardingSubscriptionViewModel", onboardingSubscriptionViewModelProvider)
        builder.put("page.PageScreenViewModel", pageScreenViewModelProvider)
        builder.put("passwordreset.PasswordResetSentViewModel", passwordResetSentViewModelProvider)
        builder.put("app.auth2.EmailViewModel", emailViewModelProvider)
        builder.put("personalization.screen.PrefetchViewModel", prefetchViewModelProvider)
        builder.put("app.auth.phone.PhoneCodeConfirmationViewModel", phoneCodeConfirmationViewModelProvider)
        builder.put("app.brarivel.ui.player.v2.PlayerViewModel", playerViewModelProvider)
        builder.put("ui.profile.ProfileViewModel", profileViewModelProvider)
        builder.put("app.ui.navigation.PushPaywallViewModel", pushPaywallViewModelProvider)
        builder.put("onboarding.question.QuestionViewModel", questionViewModelProvider)
        builder.put("veltelin.VelteLinViewModel", velteLinViewModelProvider)
        builder.put("recovery2.RecoveryScreenViewModel", recoveryScreenViewModelProvider)
        builder.put("reminders.RemindersViewModel", remindersViewModelProvider)
        builder.put("app.onboarding.discount.SecretDiscountSubscriptionViewModel", secretDiscountSubscriptionViewModelProvider)
        builder.put("seeall.SeeAllScreenViewModel", seeAllScreenViewModelProvider)
        builder.put("playermusic.SelectBackgroundMusicViewModel", selectBackgroundMusicViewModelProvider)
        builder.put("countryselect.CountryViewModel", countryViewModelProvider)
        builder.put("app.language.SelectLanguageViewModel", selectLanguageViewModelProvider)
        builder.put("sessionend.SessionEndViewModel", sessionEndViewModelProvider)
        builder.put("timer.SetUpSleepTimerViewModel", setUpSleepTimerViewModelProvider)
        builder.put("app.brarivel.course.SetViewModel", courseSetViewModelProvider)
        builder.put("app.brarivel.share.ShareStatisticsScreenViewModel", shareStatisticsViewModelProvider)
        builder.put("share.ShareInstagramViewModel", shareInstagramViewModelProvider)
        builder.put("app.sleep.screen.SleepScreenViewModel", sleepScreenViewModelProvider)
        builder.put("splash.SplashScreenViewModel", splashScreenViewModelProvider)
        builder.put("subscription.ui.SubscriptionViewModel", subscriptionViewModelProvider)
        builder.put("app.brarivel.ui.welcome.WelcomeScreenViewModel", welcomeScreenViewModelProvider)
        // The finished map is wrapped in LazyClassKeyMap and returned. Calling this method again builds a
        // new map that holds the same provider fields.
        val providers = builder.buildOrThrow()
        @Suppress("UNCHECKED_CAST")
        return LazyClassKeyMap.of(providers) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * Returns the empty map and builds nothing. None of this class's 55 providers are
     * registered through this method.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * Each call builds a new AccountSetup with a fresh user-ids filler from createFillUserIds
     * and a new AuthEventsObserver over the shared auth events source. anonymousAuthManager calls it, and
     * so do branch 18 (through AccountLinker) and branch 52 (through SignInWithTokenUseCase). Each
     * of those gets its own instance.
     */
    fun accountSetup(): CompleteSignInUseCase = CompleteSignInUseCase(
        component.createFillUserIds(),
        AuthEventsObserver(component.userUpdatesProvider.get()),
        component.userRepositoryProvider.get(),
        component.storageDataSourceProvider.get(),
        component.languageSwitchCoordinatorProvider.get(),
        component.ioScopeProvider.get(),
    )

    /**
     * The storage data source is handed twice: once lazily (through its provider) and once
     * bare. Every content screen that gates access builds its own checker from here:
     * favorites, home, library, music, new content, page, recovery, see-all and sleep.
     */
    fun playerDestinationResolver(): PlayerDestinationResolver = PlayerDestinationResolver(
        component.observeHasSubscriptionProvider.get(),
        dagger.internal.DoubleCheck.lazy(component.storageDataSourceProvider),
        component.storageDataSourceProvider.get(),
        component.userRepositoryProvider.get(),
    )

    /**
     * The cast to Context throws ClassCastException if contextHolder.context holds something else.
     * Branches 6, 34 and 46 each receive a separately built reporter.
     */
    fun dailyQuoteSyncer(): DailyQuoteSyncer = DailyQuoteSyncer(
        component.contextHolder.context as Context,
        component.appFunctions(),
        component.httpClient(),
        component.storageDataSourceProvider.get(),
        component.createFirestoreLanguageSaver(),
    )

    /**
     * The default phone country: the stored country, else the one the device reports.
     */
    fun countryDetector(): CountryDetector = CountryDetector(component.storageDataSourceProvider.get())

    /**
     * The account screen's source of outside events (the subscription row), over the storage.
     */
    fun externalEventsSource(): ExternalEventsSource = ExternalEventsSource(component.storageDataSourceProvider.get())

    /**
     * observeHasSubscription is set by property assignment instead of through the constructor,
     * before the flow is returned. Each call yields a new HasSubscriptionFlow. Branch 48, for
     * example, ends up with four separate instances.
     */
    fun hasSubscriptionFlow(): HasSubscriptionFlow {
        val observeHasSubscription = component.observeHasSubscriptionProvider.get()
        val flow = HasSubscriptionFlow()
        flow.observeHasSubscription = observeHasSubscription
        return flow
    }

    /**
     * Builds two parallel sets of helpers. One MotivationReminderStorage and StreakWriter
     * go straight into IncrementStreakCount. A second Firestore, auth, reminder storage and user document
     * belong to StreakDependencies. In all, createFirestore and firebaseAuthProvider are called three
     * times per call.
     */
    fun incrementStreakCount(): IncrementStreakCount {
        val reminderStorage = MotivationReminderStorage(component.storageDataSourceProvider.get(), 0)
        val firestore = component.createFirestore()
        val firebaseAuth = component.firebaseAuthProvider.get() as FirebaseAuth
        val userDocument = StreakWriter(firebaseAuth, firestore)
        val remoteFirestore = component.createFirestore()
        val remoteAuth = component.firebaseAuthProvider.get() as FirebaseAuth
        val remoteReminderStorage = MotivationReminderStorage(component.storageDataSourceProvider.get(), 0)
        val documentFirestore = component.createFirestore()
        val documentAuth = component.firebaseAuthProvider.get() as FirebaseAuth
        val remoteUserDocument = StreakWriter(documentAuth, documentFirestore)
        // StreakDependencies gets its own Firestore, auth, reminder storage and user document objects. The
        // ones IncrementStreakCount holds directly are distinct objects built a few lines earlier.
        val remoteSync = StreakDependencies(remoteFirestore, remoteAuth, remoteReminderStorage, remoteUserDocument)
        return IncrementStreakCount(reminderStorage, userDocument, remoteSync)
    }

    /**
     * Needs only the application Context. Branches 3, 6, 34, 46 and 49 each get a new factory.
     */
    fun instagramChecker(): InstagramChecker = InstagramChecker(component.contextHolder.context as Context)

    /**
     * Wraps the shared network store. Branch 40 builds a DataLoader differently, from a
     * DownloadsDirectory and the value 4.
     */
    fun dataLoader(): DataLoader = DataLoader(component.networkStoreProvider.get())

    /**
     * The mood store: combines the user repository, the listened activity, the network store and a
     * newly created Firestore. The calendar (7) and mood details (21) branches each get their own.
     */
    fun moodRepository(): MoodRepository = MoodRepository(
        component.userRepositoryProvider.get(),
        component.listenedActivityRepositoryProvider.get(),
        component.networkStoreProvider.get(),
        component.createFirestore(),
    )

    /**
     * Built from Context alone. The onboarding subscription, reminders, startup holder and welcome
     * branches each get their own checker.
     */
    fun notificationChecker(): NotificationPermission = NotificationPermission(component.contextHolder.context as Context)

    /**
     * Wraps a new functions client from createFunctions. anonymousAuthManager, branch 10, branch 18 and
     * branch 33 each build separate instances.
     */
    fun accountDataMigrator(): AccountDataMigrator = AccountDataMigrator(component.appFunctions())

    /**
     * Built from the subscription observer and the user repository. Branches 14, 15, 35 and 46
     * each get a fresh resolver.
     */
    fun observeGuestPassAvailability(): ObserveGuestPassAvailability = ObserveGuestPassAvailability(
        component.observeHasSubscriptionProvider.get(),
        component.userRepositoryProvider.get(),
    )

    /**
     * Calls hasSubscriptionFlow, so every launcher holds its own flow object. PremiumStatus wraps
     * the premium repository, and the auth repository comes from authRepositoryProvider.
     */
    fun onboardingNavigator(): OnboardingNavigator = OnboardingNavigator(
        hasSubscriptionFlow(),
        component.storageDataSourceProvider.get(),
        CachedPaymentBranch(component.premiumRepositoryProvider.get()),
        component.authRepositoryProvider.get(),
    )

    /**
     * Pairs the billing provider with the component's shared handle. This way product loaders
     * built for branches 28, 41 and 53 all work against the same handle.
     */
    fun productLoader(): PaywallPurchase = PaywallPurchase(component.billingProvider.get(), handle)

    /**
     * Needs Context, the remote config holder and storage. Branches 49 and 50 each build their own
     * renderer.
     */
    fun prefetchStoryBackground(): PrefetchStoryBackgroundUseCase = PrefetchStoryBackgroundUseCase(
        component.contextHolder.context as Context,
        component.imageLoaderProvider.get(),
        component.storageDataSourceProvider.get(),
    )

    /**
     * Each call builds its own AccountFunctions and AccountSetup through the factory methods
     * above. Branch 18 calls this four times, so its Google, UseCasePair, FacebookAuthenticator
     * and email helpers each hold a separate handler.
     */
    fun anonymousAuthManager(): AnonymousAuthManager = AnonymousAuthManager(
        component.firebaseAuthProvider.get() as FirebaseAuth,
        component.appFunctions(),
        accountDataMigrator(),
        accountSetup(),
    )

    /**
     * The sign-out use case, over its own FillUserIds from createFillUserIds. Branch 1 calls
     * this twice, so the account screen and its DeleteAccount hold different instances.
     */
    fun signOutUseCase(): SignOutUseCase = SignOutUseCase(
        component.contextHolder.context as Context,
        component.firebaseAuthProvider.get() as FirebaseAuth,
        component.createFillUserIds(),
        AuthEventsObserver(component.userUpdatesProvider.get()),
        AuthDataSourceHolder(component.storageDataSourceProvider.get()),
    )

    /**
     * Holds only the component, the owning AppServices and an id. Nothing is built until get is
     * called, so creating all 55 fields costs no dependency construction.
     */
    class ServiceProvider<T>(
        val component: AppComponent,
        val module: AppServices,
        val providerId: Int,
    ) : javax.inject.Provider<T> {
        // `as T` is unchecked because of erasure, so no type check happens here. The fields are
        // typed ServiceProvider<Any>, so any constructed object fits. Every call constructs a new
        // view model and new helpers. No branch returns a previously built instance.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (providerId) {
            // The about-us view model needs only the application Context.
            0 -> AboutUsViewModel(component.contextHolder.context as Context) as T
            // The account screen takes two signOutUseCase() results, one directly and one inside
            // DeleteAccount. It also takes the Firebase auth instance twice: inside DeleteAccount
            // and as the last argument.
            1 -> AccountScreenViewModel(
                component.userRepositoryProvider.get(),
                component.analyticsProvider.get(),
                module.signOutUseCase(),
                component.storageDataSourceProvider.get(),
                DeleteAccount(component.firebaseAuthProvider.get() as FirebaseAuth, module.signOutUseCase()),
                module.externalEventsSource(),
                component.appFunctions(),
                component.subscriptionRepositoryProvider.get(),
                PhoneNumberFormatter(PhoneNumberUtil.getInstance()),
                component.firebaseAuthProvider.get() as FirebaseAuth,
            ) as T

            // Branch 2 builds its own source of outside events, separate from branch 1's.
            2 -> AnonymousSubscriptionInfoViewModel(
                component.storageDataSourceProvider.get(),
                component.appFunctions(),
                module.externalEventsSource(),
                component.userRepositoryProvider.get(),
            ) as T

            // NetworkHelper wraps a newly created remote work manager. incrementStreakCount and
            // instagramChecker are built fresh for this view model, and the shared handle comes
            // last.
            3 -> ArticleReaderViewModel(
                component.networkStoreProvider.get(),
                component.visitedStoreProvider.get(),
                component.favoritesRepositoryProvider.get(),
                component.userRepositoryProvider.get(),
                component.analyticsProvider.get(),
                component.listenedActivityRepositoryProvider.get(),
                NetworkHelper(component.createRemoteWorkManager()),
                module.incrementStreakCount(),
                module.instagramChecker(),
                module.handle,
            ) as T

            // The benefits view model receives an onboardingNavigator, which brings along its own
            // HasSubscriptionFlow and PremiumStatus.
            4 -> BenefitsViewModel(
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
                module.onboardingNavigator(),
            ) as T

            // Depends only on storage.
            5 -> BreathingIntroViewModel(component.storageDataSourceProvider.get()) as T
            // Shares many dependencies with branch 34. Both build their own MelodyCatalog,
            // NetworkHelper, incrementStreakCount, instagramChecker and dailyQuoteSyncer, and both end
            // with the io scope and the handle.
            6 -> BreathingPlayerViewModel(
                component.contextHolder.context as Context,
                component.userRepositoryProvider.get(),
                component.favoritesRepositoryProvider.get(),
                component.listenedActivityRepositoryProvider.get(),
                component.visitedStoreProvider.get(),
                module.instagramChecker(),
                component.storageDataSourceProvider.get(),
                MelodyCatalog(),
                NetworkHelper(component.createRemoteWorkManager()),
                module.incrementStreakCount(),
                component.analyticsProvider.get(),
                module.dailyQuoteSyncer(),
                component.ioScopeProvider.get(),
                module.handle,
            ) as T

            // GetListenedContentUseCase is built inline from the network store, recommendations
            // and user repository, next to a separately built moodRepository.
            7 -> CalendarViewModel(
                module.moodRepository(),
                component.userRepositoryProvider.get(),
                GetListenedContentUseCase(
                    component.networkStoreProvider.get(),
                    component.listenedActivityRepositoryProvider.get(),
                    component.userRepositoryProvider.get(),
                ),
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
            ) as T

            // The view model is created with no arguments. The goal observation is then set up
            // around it before it is returned.
            8 -> {
                val storageDataSource = component.storageDataSourceProvider.get()
                val firebaseAuth = component.firebaseAuthProvider.get() as FirebaseAuth
                component.createFunctions()
                val viewModel = ExpiryPatterns()
                firebaseAuth.currentUser
                // Observes the "goal" key of the storage's prefs. Each write to that key emits
                // into the flow that ObserveGoalFlow consumes; the flow is shared in the view
                // model's scope while observed (5 s grace), starting from the stored goal.
                val goalChanges = storageDataSource.prefs.observeStringPreference("goal")
                ObserveGoalFlow(goalChanges, storageDataSource).stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    storageDataSource.getMeditationGoal(),
                )
                MutableStateFlow(GoalUiState())
                MutableSharedFlow<Any>().asSharedFlow()
                viewModel as T
            }

            // Built from the handle, the network store and analytics.
            9 -> SelvaTorViewModel(
                module.handle,
                component.networkStoreProvider.get(),
                component.analyticsProvider.get(),
            ) as T

            // The country detector gives the default phone country; the parser reads the country
            // codes table.
            10 -> EditAccountViewModel(
                component.userRepositoryProvider.get(),
                module.handle,
                module.countryDetector(),
                PhoneNumberParser(CountryCodes, PhoneNumberUtil.getInstance()),
                component.appFunctions(),
                module.accountDataMigrator(),
                component.storageDataSourceProvider.get(),
            ) as T

            // Needs only the user repository.
            11 -> ZenmeZaViewModel(component.userRepositoryProvider.get()) as T
            // Uses the shared favorites observer, the subscription observer and a fresh
            // playerDestinationResolver.
            12 -> FavoritesViewModel(
                module.handle,
                component.observeFavoritesProvider.get(),
                component.observeHasSubscriptionProvider.get(),
                module.playerDestinationResolver(),
            ) as T

            // Built from the app update manager, paywall gate, navigation and storage providers.
            13 -> FlexibleUpdateViewModel(
                component.appUpdateManagerProvider.get(),
                component.paywallGateProvider.get(),
                component.navigationProvider.get(),
                component.storageDataSourceProvider.get(),
            ) as T

            // ShareLinksFactory is built inline over the user repository, next to a fresh
            // observeGuestPassAvailability.
            14 -> SharingHolder(
                module.observeGuestPassAvailability(),
                ShareLinkProvider(component.userRepositoryProvider.get()),
            ) as T

            // The user-count loader gets a new Firestore. The network store comes lazily, and
            // HomeContentSource wraps it again separately.
            15 -> HomeViewModel(
                component.userRepositoryProvider.get(),
                component.homeSectionsProvider.get(),
                component.meditationOfTheDayObserverProvider.get(),
                component.createSosSetsConfig(),
                dagger.internal.DoubleCheck.lazy(component.networkStoreProvider),
                component.storageDataSourceProvider.get(),
                component.observeHasSubscriptionProvider.get(),
                component.observeFavoritesProvider.get(),
                component.userCountLoaderProvider.get(),
                module.playerDestinationResolver(),
                HomeContentSource(component.networkStoreProvider.get()),
                component.getRecentContentProvider.get(),
                module.observeGuestPassAvailability(),
                component.analyticsProvider.get(),
            ) as T

            // ContentRepository is built inline from storage and the network store, which is the
            // same recipe branch 19 uses.
            16 -> LaunchPaywallViewModel(
                NewContentRepository(component.storageDataSourceProvider.get(), component.networkStoreProvider.get()),
                component.paywallGateProvider.get(),
                component.authRepositoryProvider.get(),
                module.hasSubscriptionFlow(),
                component.productSetProvider.get(),
            ) as T

            // The library screen takes the network store lazily, as home does, plus a dataLoader
            // and a playerDestinationResolver.
            17 -> LibraryScreenViewModel(
                dagger.internal.DoubleCheck.lazy(component.networkStoreProvider),
                component.observeHasSubscriptionProvider.get(),
                module.dataLoader(),
                component.braviTiaProvider.get(),
                module.playerDestinationResolver(),
            ) as T

            // AccountLinker builds its own AccountDataMigrator and CompleteSignInUseCase. Together
            // with the four anonymousAuthManager calls below, a single login view model holds five
            // independent sign-in completions.
            18 -> LoginViewModel(
                AccountLinker(
                    component.firebaseAuthProvider.get() as FirebaseAuth,
                    component.appFunctions(),
                    module.accountDataMigrator(),
                    module.accountSetup(),
                ),
                GoogleSignInProvider(module.anonymousAuthManager()),
                UseCasePair(module.anonymousAuthManager(), module.accountDataMigrator()),
                FacebookAuthenticator(module.anonymousAuthManager()),
                EmailSignInService(component.appFunctions(), module.anonymousAuthManager()),
                AppleAuthService(component.appFunctions()),
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
                component.appFunctions(),
                component.subscriptionRepositoryProvider.get(),
                module.handle,
                CountryDetector(component.storageDataSourceProvider.get()),
                component.firebaseAuthProvider.get() as FirebaseAuth,
                AuthErrorReporter(component.contextHolder.context as Context, component.analyticsProvider.get()),
                LoginFailureReporter(
                    component.crashlyticsProvider.get(),
                    component.firebaseAuthProvider.get() as FirebaseAuth,
                ),
            ) as T

            // RecoveryPlanResolver combines storage with remote config. The ContentRepository is
            // built the same way as in branch 16.
            19 -> MainViewModel(
                component.braviTiaProvider.get(),
                component.storageDataSourceProvider.get(),
                RecoveryPlanResolver(
                    component.storageDataSourceProvider.get(),
                    component.remoteConfigRepositoryProvider.get(),
                ),
                NewContentRepository(component.storageDataSourceProvider.get(), component.networkStoreProvider.get()),
                component.listenedActivityRepositoryProvider.get(),
                component.analyticsProvider.get(),
            ) as T

            // Depends only on storage and analytics.
            20 -> MoodBenefitsViewModel(
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
            ) as T

            // The mood details view model needs Context last, after the mood repository and
            // storage.
            21 -> MoodDetailsViewModel(
                component.userRepositoryProvider.get(),
                module.moodRepository(),
                component.analyticsProvider.get(),
                component.alertDialogsProvider.get(),
                component.storageDataSourceProvider.get(),
                component.contextHolder.context as Context,
            ) as T

            // The mood dialog takes the handle first, followed by storage and analytics.
            22 -> MoodDialogViewModel(
                module.handle,
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
            ) as T

            // Starts with MoodSelectionState(0). Before returning, it sends a UserNameUpdate
            // carrying the current user's name, so the first state a screen sees already holds
            // that name.
            23 -> {
                val userRepository = component.userRepositoryProvider.get()
                component.storageDataSourceProvider.get()
                val viewModel = MoodSelectionStore(MoodSelectionState())
                val currentUser = userRepository.firebaseAuth.currentUser
                // With no signed-in user, currentUser is null and the update carries a null name.
                // Otherwise UserRepository.userName derives the name from that user.
                val userName = if (currentUser != null) UserRepository.userName(currentUser) else null
                viewModel.updateState { copy(userName = userName) }
                viewModel as T
            }

            // Chooses the opening sheet from the "mood_carousel_shown" preference, which defaults
            // to false. On first use it is false, so BenefitsScreen opens. Once the flag has been
            // stored as true, SelectionScreen opens instead.
            24 -> MoodSheetViewModel(
                MoodSheetState(
                    if (component.storageDataSourceProvider.get().prefs.getBoolean("mood_carousel_shown", false)) {
                        SheetScreen.Selection
                    } else {
                        SheetScreen.Benefits
                    },
                ),
            ) as T

            // FacebookAuthenticator here wraps the network store, while branch 36 wraps a
            // SecretDiscountSecondsLeftSource in it, so the same type is built from different
            // inputs.
            25 -> MusicScreenViewModel(
                component.networkStoreProvider.get(),
                component.observeHasSubscriptionProvider.get(),
                component.braviTiaProvider.get(),
                module.playerDestinationResolver(),
            ) as T

            // Takes the handle, the subscription observer, a fresh playerDestinationResolver and
            // storage.
            26 -> NewContentDialogViewModel(
                module.handle,
                component.observeHasSubscriptionProvider.get(),
                module.playerDestinationResolver(),
                component.storageDataSourceProvider.get(),
            ) as T

            // The fourth argument was an R8-merged helper object that the view model never reads;
            // it is passed as a plain object.
            27 -> OnboardingViewModel(
                component.contextHolder.context as Context,
                component.storageDataSourceProvider.get(),
                component.onboardingRepositoryProvider.get(),
                Any(),
                component.userRepositoryProvider.get(),
                module.onboardingNavigator(),
                component.premiumRepositoryProvider.get(),
            ) as T

            // The backticks are required because `if` is a Kotlin keyword used here as a package
            // name.
            28 -> OnboardingSubscriptionViewModel(
                module.productLoader(),
                module.handle,
                component.productSetProvider.get(),
                component.analyticsProvider.get(),
                component.storageDataSourceProvider.get(),
                module.onboardingNavigator(),
                module.notificationChecker(),
                SendRemindToggle(component.appFunctions(), component.ioScopeProvider.get()),
            ) as T

            // The page screen follows the same content recipe as recovery (39) and see-all (42):
            // network store, dataLoader, subscription observer and a playerDestinationResolver.
            29 -> PageScreenViewModel(
                module.handle,
                component.networkStoreProvider.get(),
                module.dataLoader(),
                component.observeHasSubscriptionProvider.get(),
                component.braviTiaProvider.get(),
                module.playerDestinationResolver(),
                component.analyticsProvider.get(),
            ) as T

            // MailClients is built from the application Context and passed after the handle.
            30 -> PasswordResetSentViewModel(
                module.handle,
                MailClients(component.contextHolder.context as Context),
            ) as T

            // Needs only Firebase auth and the handle.
            31 -> EmailViewModel(component.firebaseAuthProvider.get() as FirebaseAuth, module.handle) as T
            // Needs only a fresh onboardingNavigator.
            32 -> PrefetchViewModel(module.onboardingNavigator()) as T
            // Gets its own anonymousAuthManager, plus a LoginFailureReporter built the same way as in
            // branch 18.
            33 -> PhoneCodeConfirmationViewModel(
                module.handle,
                component.firebaseAuthProvider.get() as FirebaseAuth,
                module.accountDataMigrator(),
                PhoneNumberFormatter(PhoneNumberUtil.getInstance()),
                module.anonymousAuthManager(),
                LoginFailureReporter(
                    component.crashlyticsProvider.get(),
                    component.firebaseAuthProvider.get() as FirebaseAuth,
                ),
            ) as T

            // The network store is passed twice, once bare and once inside NotificationParams. The
            // sleep timer state is the singleton the playback service shares.
            34 -> PlayerViewModel(
                component.networkStoreProvider.get(),
                NotificationParams(component.networkStoreProvider.get()),
                component.userRepositoryProvider.get(),
                component.favoritesRepositoryProvider.get(),
                component.contextHolder.context as Context,
                component.storageDataSourceProvider.get(),
                MelodyCatalog(),
                component.sleepTimerScreenStateProvider.get(),
                component.analyticsProvider.get(),
                component.downloadsRepositoryProvider.get(),
                component.listenedActivityRepositoryProvider.get(),
                NetworkHelper(component.createRemoteWorkManager()),
                module.incrementStreakCount(),
                module.instagramChecker(),
                component.visitedStoreProvider.get(),
                BitmapLoader(component.contextHolder.context as Context, component.imageLoaderProvider.get()),
                module.dailyQuoteSyncer(),
                component.ioScopeProvider.get(),
                module.handle,
            ) as T

            // StreakCountCalculator wraps a MotivationReminderStorage built with 0, as in branch
            // 46. The day counter reads the shared listened activity and the user repository.
            35 -> ProfileViewModel(
                component.userRepositoryProvider.get(),
                component.storageDataSourceProvider.get(),
                StreakCountCalculator(MotivationReminderStorage(component.storageDataSourceProvider.get(), 0)),
                component.observeHasSubscriptionProvider.get(),
                module.observeGuestPassAvailability(),
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
                component.remoteConfigRepositoryProvider.get(),
                DayCounter(component.listenedActivityRepositoryProvider.get(), component.userRepositoryProvider.get()),
            ) as T

            // Uses the push state holder, a FacebookAuthenticator over a new
            // SecretDiscountSecondsLeftSource, and the paywall gate.
            36 -> PushPaywallViewModel(
                component.pushStateHolderProvider.get(),
                SecretDiscountConfig(SecretDiscountSecondsLeftSource(component.storageDataSourceProvider.get())),
                component.paywallGateProvider.get(),
            ) as T

            // The language onboarding view model combines the language switch coordinator with the onboarding repository
            // and a fresh onboardingNavigator.
            37 -> QuestionViewModel(
                component.analyticsProvider.get(),
                module.handle,
                component.userRepositoryProvider.get(),
                component.languageSwitchCoordinatorProvider.get(),
                module.onboardingNavigator(),
                component.storageDataSourceProvider.get(),
                component.onboardingRepositoryProvider.get(),
            ) as T

            // SessionRatingRepository is built inline from storage and analytics.
            38 -> VelteLinViewModel(
                module.handle,
                SessionRatingRepository(component.storageDataSourceProvider.get(), component.analyticsProvider.get()),
            ) as T

            // Takes storage first, then the same content dependencies the page and see-all screens
            // use.
            39 -> RecoveryScreenViewModel(
                component.storageDataSourceProvider.get(),
                component.networkStoreProvider.get(),
                module.dataLoader(),
                component.observeHasSubscriptionProvider.get(),
                component.braviTiaProvider.get(),
                module.playerDestinationResolver(),
            ) as T

            // After both schedulers the reminders screen resolves the boot receiver's state, as
            // App.onCreate does.
            40 -> RemindersViewModel(
                component.analyticsProvider.get(),
                module.handle,
                component.storageDataSourceProvider.get(),
                component.createDailyReminderScheduler(),
                component.createMotivationReminderScheduler(),
                BootReceiverStateResolver(component.contextHolder.context as Context, component.storageDataSourceProvider.get()),
                module.notificationChecker(),
                module.onboardingNavigator(),
                component.dailyReminderCalendarProvider.get(),
                component.remindersWriteQueueProvider.get(),
            ) as T

            // Three SecretDiscountSecondsLeftSource objects are built from the same storage
            // source: one passed directly, one inside SecretDiscountTracker's
            // FacebookAuthenticator, and the productLoader shares the component handle.
            41 -> SecretDiscountSubscriptionViewModel(
                module.productLoader(),
                component.productSetProvider.get(),
                component.analyticsProvider.get(),
                module.onboardingNavigator(),
                SubscriptionTrackingDeps(
                    component.storageDataSourceProvider.get(),
                    component.analyticsProvider.get(),
                ),
                SecretDiscountSecondsLeftSource(component.storageDataSourceProvider.get()),
                SecretDiscountTracker(
                    component.storageDataSourceProvider.get(),
                    SecretDiscountSecondsLeftSource(component.storageDataSourceProvider.get()),
                    component.analyticsProvider.get(),
                ),
                module.handle,
            ) as T

            // See-all uses the network store, a dataLoader, the subscription observer, a
            // playerDestinationResolver and analytics.
            42 -> SeeAllScreenViewModel(
                module.handle,
                component.networkStoreProvider.get(),
                module.dataLoader(),
                component.observeHasSubscriptionProvider.get(),
                module.playerDestinationResolver(),
                component.analyticsProvider.get(),
            ) as T

            // Each background-music view model gets a new MelodyCatalog alongside storage.
            43 -> SelectBackgroundMusicViewModel(
                MelodyCatalog(),
                component.storageDataSourceProvider.get(),
            ) as T

            // The country view model depends only on storage.
            44 -> CountryViewModel(component.storageDataSourceProvider.get()) as T
            // The language selection view model reads the user repository, storage and the language switch coordinator.
            45 -> SelectLanguageViewModel(
                component.userRepositoryProvider.get(),
                component.storageDataSourceProvider.get(),
                component.languageSwitchCoordinatorProvider.get(),
            ) as T

            // Session end builds its own StreakCountCalculator, SessionEndNotifier and
            // dailyQuoteSyncer. ReviewChecker gets a fresh hasSubscriptionFlow.
            46 -> SessionEndViewModel(
                StreakCountCalculator(MotivationReminderStorage(component.storageDataSourceProvider.get(), 0)),
                component.userCountLoaderProvider.get(),
                StrapiFileService(component.contextHolder.context as Context, component.storageDataSourceProvider.get()),
                module.dailyQuoteSyncer(),
                component.ioScopeProvider.get(),
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
                share.InstagramChecker(component.contextHolder.context as Context),
                component.favoritesRepositoryProvider.get(),
                component.userRepositoryProvider.get(),
                ReviewChecker(
                    component.storageDataSourceProvider.get(),
                    component.userRepositoryProvider.get(),
                    module.hasSubscriptionFlow(),
                ),
                module.dataLoader(),
                module.observeGuestPassAvailability(),
                module.handle,
            ) as T

            // Needs only the shared handle.
            47 -> SetUpSleepTimerViewModel(module.handle) as T
            // Builds four set helpers, each with its own hasSubscriptionFlow. The storage source
            // is also handed lazily, as in playerDestinationResolver.
            48 -> SetViewModel(
                component.networkStoreProvider.get(),
                component.storageDataSourceProvider.get(),
                component.observeHasSubscriptionProvider.get(),
                component.favoritesRepositoryProvider.get(),
                component.userRepositoryProvider.get(),
                component.analyticsProvider.get(),
                DownloadMeditationSetUseCase(
                    component.networkStoreProvider.get(),
                    component.downloadsRepositoryProvider.get(),
                    module.hasSubscriptionFlow(),
                ),
                MeditationSetLoader2(component.networkStoreProvider.get(), module.hasSubscriptionFlow()),
                MusicSetTargetsProvider(
                    component.networkStoreProvider.get(),
                    component.downloadsRepositoryProvider.get(),
                    module.hasSubscriptionFlow(),
                ),
                SetDownloadLoader(component.networkStoreProvider.get(), module.hasSubscriptionFlow()),
                dagger.internal.DoubleCheck.lazy(component.storageDataSourceProvider),
                component.listenedActivityRepositoryProvider.get(),
                module.handle,
            ) as T

            // The statistics share screen builds its own story-background prefetch and saver.
            49 -> ShareStatisticsScreenViewModel(
                app.share.SaveShareImageUseCase(component.contextHolder.context as Context),
                module.prefetchStoryBackground(),
                module.instagramChecker(),
                component.storageDataSourceProvider.get(),
                component.analyticsProvider.get(),
            ) as T

            // Uses the same three helpers as branch 49 but with the renderer first. It has no
            // share intent factory and no analytics.
            50 -> ShareInstagramViewModel(
                module.prefetchStoryBackground(),
                SaveShareImageUseCase(component.contextHolder.context as Context),
                component.storageDataSourceProvider.get(),
            ) as T

            // StrapiDataHolder wraps the network store next to a dataLoader and the usual
            // subscription, novelty badge and access checker.
            51 -> SleepScreenViewModel(
                module.dataLoader(),
                StrapiDataHolder(component.networkStoreProvider.get()),
                component.observeHasSubscriptionProvider.get(),
                component.braviTiaProvider.get(),
                module.playerDestinationResolver(),
            ) as T

            // StartupAuthUseCase combines install-referrer handling and SignInWithTokenUseCase
            // with its own fresh AccountSetup. It also takes separate SessionsConfig and
            // AnonymousSignIn objects over Firebase auth.
            52 -> SplashScreenViewModel(
                component.storageDataSourceProvider.get(),
                OnboardingAnalytics(component.storageDataSourceProvider.get(), component.analyticsProvider.get()),
                component.appStartTraceProvider.get(),
                OnboardingSync(
                    component.storageDataSourceProvider.get(),
                    component.onboardingRepositoryProvider.get(),
                ),
                StartupAuthUseCase(
                    PreferencesHolder(
                        InstallReferrerReader(component.contextHolder.context as Context),
                        component.storageDataSourceProvider.get(),
                        component.crashlyticsProvider.get(),
                    ),
                    SignInWithTokenUseCase(
                        component.firebaseAuthProvider.get() as FirebaseAuth,
                        module.accountSetup(),
                        component.analyticsProvider.get(),
                        component.appFunctions(),
                        component.subscriptionRepositoryProvider.get(),
                        component.crashlyticsProvider.get(),
                        component.ioScopeProvider.get(),
                    ),
                    component.refreshSignalProvider.get(),
                    component.storageDataSourceProvider.get(),
                    component.firebaseAuthProvider.get() as FirebaseAuth,
                    component.analyticsProvider.get(),
                    component.appFunctions(),
                    component.createFillUserIds(),
                    component.authStartupStateProvider.get(),
                    SessionsConfig(component.firebaseAuthProvider.get() as FirebaseAuth),
                    AnonymousSignIn(component.firebaseAuthProvider.get() as FirebaseAuth),
                    component.crashlyticsProvider.get(),
                    component.ioScopeProvider.get(),
                ),
                module.notificationChecker(),
                PhoneNumberFormatter(PhoneNumberUtil.getInstance()),
                component.onboardingRepositoryProvider.get(),
                component.paywallGateProvider.get(),
                component.ioScopeProvider.get(),
            ) as T

            // The subscription view model uses a productLoader bound to the component handle, the
            // product set and analytics.
            53 -> SubscriptionViewModel(
                module.productLoader(),
                component.productSetProvider.get(),
                component.analyticsProvider.get(),
                module.handle,
            ) as T

            // The welcome screen uses the same notificationChecker and onboardingNavigator factories
            // as the onboarding branches, plus the user and premium repositories.
            54 -> WelcomeScreenViewModel(
                component.analyticsProvider.get(),
                component.onboardingRepositoryProvider.get(),
                component.storageDataSourceProvider.get(),
                module.notificationChecker(),
                module.onboardingNavigator(),
                component.userRepositoryProvider.get(),
                component.premiumRepositoryProvider.get(),
            ) as T

            else -> throw AssertionError(providerId)
        }
    }
}
