/*
 * Screen-level component that hands out a MeditationStore through a wrapped provider and builds
 * SessionFactory objects bound to the application component and to itself.
 */
package app.injection;

import componentsupport.MeditationStoreImpl;

import providers.CachedProvider;
import providers.ValueProvider;

import retained.MeditationStore;

import session.SessionFactory;

public final class ServiceFactoryImpl extends ScreenComponentBase {

    public final ServiceFactoryImpl self = this;
    public final AppComponent appModule;

    public final ValueProvider<MeditationStore> provider;

    public ServiceFactoryImpl(AppComponent appModule) {
        super();
        this.appModule = appModule;
        // SingletonProvider alone returns a new MeditationStoreImpl on every get, so sharing one
        // store depends on the CachedProvider wrapper around it.
        this.provider = CachedProvider.wrap(new SingletonProvider<>());
    }

    @Override
    public final MeditationStore getMeditationStore() {
        return this.provider.get();
    }

    @Override
    public final SessionFactory createSessionFactory() {
        return new SessionFactory(this.appModule, this.self);
    }

    public static final class SingletonProvider<T> implements ValueProvider<T> {

        @Override
        public final T get() {
            return (T) new MeditationStoreImpl();
        }
    }

}
