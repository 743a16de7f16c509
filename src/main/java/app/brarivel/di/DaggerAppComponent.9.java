package app.brarivel.di;

import app.brarivel.service.MediaPlaybackService;
import app.brarivel.service.MediaPlaybackService_MembersInjector;
import app.brarivel.ui.about.AboutActivity;
import app.brarivel.ui.about.AboutActivity_MembersInjector;
import app.brarivel.ui.calendar.CalendarActivity;
import app.brarivel.ui.deeplink.DeeplinkActivity;
import app.brarivel.ui.di.ActivityModule_ContributeAboutActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeCalendarActivity;
import app.brarivel.ui.di.ActivityModule_ContributeDeeplinkActivity;
import app.brarivel.ui.di.ActivityModule_ContributeEditProfileActivity;
import app.brarivel.ui.di.ActivityModule_ContributeFBEmailActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeMediaPlaybackService;
import app.brarivel.ui.di.ActivityModule_ContributeMeditationEndActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingCarouselActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingFirstLessonActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingPersonalizationActivity;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingQuestionActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeOnboardingRemindersActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeRemindersActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSaveMoodActivity;
import app.brarivel.ui.di.ActivityModule_ContributeSelectLanguageActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeShareActivityInjector;
import app.brarivel.ui.di.ActivityModule_ContributeSubscriptionActivityInjector;
import app.brarivel.ui.di.FragmentModule_ContributeForYouFragmentInjector;
import app.brarivel.ui.end.MeditationEndActivity;
import app.brarivel.ui.fbemail.FBEmailActivity;
import app.brarivel.ui.foryou.ForYouFragment;
import app.brarivel.ui.foryou.ForYouFragment_MembersInjector;
import app.brarivel.ui.language.SelectLanguageActivity;
import app.brarivel.ui.syvanix.SyvaNixActivity;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselActivity;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity_MembersInjector;
import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationActivity;
import app.brarivel.ui.onboarding.question.OnboardingQuestionActivity;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity;
import app.brarivel.ui.profile.edit.EditProfileActivity;
import app.brarivel.ui.reminders.RemindersActivity;
import app.brarivel.ui.share.ShareActivity;
import app.brarivel.ui.subscription.SubscriptionActivity;
import app.brarivel.ui.subscription.SubscriptionActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Each nested class serves one injector contributed by ActivityModule or FragmentModule. All of
 * them reach shared bindings only through the AppComponentImpl they hold, so whatever they inject
 * comes from app-level providers.
 */
public final class DaggerAppComponent {
  /**
   * ForYouFragment is injected directly under the app component rather than under an activity's
   * injector. It can only receive bindings that AppComponentImpl exposes, whichever activity hosts
   * it.
   */
  private static final class ForYouFragmentSubcomponentImpl implements FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent {
    private final ForYouFragmentSubcomponentImpl forYouFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not kept. Injection acts only on the instance later
     * passed to inject, so nothing here depends on the constructor argument.
     */
    private ForYouFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForYouFragment forYouFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * The base DaggerFragment field is set before the ForYouFragment fields, keeping Dagger's
     * supertype-first order. Add new ForYouFragment members after the base call to preserve that
     * order.
     */
    private ForYouFragment injectForYouFragment(ForYouFragment instance) {
      // A dispatching injector is handed over so this fragment can resolve injectors for objects
      // it hosts through the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each provider get() runs on every injection, so a recreated fragment asks the providers
      // again. Whether it receives the same storage object or a new one depends on that binding's
      // scope, not on this class.
      ForYouFragment_MembersInjector.injectStorageDataSource(instance, appComponentImpl.storageDataSourceProvider.get());
      ForYouFragment_MembersInjector.injectContentFirstShowTrace(instance, appComponentImpl.firstContentShowTraceProvider.get());
      return instance;
    }

    /**
     * This is the entry point used by Android injection; it discards the instance that the helper
     * returns.
     */
    @Override
    public void inject(ForYouFragment fragment) {
      injectForYouFragment(fragment);
    }
  }

  /**
   * This screen receives only the base AndroidInjector field. No fields declared by
   * OnboardingPersonalizationActivity itself are set here.
   */
  private static final class OnboardingPersonalizationActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent {
    private final OnboardingPersonalizationActivitySubcomponentImpl onboardingPersonalizationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored; only the object passed to inject is populated.
     */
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

  /**
   * Like the other single-step activity injectors, this one sets only the DaggerAppCompatActivity
   * field. CalendarActivity gets no repositories from this class.
   */
  private static final class CalendarActivitySubcomponentImpl implements ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent {
    private final CalendarActivitySubcomponentImpl calendarActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CalendarActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CalendarActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SyvaNixActivity activity) {
      injectSyvaNixActivity(activity);
    }
  }

  /**
   * DeeplinkActivity receives only the dispatching injector. Any object it needs beyond that is
   * not supplied by this injector.
   */
  private static final class DeeplinkActivitySubcomponentImpl implements ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent {
    private final DeeplinkActivitySubcomponentImpl deeplinkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DeeplinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeeplinkActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SelectLanguageActivity activity) {
      injectSelectLanguageActivity(activity);
    }
  }

  /**
   * OnboardingFirstLessonActivity is one of the screens that also receives a metrics repository on
   * top of the base injector.
   */
  private static final class OnboardingFirstLessonActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent {
    private final OnboardingFirstLessonActivitySubcomponentImpl onboardingFirstLessonActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFirstLessonActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingFirstLessonActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private OnboardingFirstLessonActivity injectOnboardingFirstLessonActivity(
        OnboardingFirstLessonActivity instance) {
      // The base AndroidInjector field is set first and the activity's own field second, in
      // supertype-first order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This uses the same metricsRepositoryProvider as AboutActivity. Both screens share whatever
      // instance policy that provider applies.
      OnboardingFirstLessonActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingFirstLessonActivity activity) {
      injectOnboardingFirstLessonActivity(activity);
    }
  }

  /**
   * This is the only injector here that sets no AndroidInjector field. MediaPlaybackService
   * receives just the listened-activity repository.
   */
  private static final class MediaPlaybackServiceSubcomponentImpl implements ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent {
    private final MediaPlaybackServiceSubcomponentImpl mediaPlaybackServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MediaPlaybackServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MediaPlaybackService service) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * This is a single step with no base-class field to set first. Any new service member injected
     * here has no ordering constraint against an injector field.
     */
    private MediaPlaybackService injectMediaPlaybackService(MediaPlaybackService instance) {
      // The repository is taken from the provider at each injection, so a restarted service
      // obtains it again.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(OnboardingQuestionActivity activity) {
      injectOnboardingQuestionActivity(activity);
    }
  }

  /**
   * SubscriptionActivity is the only screen here that receives the subscriptions repository.
   */
  private static final class SubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubscriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      // The base AndroidInjector field is set before SubscriptionActivity's own field, following
      // supertype-first order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The subscriptions repository comes from the app component's provider, so this activity
      // shares that binding's lifetime rather than owning a private copy.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(FBEmailActivity activity) {
      injectFBEmailActivity(activity);
    }
  }

  /**
   * AboutActivity gets the base injector plus the metrics repository, matching the onboarding
   * first-lesson screen.
   */
  private static final class AboutActivitySubcomponentImpl implements ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent {
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // The supertype field comes first, then AboutActivity's own field.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The repository is fetched at injection time from the shared metricsRepositoryProvider. Its
      // scope decides whether this is the same object the onboarding screen holds.
      AboutActivity_MembersInjector.injectMetricsRepository(instance, appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }
}
