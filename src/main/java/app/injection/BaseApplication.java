/*
 * Application base that creates and exposes the app-wide AppComponent. A ComponentHolder receives
 * a factory object whose get builds every module and passes them to AppComponent's
 * constructor. generatedComponent returns whatever the holder supplies. onCreate runs the component's
 * AppInitializer once, guarded by the initialized flag, before calling the platform's onCreate.
 */
package app.injection;

import analytics.AnalyticsModule;

import android.app.Application;

import androidx.datastore.preferences.protobuf.n1_2;

import app.diagnostics.CacheDurations;
import app.brarivel.ui.App;

import activity.ActivityModule;

import appcontext.ContextHolder;

import checks.SizeChecks;

import common.ConfigModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import config.RemoteConfigModule;

import database.DatabaseModule;

import dispatch.DispatchModule;

import dagger.hilt.internal.GeneratedComponentManager;

import player.PlayerModule;

import storage.StorageModule;

import strings.StringModule;

import tracing.TracingModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Prevents a second initialization if onCreate runs again on the same instance.
     */
    public boolean initialized = false;
    /**
     * The anonymous factory captures BaseApplication.this so ContextHolder can wrap the
     * application itself.
     */
    public final ApplicationComponentManager holder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            ContextHolder contextHolder = new ContextHolder(BaseApplication.this);
            SizeChecks sizeChecks = new SizeChecks(9);
            DispatchModule dispatchModule = new DispatchModule(7);
            StorageModule storageModule = new StorageModule(8);
            ConfigModule configModule = new ConfigModule(10);
            CacheDurations cacheDurations = new CacheDurations();
            ConfigModule secondConfigModule = new ConfigModule(7);
            TracingModule tracingModule = new TracingModule(5);
            n1_2 protoModule = new n1_2();
            PlayerModule playerModule = new PlayerModule();
            RemoteConfigModule remoteConfigModule = new RemoteConfigModule();
            StringModule stringModule = new StringModule(2);
            AnalyticsModule analyticsModule = new AnalyticsModule();
            DatabaseModule databaseModule = new DatabaseModule();
            ActivityModule activityModule = new ActivityModule(10);
            // The argument order must match AppComponent's constructor; the two ConfigModule
            // instances fill different positions.
            return new AppComponent(sizeChecks, dispatchModule, storageModule, contextHolder, configModule, cacheDurations, secondConfigModule, tracingModule, protoModule, playerModule, remoteConfigModule, stringModule, analyticsModule, databaseModule, activityModule);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.holder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            // The flag is set before initialize runs, so a failure inside it is not retried on a
            // later onCreate. The component must implement AppInitializer, or the cast throws
            // ClassCastException.
            this.initialized = true;
            ((AppInitializer) this.holder.generatedComponent()).initialize((App) this);
        }
        super.onCreate();
    }

}
