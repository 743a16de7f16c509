/*
 * Registers the listed view model classes with dagger.android, the same way activities and
 * fragments are registered, so a view model can have its @Inject members filled by a generated
 * subcomponent keyed on its class. Unlike activities and fragments, a view model has no framework
 * helper that starts injection. The view model, or whatever creates it, must obtain the
 * AndroidInjector and call inject with the instance. No annotation lists modules, so everything a
 * view model injects must be bound in the parent component.
 */
package app.brarivel.ui.di

import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel
import app.brarivel.feature.auth.presentation.LoginViewModel
import app.brarivel.feature.auth.presentation.country.CountryPhoneCodeSelectDialogViewModel
import app.brarivel.ui.about.AboutViewModel
import app.brarivel.ui.account.AccountViewModel
import app.brarivel.ui.calendar.CalendarViewModel
import app.brarivel.ui.end.MeditationEndViewModel
import app.brarivel.ui.fbemail.FBEmailViewModel
import app.brarivel.ui.foryou.ForYouViewModel
import app.brarivel.ui.language.SelectLanguageViewModel
import app.brarivel.ui.library.LibraryViewModel
import app.brarivel.ui.main.MainViewModel
import app.brarivel.ui.syvanix.SyvaNixViewModel
import app.brarivel.ui.syvanix.popup.MoodDialogViewModel
import app.brarivel.ui.music.MusicViewModel
import app.brarivel.ui.newcontent.NewContentViewModel
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationViewModel
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel
import app.brarivel.ui.player.PlayerViewModel
import app.brarivel.ui.profile.ProfileViewModel
import app.brarivel.ui.profile.edit.EditProfileViewModel
import app.brarivel.ui.reminders.RemindersViewModel
import app.brarivel.ui.set.SetViewModel
import app.brarivel.ui.share.ShareViewModel
import app.brarivel.ui.sleep.SleepViewModel
import app.brarivel.ui.splash.SplashScreenViewModel
import app.brarivel.ui.subscription.SubscriptionViewModel
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each class appears once here. Contributing the same view model from this and another module of
 * one component would clash, because the generated factories share a map keyed by class.
 */
@Module
abstract class ViewModelModule {

    @ContributesAndroidInjector
    abstract fun contributeForYouViewModelInjector(): ForYouViewModel

    @ContributesAndroidInjector
    abstract fun contributeMainViewModel(): MainViewModel

    @ContributesAndroidInjector
    abstract fun contributeMusicViewModelInjector(): MusicViewModel

    @ContributesAndroidInjector
    abstract fun contributeOnboardingCarouselViewModel(): OnboardingCarouselViewModel

    @ContributesAndroidInjector
    abstract fun contributePlayerViewModelInjector(): PlayerViewModel

    @ContributesAndroidInjector
    abstract fun contributeLibraryViewModelInjector(): LibraryViewModel

    @ContributesAndroidInjector
    abstract fun contributeOnboardingFirstLessonViewModel(): OnboardingFirstLessonViewModel

    @ContributesAndroidInjector
    abstract fun contributeSubscriptionViewModelInjector(): SubscriptionViewModel

    @ContributesAndroidInjector
    abstract fun contributeOnboardingPersonalizationViewModel(): OnboardingPersonalizationViewModel

    @ContributesAndroidInjector
    abstract fun contributeShareViewModel(): ShareViewModel

    @ContributesAndroidInjector
    abstract fun contributeSplashScreenViewModel(): SplashScreenViewModel

    @ContributesAndroidInjector
    abstract fun contributeSetViewModelInjector(): SetViewModel

    @ContributesAndroidInjector
    abstract fun contributeOnboardingRemindersViewModel(): OnboardingRemindersViewModel

    @ContributesAndroidInjector
    abstract fun contributeRemindersViewModel(): RemindersViewModel

    /**
     * Marking the method internal narrows only the Kotlin visibility of the declaration. Which
     * class receives the injector still follows the return type, LoginViewModel.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeLoginViewModelInjector(): LoginViewModel

    @ContributesAndroidInjector
    abstract fun contributeMeditationEndViewModel(): MeditationEndViewModel

    @ContributesAndroidInjector
    abstract fun contributeEmailVerificationViewModel(): EmailVerificationViewModel

    @ContributesAndroidInjector
    abstract fun contributeNewContentViewModel(): NewContentViewModel

    @ContributesAndroidInjector
    abstract fun contributeSelectLanguageViewModel(): SelectLanguageViewModel

    @ContributesAndroidInjector
    abstract fun contributeAboutViewModel(): AboutViewModel

    @ContributesAndroidInjector
    abstract fun contributeProfileViewModelInjector(): ProfileViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditProfileViewModel(): EditProfileViewModel

    @ContributesAndroidInjector
    abstract fun contributeAccountViewModelInjector(): AccountViewModel

    @ContributesAndroidInjector
    abstract fun contributeFBEmailViewModelInjector(): FBEmailViewModel

    @ContributesAndroidInjector
    abstract fun contributeSleepViewModelInjector(): SleepViewModel

    @ContributesAndroidInjector
    abstract fun contributeCalendarViewModel(): CalendarViewModel

    @ContributesAndroidInjector
    abstract fun contributeMoodDialogViewModel(): MoodDialogViewModel

    /**
     * The binding follows the return type, SyvaNixViewModel, not the SaveMood in the method
     * name.
     */
    @ContributesAndroidInjector
    abstract fun contributeSaveMoodViewModel(): SyvaNixViewModel

    /**
     * Internal like the login binding, with the same effect: only the declaration's Kotlin
     * visibility changes, not the class the binding targets.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCountryPhoneCodeSelectDialogViewModelInjector(): CountryPhoneCodeSelectDialogViewModel

    /**
     * A view model with no method here has no injector factory, and asking for one fails at
     * runtime. Each new injectable view model needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeOnboardingQuestionViewModelInjector(): OnboardingQuestionViewModel
}
