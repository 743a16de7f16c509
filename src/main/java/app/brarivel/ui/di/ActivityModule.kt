/*
 * Registers the listed activity classes and MediaPlaybackService with dagger.android so each can
 * have its @Inject members filled. Every abstract method tagged @ContributesAndroidInjector makes
 * Dagger generate, at compile time, a subcomponent and an injector factory keyed by the method's
 * return type. At runtime the class asks for the injector bound to its own class and is injected
 * through it. The methods themselves are never called.
 */
package app.brarivel.ui.di

import app.brarivel.feature.auth.presentation.LoginActivity
import app.brarivel.service.MediaPlaybackService
import app.brarivel.ui.about.AboutActivity
import app.brarivel.ui.account.AccountActivity
import app.brarivel.ui.calendar.CalendarActivity
import app.brarivel.ui.deeplink.DeeplinkActivity
import app.brarivel.ui.end.MeditationEndActivity
import app.brarivel.ui.fbemail.FBEmailActivity
import app.brarivel.ui.language.SelectLanguageActivity
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.syvanix.SyvaNixActivity
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselActivity
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationActivity
import app.brarivel.ui.onboarding.question.OnboardingQuestionActivity
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity
import app.brarivel.ui.player.PlayerActivity
import app.brarivel.ui.profile.edit.EditProfileActivity
import app.brarivel.ui.reminders.RemindersActivity
import app.brarivel.ui.set.SetActivity
import app.brarivel.ui.share.ShareActivity
import app.brarivel.ui.splash.SplashScreenActivity
import app.brarivel.ui.subscription.SubscriptionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * No annotation here lists modules, so each generated subcomponent sees only the bindings of the
 * parent component this module is installed in. A class may be contributed only once per
 * component, since the generated factories sit in a map keyed by class, and a second entry is a
 * duplicate-key error.
 */
@Module
abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeMediaPlaybackService(): MediaPlaybackService

    @ContributesAndroidInjector
    abstract fun contributeMainActivityInjector(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributePlayerActivityInjector(): PlayerActivity

    @ContributesAndroidInjector
    abstract fun contributeOnboardingQuestionActivityInjector(): OnboardingQuestionActivity

    @ContributesAndroidInjector
    abstract fun contributeOnboardingPersonalizationActivity(): OnboardingPersonalizationActivity

    @ContributesAndroidInjector
    abstract fun contributeOnboardingCarouselActivityInjector(): OnboardingCarouselActivity

    @ContributesAndroidInjector
    abstract fun contributeOnboardingFirstLessonActivityInjector(): OnboardingFirstLessonActivity

    @ContributesAndroidInjector
    abstract fun contributeSubscriptionActivityInjector(): SubscriptionActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashScreenActivityInjector(): SplashScreenActivity

    @ContributesAndroidInjector
    abstract fun contributeOnboardingRemindersActivityInjector(): OnboardingRemindersActivity

    @ContributesAndroidInjector
    abstract fun contributeRemindersActivityInjector(): RemindersActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectLanguageActivityInjector(): SelectLanguageActivity

    @ContributesAndroidInjector
    abstract fun contributeAboutActivityInjector(): AboutActivity

    @ContributesAndroidInjector
    abstract fun contributeMeditationEndActivityInjector(): MeditationEndActivity

    @ContributesAndroidInjector
    abstract fun contributeSetActivityInjector(): SetActivity

    @ContributesAndroidInjector
    abstract fun contributeShareActivityInjector(): ShareActivity

    @ContributesAndroidInjector
    abstract fun contributeAccountActivityInjector(): AccountActivity

    @ContributesAndroidInjector
    abstract fun contributeEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeDeeplinkActivity(): DeeplinkActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginActivityInjector(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeCalendarActivity(): CalendarActivity

    /**
     * A class with no method here has no injector factory, and asking the dispatching injector for
     * one fails at runtime. Each new injectable activity needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun contributeFBEmailActivityInjector(): FBEmailActivity

    /**
     * The method name and its return type differ. Only the return type, SyvaNixActivity,
     * decides which class receives the injector, so renaming the method changes nothing.
     */
    @ContributesAndroidInjector
    abstract fun contributeSaveMoodActivity(): SyvaNixActivity
}
