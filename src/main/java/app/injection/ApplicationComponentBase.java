/*
 * Abstract base that joins the injector contracts for activity screens with view-model factory and
 * key access, so one concrete component, ComponentImpl, serves them all. It holds no state, and
 * its constructor only calls the superclass.
 */
package app.injection;

import auth.LoginActivityInjector;
import componentmanager.ActivityComponents;
import componentsupport.ViewModelFactories;
import componentsupport.ViewModelKeysHolder;
import deeplink.DeeplinkInjector;
import generated.ComponentInjector;
import navigation.NavigationInjector;
import onboarding3.OnboardingActivityMemberInjector;
import splash.SplashScreenInjector;
import welcome.WelcomeInjector;

public abstract class ApplicationComponentBase implements LoginActivityInjector, DeeplinkInjector, NavigationInjector, OnboardingActivityMemberInjector, SplashScreenInjector, WelcomeInjector, ViewModelFactories.ActivityBuilder, ViewModelKeysHolder, ActivityComponents.ActivityInjector, ComponentInjector {

    public ApplicationComponentBase() {
        super();
    }

}
