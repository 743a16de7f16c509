package app.brarivel.di;
import app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel;
import app.brarivel.feature.auth.presentation.LoginViewModel;
import app.brarivel.feature.auth.presentation.country.CountryPhoneCodeSelectDialogViewModel;
import app.brarivel.ui.account.AccountViewModel;
import app.brarivel.ui.di.FragmentModule_ContributeLibraryFragmentInjector;
import app.brarivel.ui.di.FragmentModule_ContributeMoodDialogFragment;
import app.brarivel.ui.di.FragmentModule_ContributeMusicFragment;
import app.brarivel.ui.di.FragmentModule_ContributeNewContentDialogFragment;
import app.brarivel.ui.di.FragmentModule_ContributeProfileFragment;
import app.brarivel.ui.di.FragmentModule_ContributeSleepFragment;
import app.brarivel.ui.di.ViewModelModule_ContributeAccountViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release;
import app.brarivel.ui.di.ViewModelModule_ContributeEmailVerificationViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeFBEmailViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeForYouViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeLibraryViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeLoginViewModelInjector$Mo_Android_1_10_1_b220_release;
import app.brarivel.ui.di.ViewModelModule_ContributeMeditationEndViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeMusicViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingCarouselViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingFirstLessonViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingQuestionViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributePlayerViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeProfileViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSelectLanguageViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSetViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSleepViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeSplashScreenViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSubscriptionViewModelInjector;
import app.brarivel.ui.end.MeditationEndViewModel;
import app.brarivel.ui.fbemail.FBEmailViewModel;
import app.brarivel.ui.foryou.ForYouViewModel;
import app.brarivel.ui.language.SelectLanguageViewModel;
import app.brarivel.ui.library.LibraryFragment;
import app.brarivel.ui.library.LibraryViewModel;
import app.brarivel.ui.syvanix.popup.MoodDialogFragment;
import app.brarivel.ui.music.MusicFragment;
import app.brarivel.ui.music.MusicViewModel;
import app.brarivel.ui.newcontent.NewContentDialogFragment;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel;
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel;
import app.brarivel.ui.player.PlayerViewModel;
import app.brarivel.ui.profile.ProfileFragment;
import app.brarivel.ui.profile.ProfileViewModel;
import app.brarivel.ui.set.SetViewModel;
import app.brarivel.ui.sleep.SleepFragment;
import app.brarivel.ui.sleep.SleepViewModel;
import app.brarivel.ui.splash.SplashScreenViewModel;
import app.brarivel.ui.subscription.SubscriptionViewModel;
import dagger.internal.Preconditions;

/**
 * Root holder for the per-screen subcomponent factories. Each nested factory serves one ViewModel
 * or Fragment type. All of them follow one pattern: keep the parent AppComponentImpl, reject a
 * null instance, then return a fresh subcomponent bound to that instance.
 */
public final class DaggerAppComponent {

