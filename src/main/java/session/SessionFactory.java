/*
 * Builds the activity component (ComponentImpl) for one activity, bound to the application
 * component and to the activity-retained component that created this builder.
 */
package session;

import android.app.Activity;

import app.injection.AppComponent;
import app.injection.ComponentImpl;
import app.injection.ServiceFactoryImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder that Hilt's activity component creation goes through: the activity has to be set before
 * build, and build creates the component from the application and retained components.
 */
public final class SessionFactory implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceFactoryImpl retainedComponent;
    public Activity activity;

    public SessionFactory(AppComponent appComponent, ServiceFactoryImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Rejects a null activity here with a NullPointerException, so the failure shows at the
        // call that passed it rather than later at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws IllegalStateException when activity was never called, which makes activity(...) a
        // required step before build().
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ComponentImpl(this.appComponent, this.retainedComponent);
    }
}
