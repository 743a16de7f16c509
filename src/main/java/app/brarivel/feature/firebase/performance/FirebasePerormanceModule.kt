/*
 * Dagger module that exposes Firebase Performance for a given app and one shared trace for the
 * first content display.
 */
package app.brarivel.feature.firebase.performance

import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FirebasePerormanceModule {
    /**
     * Singleton, so every injector shares this trace; it is only created here, so callers must
     * start and stop it.
     */
    @Provides
    @Singleton
    fun firstContentShowTrace(): Trace {
        return Trace.create("app_start_content_show_first")
    }

    @Provides
    fun performance(app: FirebaseApp): FirebasePerformance {
        return app.get(FirebasePerformance::class.java)
    }
}