    /**
     * Factory for the OnboardingCarouselViewModel subcomponent. The other factories below repeat
     * this shape, so the notes here apply to each of them.
     */
    private static final class OnboardingCarouselViewModelSubcomponentFactory implements
            ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent.Factory {
        /**
         * The one parent reference this factory holds. It is handed unchanged to every
         * subcomponent it creates, so all of them resolve parent-level bindings through the same
         * component.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Private so that only DaggerAppComponent can build a factory. This keeps every factory
         * tied to an AppComponentImpl owned by this class.
         */
        private OnboardingCarouselViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Takes the instance that will be injected. Each call builds a new subcomponent and
         * nothing is cached, so two calls with the same model give two separate subcomponents.
         */
        @Override
        public ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent create(
                OnboardingCarouselViewModel model) {
            // Fails fast with a NullPointerException while the subcomponent is created. Without
            // this check a null model would only fail later, once injection tries to use it.
            Preconditions.checkNotNull(model);
            // The subcomponent captures both the shared parent and this exact model instance.
            return new OnboardingCarouselViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    /**
     * Same contract as the carousel factory: a non-null SplashScreenViewModel is required, and
     * each call returns a new subcomponent.
     */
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

    /**
     * Builds a subcomponent for one MeditationEndViewModel. A null model is rejected before
     * anything is constructed.
     */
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

    /**
     * Builds a subcomponent for one SelectLanguageViewModel. The parent reference is shared and
     * the model is captured per call.
     */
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

    /**
     * Builds a subcomponent for one OnboardingFirstLessonViewModel. It follows the same null check
     * and the same new-instance-per-call rule.
     */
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

    /**
     * The module name here ends in Injector, unlike the carousel and splash modules. The factory
     * interface is still reached through that module's nested subcomponent type.
     */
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

    /**
     * Builds a subcomponent for one SubscriptionViewModel. A null model throws before the
     * subcomponent exists.
     */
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

    /**
     * Builds a subcomponent for one FBEmailViewModel. FBEmail is used as the class name has it.
     */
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

    /**
     * Builds a subcomponent for one MusicViewModel. MusicFragment has its own factory further
     * down, and the two are never merged here.
     */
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

    /**
     * Builds a subcomponent for one SleepViewModel. SleepFragment has its own factory below.
     */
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

    /**
     * Builds a subcomponent for one AccountViewModel, with the same null rejection as the others.
     */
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

    /**
     * Builds a subcomponent for one ProfileViewModel. ProfileFragment is handled by its own
     * factory below.
     */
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

    /**
     * The module class name carries a suffix that is part of its real name. References to it must
     * match that name exactly or the interface will not resolve.
     */
    private static final class CountryPhoneCodeSelectDialogViewModelSubcomponentFactory implements
            ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CountryPhoneCodeSelectDialogViewModelSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The return type repeats the suffixed module name. It has to stay identical to the
         * interface declared on the class.
         */
        @Override
        public ViewModelModule_ContributeCountryPhoneCodeSelectDialogViewModelInjector$Mo_Android_1_10_1_b220_release.CountryPhoneCodeSelectDialogViewModelSubcomponent create(
                CountryPhoneCodeSelectDialogViewModel model) {
            Preconditions.checkNotNull(model);
            return new CountryPhoneCodeSelectDialogViewModelSubcomponentImpl(appComponentImpl, model);
        }
    }

    /**
     * Same suffixed module naming as the country code factory. This factory serves LoginViewModel.
     */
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

    /**
     * Builds a subcomponent for one LibraryViewModel. LibraryFragment has a separate factory at
     * the end.
     */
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

    /**
     * Builds a subcomponent for one PlayerViewModel. A null model is rejected up front.
     */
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

    /**
     * Builds a subcomponent for one SetViewModel. SetViewModel is used as the class name stands.
     */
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

    /**
     * Builds a subcomponent for one EmailVerificationViewModel, from the auth feature package.
     */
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

    /**
     * Builds a subcomponent for one ForYouViewModel. It is the last of the ViewModel factories,
     * and the Fragment factories follow.
     */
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

    /**
     * The factories from here on take Fragment instances rather than ViewModels. The contract is
     * the same: a non-null fragment is required, and each call yields a new subcomponent sharing
     * the parent.
     */
    private static final class NewContentDialogFragmentSubcomponentFactory implements
            FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private NewContentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent create(
                NewContentDialogFragment fragment) {
            // A null fragment throws here, at create time, and not during member injection.
            Preconditions.checkNotNull(fragment);
            return new NewContentDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds a subcomponent for one MoodDialogFragment.
     */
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

    /**
     * Builds a subcomponent for one MusicFragment. It is distinct from the MusicViewModel factory
     * above.
     */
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

    /**
     * Builds a subcomponent for one SleepFragment. It is distinct from the SleepViewModel factory
     * above.
     */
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

    /**
     * Builds a subcomponent for one ProfileFragment. It is distinct from the ProfileViewModel
     * factory above.
     */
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

    /**
     * Builds a subcomponent for one LibraryFragment. Its module name ends in Injector, unlike the
     * other fragment modules, and that name must be kept as it is.
     */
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
}
