/*
 * Declares the singleton-scoped Dagger root graph that injects App, built from the listed modules:
 * Android injection, activities, fragments, view models, receivers, data, auth and work. The graph
 * is built only through the factory, which takes the application Context.
 */
package app.brarivel.di

import android.content.Context

import app.brarivel.data.di.DataModule
import app.brarivel.feature.auth.AuthModule
import app.brarivel.ui.App
import app.brarivel.ui.di.ActivityModule
import app.brarivel.ui.di.AppModule
import app.brarivel.ui.di.BroadcastReceiverModule
import app.brarivel.ui.di.FragmentModule
import app.brarivel.ui.di.ViewModelModule
import app.brarivel.work.WorkModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Component(
    modules = [
        AndroidInjectionModule::class,
        ActivityModule::class,
        FragmentModule::class,
        ViewModelModule::class,
        BroadcastReceiverModule::class,
        DataModule::class,
        AppModule::class,
        AuthModule::class,
        WorkModule::class,
    ]
)
@Singleton
interface AppComponent : AndroidInjector<App> {

    @Component.Factory
    interface Factory {
        /**
         * The Context is bound as an instance, so any module can inject Context without a
         * provider.
         */
        fun create(@BindsInstance applicationContext: Context): AppComponent
    }
}
