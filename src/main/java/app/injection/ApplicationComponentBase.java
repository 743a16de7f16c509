/*
 * Abstract base that joins the injector contracts for activity screens with view-model factory and
 * key access, so one concrete component, ComponentImpl, serves them all. It holds no state, and
 * its constructor only calls the superclass.
 */
package app.injection;

import app.brarivel.navigation.MainActivityEntryPoint;
import app.brarivel.data.FirebaseAuthProvider;
import app.di.AlertDialogsEntryPoint;
import auth.login.coroutines.LoginActivityComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import ud.DeeplinkActivity_GeneratedInjector;
import onboarding3.OnboardingActivityMemberInjector;
import splash.SplashScreenInjector;
import welcome.WelcomeInjector;

public abstract class ApplicationComponentBase implements ActivityComponent, LoginActivityComponent, AlertDialogsEntryPoint, FirebaseAuthProvider, DeeplinkActivity_GeneratedInjector, MainActivityEntryPoint, OnboardingActivityMemberInjector, SplashScreenInjector, WelcomeInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    public ApplicationComponentBase() {
        super();
    }

}
