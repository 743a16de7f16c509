/*
 * Abstract base listing the injector interfaces for the login, main, onboarding, splash and
 * welcome activities, plus an activity-scope entry point. ActivityComponentImpl extends it and
 * provides the matching inject methods.
 */
package app.brarivel.di;

import entrypoint.ActivityScopeEntryPoint;
import login.LoginActivityInjector;
import main.MainActivityInjector;
import onboarding.OnboardingActivityInjector;
import splash.SplashScreenActivityInjector;
import welcome.WelcomeScreenActivityInjector;

public abstract class AppComponentBase implements
        LoginActivityInjector,
        MainActivityInjector,
        OnboardingActivityInjector,
        SplashScreenActivityInjector,
        WelcomeScreenActivityInjector,
        ActivityScopeEntryPoint,
        mx.a_2.a_3,
        mx.d_2,
        nx.e_2.a_2,
        qx.a_2 {}
