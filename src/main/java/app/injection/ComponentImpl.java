/*
 * Activity-scope component that sets activity fields from AppComponent providers, builds
 * view-model factories and creates builders for fragment components. It passes its shared
 * AppComponent and ServiceFactoryImpl to everything it creates, so child components see the same
 * dependencies. createViewModelFactory pairs the 55-entry key map from viewModelKeys with a
 * FragmentComponentBuilder. Each call builds a new map and a new builder; nothing is cached.
 */
package app.injection;

import app.brarivel.feature.auth.v2.LoginActivityV2;
import app.brarivel.ui.main.MainActivity;
import app.brarivel.ui.main.MainStore;
import app.brarivel.ui.onboarding.v2.OnboardingActivity;
import app.brarivel.ui.splash.SplashScreenActivity;
import app.brarivel.ui.welcome.WelcomeScreenActivity;

import checks.SizeChecks;

import collect.FixedMap;
import collect.FixedMapImpl;

import com.google.firebase.auth.FirebaseAuth;

import components.FragmentComponentBuilder;

import componentsupport.ViewModelFactories;

import paywall.PaywallGate;

import providers.KeyMap;

import recovery.RecoveryPlanResolver;

public final class ComponentImpl extends ApplicationComponentBase {

    /**
     * self is simply this, stored so it can be handed to objects built here, as getAuthSettings
     * does.
     */
    public final ComponentImpl self = this;
    public final AppComponent appComponent;
    public final ServiceFactoryImpl activityComponent;

    public ComponentImpl(final AppComponent appComponent, final ServiceFactoryImpl activityComponent) {
        super();
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewModelFactories.ViewModelFactoryBuilder createViewModelFactory() {
        KeyMap keys = this.viewModelKeys();
        ServiceFactoryImpl activityComponent = this.activityComponent;
        return new ViewModelFactories.ViewModelFactoryBuilder(keys, new FragmentComponentBuilder(this.appComponent, activityComponent));
    }

    @Override
    public final void injectWelcomeScreenActivity(WelcomeScreenActivity activity) {
        // Providers are read at injection time, so each activity receives whatever the provider
        // yields at that moment.
        activity.tracker = this.appComponent.trackerProvider.get();
        activity.appNavigator = this.appComponent.appNavigatorProvider.get();
    }

    @Override
    public final KeyMap viewModelKeys() {
        SizeChecks.checkNonNegative(55, "expectedSize");
        FixedMap.Builder builder = new FixedMap.Builder<>(55);
        Boolean enabled = Boolean.TRUE;
        builder.put("ud.i", enabled);
        builder.put("wd.g0", enabled);
        builder.put("xf.n", enabled);
        builder.put("yd.u", enabled);
        builder.put("kf.k", enabled);
        builder.put("ce.p", enabled);
        builder.put("de.z", enabled);
        builder.put("ee.z0", enabled);
        builder.put("ne.a", enabled);
        builder.put("qe.k", enabled);
        builder.put("xd.t", enabled);
        builder.put("fc.o", enabled);
        builder.put("re.h", enabled);
        builder.put("ve.q", enabled);
        builder.put("vf.i", enabled);
        builder.put("se.r", enabled);
        builder.put("ve.c0", enabled);
        builder.put("ue.h", enabled);
        builder.put("ec.l1", enabled);
        builder.put("app.brarivel.ui.main.c", enabled);
        builder.put("ye.l", enabled);
        builder.put("ze.r", enabled);
        builder.put("app.brarivel.ui.syvanix.dialog.g", enabled);
        builder.put("af.m", enabled);
        builder.put("xe.o", enabled);
        builder.put("bf.k", enabled);
        builder.put("app.brarivel.ui.newcontent.h", enabled);
        builder.put("jf.e", enabled);
        builder.put("if.s", enabled);
        builder.put("mf.i", enabled);
        builder.put("lc.g", enabled);
        builder.put("kc.j", enabled);
        builder.put("ff.t", enabled);
        builder.put("ic.s", enabled);
        builder.put("of.m1", enabled);
        builder.put("wf.p", enabled);
        builder.put("ve.w0", enabled);
        builder.put("lf.a0", enabled);
        builder.put("dg.y", enabled);
        builder.put("yf.i", enabled);
        builder.put("ag.u0", enabled);
        builder.put("ef.n", enabled);
        builder.put("bg.k", enabled);
        builder.put("pf.b0", enabled);
        builder.put("cc.t", enabled);
        builder.put("te.l", enabled);
        builder.put("cg.q0", enabled);
        builder.put("sf.p", enabled);
        builder.put("eg.v1", enabled);
        builder.put("hg.w", enabled);
        builder.put("ig.d0", enabled);
        builder.put("kg.k", enabled);
        builder.put("lg.g", enabled);
        builder.put("qg.p", enabled);
        builder.put("app.brarivel.ui.welcome.h", enabled);
        FixedMapImpl map = builder.build(true);
        return new KeyMap<>(map);
    }

    @Override
    public final void inject(LoginActivityV2 loginActivity) {
        AppComponent appComponent = this.appComponent;
        PaywallGate paywallGate = appComponent.paywallGateProvider.get();
        FirebaseAuth auth = (FirebaseAuth) appComponent.firebaseAuthProvider.get();
        loginActivity.appNavigator = appComponent.appNavigatorProvider.get();
    }

    @Override
    public final void injectInto(SplashScreenActivity activity) {
        // Field names differ from their sources here: navigator takes the tracker object and
        // preferences takes the app navigator.
        activity.navigator = this.appComponent.trackerProvider.get();
        activity.preferences = this.appComponent.appNavigatorProvider.get();
        activity.appStartupState = this.appComponent.appStartupStateProvider.get();
    }

    @Override
    public final void inject(OnboardingActivity activity) {
        activity.appNavigator = this.appComponent.appNavigatorProvider.get();
        activity.imageLoader = this.appComponent.imageLoaderProvider.get();
        // metricsRepository is filled from the tracker provider.
        activity.metricsRepository = this.appComponent.trackerProvider.get();
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        activity.appNavigator = this.appComponent.appNavigatorProvider.get();
        activity.imageLoader = this.appComponent.imageLoaderProvider.get();
        activity.metricsRepository = this.appComponent.trackerProvider.get();
        activity.launchPaywallGate = this.appComponent.paywallGateProvider.get();
        activity.specialStartTab = this.appComponent.specialStartTabProvider.get();
        // startRoute is a new MainStore for each activity, built from the preferences repository
        // and a RecoveryPlanResolver; the preferences provider is queried once for each of them.
        activity.startRoute = new MainStore(this.appComponent.preferencesRepositoryProvider.get(), new RecoveryPlanResolver(this.appComponent.preferencesRepositoryProvider.get(), this.appComponent.recoveryTestFunnelsProvider.get()));
    }

    @Override
    public final FragmentComponentBuilder createFragmentComponentBuilder() {
        return new FragmentComponentBuilder(this.appComponent, this.activityComponent);
    }

    @Override
    public final com.google.android.gms.common.internal.n_2 getAuthSettings() {
        return new com.google.android.gms.common.internal.n_2(this.appComponent, this.activityComponent, this.self);
    }
}
