/*
 * Property delegate that builds one preferences store per delegate instance on first read and
 * caches it. It uses the reading Context's application context for both the migrations factory and
 * the file location.
 */
package app.datastore

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KProperty

class PreferencesDelegate(
    val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>,
    private val migrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) {
    @Volatile
    private var store: c6.c_2? = null
    private val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): c6.c_2 {
        // Double-checked locking: the volatile read skips the lock once the store exists. The
        // second check inside the lock keeps two threads racing on first access from building two
        // stores.
        return store ?: synchronized(lock) {
            if (store == null) {
                val applicationContext = thisRef.applicationContext
                val migrationList = migrations(applicationContext)
                // The provider reads name from this delegate, so name "user" maps to
                // datastore/user.preferences_pb under filesDir.
                val fileProvider = PreferencesFileProvider(applicationContext, this)
                store = c6.c_2(
                    z5.n_2(
                        c6.d_2(fileProvider),
                        listOf(z5.d_2(migrationList, null)),
                        corruptionHandler,
                        scope,
                    )
                )
            }
            return store!!
        }
    }
}
