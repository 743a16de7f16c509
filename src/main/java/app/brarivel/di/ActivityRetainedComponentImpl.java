/*
 * Retained component tied to the singleton AppComponent. a() returns whatever repositoryProvider
 * yields; repositoryProvider wraps a ProviderFactory that creates a new mx.e_2 on each get(). b()
 * pairs the singleton and this instance in a ComponentHolder.
 */
package app.brarivel.di;

public final class ActivityRetainedComponentImpl extends RetainedComponentBase {

    public final ActivityRetainedComponentImpl selfComponent;
    public final AppComponent singletonComponent;
    public final rx.c_2<ix.a_2> repositoryProvider;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.repositoryProvider = rx.a_2.b(new ProviderFactory<>());
    }

    @Override
    public ix.a_2 a() {
        return this.repositoryProvider.get();
    }

    @Override
    public ComponentHolder b() {
        ActivityRetainedComponentImpl self = this.selfComponent;
        AppComponent appComponent = this.singletonComponent;
        return new ComponentHolder(appComponent, self);
    }

    public static final class ProviderFactory<T> implements rx.c_2<T> {

        @Override
        public final T get() {
            // The unchecked cast to T cannot fail here because T is erased; a type mismatch would
            // surface only where a caller uses the value.
            return (T) new mx.e_2();
        }
    }
}
