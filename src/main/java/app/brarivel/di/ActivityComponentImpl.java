/*
 * Activity-level injection component: it keeps the singleton AppComponent and the retained
 * component given to its constructor, and it reads every injected value from the singleton's
 * providers. The inject methods copy provider values into activity fields. Only MainActivity also
 * gets an object built here, its tab resolver. c() assembles a fixed map of 55 view-model class
 * names to TRUE, and a() pairs that result with a new ViewModelComponentBuilder. h() and i() hand
 * out fresh view-model and fragment component builders over the same two components; the fragment
 * builder also receives this instance.
 */
package app.brarivel.di;

import app.main.recovery.RecoveryTabResolver;
import app.brarivel.feature.auth.v2.LoginActivityV2;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.main.MainScreenTabResolver;
import app.brarivel.ui.onboarding.v2.OnboardingActivity;
import app.brarivel.ui.splash.SplashScreenActivity;
import app.brarivel.ui.welcome.WelcomeScreenActivity;
import com.google.firebase.auth.FirebaseAuth;
import fragment.FragmentComponentBuilder;
import rm.e0_2;
import rm.k1_2;
import settings.AppSettings;
import viewmodel.ViewModelComponentBuilder;

public final class ActivityComponentImpl extends AppComponentBase {

    /**
     * Retained component shared with every builder made by a(), h() and i().
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Source of all injected values. Each inject call runs provider.get() afresh, so how long a
     * value lives is decided by its provider.
     */
    public final AppComponent singletonComponent;
    /**
     * Always this; i() passes it on so the fragment side can reach this activity component.
     */
    public final ActivityComponentImpl selfComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.selfComponent = this;
        this.activityRetainedComponent = activityComponent;
    }

    /**
     * Each call rebuilds the 55-entry map through c() and creates a new ViewModelComponentBuilder,
     * with nothing cached between calls. FragmentComponentImpl.a() delegates here, so fragments
     * get the same kind of result as the activity.
     */
    @Override
    public mx.a_2.c_2 a() {
        rx.b_2 componentManager = c();

        ActivityRetainedComponentImpl component = this.activityRetainedComponent;
        AppComponent appComponent = this.singletonComponent;

        ViewModelComponentBuilder factory = new ViewModelComponentBuilder(appComponent, component);

        return new mx.a_2.c_2(componentManager, factory);
    }

    @Override
    public void injectWelcomeScreenActivity(WelcomeScreenActivity activity) {
        // settingsRepository is filled from metricsRepositoryProvider, the same provider that
        // supplies metricsRepository to the splash, onboarding and main activities.
        activity.settingsRepository = this.singletonComponent.metricsRepositoryProvider.get();
        activity.appNavigator = this.singletonComponent.appNavigatorProvider.get();
    }

    @Override
    public rx.b_2 c() {
        // view model class names known to the view model factory
        n1.j.b(55, "expectedSize");
        // Sized for 55 entries, the exact count of the d() calls that follow. Every value is
        // Boolean.TRUE, so only the keys carry information.
        e0_2.a_2 builder = new e0_2.a_2<>(55);

        builder.d("ad.o", Boolean.TRUE);
        builder.d("cd.n0", Boolean.TRUE);
        builder.d("df.r", Boolean.TRUE);
        builder.d("ed.w", Boolean.TRUE);
        builder.d("qe.i", Boolean.TRUE);
        builder.d("id.o", Boolean.TRUE);
        builder.d("jd.w", Boolean.TRUE);
        builder.d("kd.l0", Boolean.TRUE);
        builder.d("td.a", Boolean.TRUE);
        builder.d("wd.m", Boolean.TRUE);
        builder.d("dd.i0", Boolean.TRUE);
        builder.d("qb.k", Boolean.TRUE);
        builder.d("xd.i", Boolean.TRUE);
        builder.d("bf.l", Boolean.TRUE);
        builder.d("yd.m", Boolean.TRUE);
        builder.d("be.y0", Boolean.TRUE);
        builder.d("ae.j", Boolean.TRUE);
        builder.d("pb.o0", Boolean.TRUE);
        builder.d("app.brarivel.ui.main.c", Boolean.TRUE);
        builder.d("ee.l", Boolean.TRUE);
        builder.d("fe.u", Boolean.TRUE);
        builder.d("app.brarivel.ui.syvanix.dialog.g", Boolean.TRUE);
        builder.d("ge.k", Boolean.TRUE);
        builder.d("de.u", Boolean.TRUE);
        builder.d("he.i", Boolean.TRUE);
        builder.d("app.brarivel.ui.newcontent.h", Boolean.TRUE);
        builder.d("pe.e", Boolean.TRUE);
        builder.d("oe.t", Boolean.TRUE);
        builder.d("se.k", Boolean.TRUE);
        builder.d("vb.g", Boolean.TRUE);
        builder.d("ub.j", Boolean.TRUE);
        builder.d("le.q", Boolean.TRUE);
        builder.d("sb.o", Boolean.TRUE);
        builder.d("ue.i1", Boolean.TRUE);
        builder.d("cf.p", Boolean.TRUE);
        builder.d("be.t1", Boolean.TRUE);
        builder.d("re.z", Boolean.TRUE);
        builder.d("jf.z", Boolean.TRUE);
        builder.d("ef.j", Boolean.TRUE);
        builder.d("gf.g0", Boolean.TRUE);
        builder.d("ke.n", Boolean.TRUE);
        builder.d("hf.j", Boolean.TRUE);
        builder.d("ve.x", Boolean.TRUE);
        builder.d("nb.r", Boolean.TRUE);
        builder.d("zd.l", Boolean.TRUE);
        builder.d("if.t", Boolean.TRUE);
        builder.d("ye.o", Boolean.TRUE);
        builder.d("kf.h1", Boolean.TRUE);
        builder.d("nf.w", Boolean.TRUE);
        builder.d("of.x", Boolean.TRUE);
        builder.d("qf.k", Boolean.TRUE);
        builder.d("rf.f", Boolean.TRUE);
        builder.d("vf.p", Boolean.TRUE);
        builder.d("be.c3", Boolean.TRUE);
        builder.d("app.brarivel.ui.welcome.g", Boolean.TRUE);

        k1_2 map = builder.a(true);

        return new rx.b_2<>(map);
    }

    @Override
    public void injectLoginActivityV2(LoginActivityV2 activity) {
        AppSettings settings = this.singletonComponent.settingsProvider.get();
        FirebaseAuth auth = this.singletonComponent.authProvider.get();
        activity.appNavigator = this.singletonComponent.appNavigatorProvider.get();
    }

    /**
     * Splash receives the metrics, navigation and launch repositories; launchRepositoryProvider is
     * used by no other inject method in this class.
     */
    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
        splashScreenActivity.metricsRepository = this.singletonComponent.metricsRepositoryProvider.get();
        splashScreenActivity.appNavigator = this.singletonComponent.appNavigatorProvider.get();
        splashScreenActivity.launchRepository = this.singletonComponent.launchRepositoryProvider.get();
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
        onboardingActivity.appNavigator = this.singletonComponent.appNavigatorProvider.get();
        onboardingActivity.imageLoader = this.singletonComponent.imageLoaderProvider.get();
        onboardingActivity.metricsRepository = this.singletonComponent.metricsRepositoryProvider.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        AppComponent component = this.singletonComponent;

        mainActivity.appNavigator = component.appNavigatorProvider.get();
        mainActivity.imageLoader = component.imageLoaderProvider.get();
        mainActivity.metricsRepository = component.metricsRepositoryProvider.get();
        mainActivity.appSettings = component.settingsProvider.get();
        mainActivity.mainScreenCoordinator = component.mainScreenCoordinatorProvider.get();
        // Built on every injection rather than taken from a provider: a MainScreenTabResolver
        // wrapping a RecoveryTabResolver. firestoreProvider.get() is called once for each, so
        // whether both share one instance depends on that provider.
        mainActivity.tabResolver = new MainScreenTabResolver(
                component.firestoreProvider.get(),
                new RecoveryTabResolver(
                        component.firestoreProvider.get(),
                        component.recoveryStateProvider.get()
                )
        );
    }

    /**
     * Same construction as inside a(), without the key map; each call returns a new builder.
     */
    @Override
    public ViewModelComponentBuilder h() {
        ActivityRetainedComponentImpl component = this.activityRetainedComponent;
        AppComponent appComponent = this.singletonComponent;
        return new ViewModelComponentBuilder(appComponent, component);
    }

    /**
     * Unlike h(), this also passes selfComponent, so the fragment component can call back into
     * this activity component.
     */
    @Override
    public FragmentComponentBuilder i() {
        ActivityRetainedComponentImpl component = this.activityRetainedComponent;
        AppComponent appComponent = this.singletonComponent;
        return new FragmentComponentBuilder(appComponent, component, this.selfComponent);
    }
}
