/*
 * Android Application base that owns the singleton AppComponent through componentProvider. The
 * provider's factory object builds fourteen module instances and passes them to the AppComponent
 * constructor. b() returns componentProvider.b(). onCreate uses the same call to obtain the
 * component, casts it to AppInitializer, and initializes this application, cast to App, before the
 * platform's onCreate runs.
 */
package app.brarivel.di;

import android.app.Application;
import analytics.logging.AnalyticsLogger;
import app.brarivel.functions.StorageUtils;
import app.brarivel.ui.App;
import auth.convert.AuthModule;
import auth.convert.AuthRequestFactory;
import config.ConfigModule;
import media.MediaModule;
import network.ApiModule;
import network.NetworkModule;
import startup.StartupModule;
import worker.ArrayUtils;

public abstract class BaseApplication extends Application implements qx.b_2 {

    /**
     * Set before initialize is called, so a repeated onCreate on the same instance skips
     * initialization.
     */
    public boolean initialized = false;
    public final nx.d_2 componentProvider = new nx.d_2(new Object() {
        public final AppComponent a() {
            AnalyticsLogger analyticsLogger = new AnalyticsLogger(BaseApplication.this);
            ConfigModule configModule = new ConfigModule();
            StorageUtils storageUtils = new StorageUtils(13);
            b0.f_2 primaryModule = new b0.f_2(4);
            NetworkModule networkModule = new NetworkModule();
            ApiModule apiModule = new ApiModule(0);
            b0.f_2 secondaryModule = new b0.f_2(1);
            c2.r0_2 uiModule = new c2.r0_2(3);
            MediaModule mediaModule = new MediaModule();
            StartupModule startupModule = new StartupModule();
            AuthRequestFactory authRequestFactory = new AuthRequestFactory(0);
            AuthModule authModule = new AuthModule();
            com.google.firebase.storage.b_2 firebaseStorageModule = new com.google.firebase.storage.b_2(3);
            ArrayUtils arrayUtils = new ArrayUtils(0);

            return new AppComponent(
                    configModule,
                    storageUtils,
                    analyticsLogger,
                    primaryModule,
                    networkModule,
                    apiModule,
                    secondaryModule,
                    uiModule,
                    mediaModule,
                    startupModule,
                    authRequestFactory,
                    authModule,
                    firebaseStorageModule,
                    arrayUtils
            );
        }
    });

    @Override
    public final Object b() {
        return componentProvider.b();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // Throws ClassCastException unless the component implements AppInitializer; the App
            // cast below also requires the concrete subclass to be App.
            AppInitializer initializer = (AppInitializer) componentProvider.b();
            initializer.initialize((App) this);
        }
        // Runs only after the component has initialized the application.
        super.onCreate();
    }
}
