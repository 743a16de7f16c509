package app.brarivel.di;

import android.content.Context;
import app.brarivel.data.di.HttpClientModule;
import app.brarivel.data.di.ParserModule;
import app.brarivel.feature.amplitude.AmplitudeModule;
import app.brarivel.feature.auth.AuthModule;
import app.brarivel.feature.auth.presentation.LoginActivity;
import app.brarivel.feature.facebook.FacebookModule;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule;
import app.brarivel.feature.firebase.FirebaseModule;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule;
import app.brarivel.service.MediaPlaybackService;
import app.brarivel.ui.about.AboutActivity;
import app.brarivel.ui.account.AccountActivity;
import app.brarivel.ui.calendar.CalendarActivity;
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
import app.brarivel.ui.di.FragmentModule_ContributeForYouFragmentInjector;
import app.brarivel.ui.end.MeditationEndActivity;
import app.brarivel.ui.fbemail.FBEmailActivity;
import app.brarivel.ui.foryou.ForYouFragment;
import app.brarivel.ui.language.SelectLanguageActivity;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.syvanix.SyvaNixActivity;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselActivity;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationActivity;
import app.brarivel.ui.onboarding.question.OnboardingQuestionActivity;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity;
import app.brarivel.ui.player.PlayerActivity;
import app.brarivel.ui.profile.edit.EditProfileActivity;
import app.brarivel.ui.reminders.RemindersActivity;
import app.brarivel.ui.set.SetActivity;
import app.brarivel.ui.share.ShareActivity;
import app.brarivel.ui.splash.SplashScreenActivity;
import app.brarivel.ui.subscription.SubscriptionActivity;
import app.brarivel.work.WorkModule;
import dagger.internal.Preconditions;

/**
 * Holds the factory for the application graph and one subcomponent factory per injectable Android
 * type. Every nested factory keeps a reference to the same AppComponentImpl, so all subcomponents
 * built through them share that parent's bindings.
 */
public final class DaggerAppComponent {

  /**
   * Builds the root graph. The class is private, so instances can only be created from inside
   * DaggerAppComponent.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(
        Context context) {
      // The Context is the only runtime input to the root graph. A null Context fails here with a
      // NullPointerException, before any module is constructed, so a half-built component is never
      // returned.
      Preconditions.checkNotNull(context);
      // Each call creates fresh module instances and a new AppComponentImpl. Two calls therefore
      // give two independent graphs that do not share per-component state, so callers are expected
      // to create the root once and keep it. The argument order must match the AppComponentImpl
      // constructor, with the Context passed last.
      return new AppComponentImpl(new ParserModule(), new HttpClientModule(), new AppModule(), new AuthModule(), new AmplitudeModule(), new FirebaseModule(), new FirebaseAppCheckProviderModule(), new FirebaseFunctionsModule(), new FirebasePerormanceModule(), new FacebookModule(), new WorkModule(), context);
    }
  }

  /**
   * Creates the subcomponent that injects one MainActivity. The other activity, service and
   * fragment factories below follow the same shape, and each differs only in the type it accepts.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    /**
     * Parent graph that the subcomponent draws app-level bindings from. It is set once and never
     * reassigned.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only DaggerAppComponent can wire a factory to a parent
     * component.
     */
    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity instance) {
      // The subcomponent binds this exact instance into its graph, so null is rejected up front
      // with a NullPointerException instead of surfacing later during injection.
      Preconditions.checkNotNull(instance);
      // Nothing is cached here, so every call returns a new subcomponent. An activity that is
      // recreated gets a fresh one tied to the new instance rather than reusing the old graph.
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
      // The subcomponent is bound to this SplashScreenActivity and to the shared parent graph
      // only.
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
      // LoginActivity is injected through its own subcomponent, even though LoginActivity is
      // imported from the auth feature package rather than the ui package.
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
      // Accepts only FBEmailActivity. A null value fails in the check above rather than inside the
      // subcomponent.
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

  /**
   * MediaPlaybackService is a service rather than an activity, but it is contributed through
   * ActivityModule_ContributeMediaPlaybackService and injected with the same per-instance
   * subcomponent pattern.
   */
  private static final class MediaPlaybackServiceSubcomponentFactory implements ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaPlaybackServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent create(
        MediaPlaybackService instance) {
      Preconditions.checkNotNull(instance);
      // Each service instance gets its own subcomponent. A restarted service is therefore not
      // handed the graph of the previous instance.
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

  /**
   * OnboardingPersonalizationActivity is one of five onboarding screens, alongside carousel,
   * question, first lesson and reminders. Each screen has its own factory, and none of them shares
   * a subcomponent with another.
   */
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

  /**
   * The fragment factory takes AppComponentImpl directly rather than an activity subcomponent. The
   * fragment graph therefore sees app-level bindings and the fragment itself, but nothing held by
   * the host activity's subcomponent.
   */
  private static final class ForYouFragmentSubcomponentFactory implements FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForYouFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent create(
        ForYouFragment instance) {
      // Rejecting null here keeps the fragment subcomponent from being created without the
      // instance it exists to inject.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built per fragment instance. A ForYouFragment that is recreated
      // along with its host gets a new graph.
      return new ForYouFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
