/*
 * Dagger module that supplies a FirebaseFunctions client bound to the FirebaseApp the graph
 * provides, without scoping.
 */
package app.brarivel.feature.firebase.functions

import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions

import dagger.Module
import dagger.Provides

@Module
class FirebaseFunctionsModule {

    @Provides
    fun functions(app: FirebaseApp): FirebaseFunctions {
        return FirebaseFunctions.getInstance(app)
    }
}
