/*
 * Screen-level component that hands out an ActivityRetainedLifecycle through a wrapped provider and builds
 * SessionFactory objects bound to the application component and to itself.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import session.SessionFactory;

public final class ServiceFactoryImpl extends ScreenComponentBase {

    public final ServiceFactoryImpl self = this;
    public final AppComponent appModule;

    public final Provider<ActivityRetainedLifecycle> provider;

    public ServiceFactoryImpl(AppComponent appModule) {
        super();
        this.appModule = appModule;
        // SingletonProvider alone returns a new RetainedLifecycleImpl on every get, so sharing one
        // lifecycle depends on the DoubleCheck wrapper around it.
        this.provider = DoubleCheck.provider(new SingletonProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new SessionFactory(this.appModule, this.self);
    }

    public static final class SingletonProvider<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

}
