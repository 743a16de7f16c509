/*
 * Dagger module that hands out the Facebook SDK's shared LoginManager instance for injection.
 */
package app.brarivel.feature.facebook

import com.facebook.login.LoginManager
import dagger.Module
import dagger.Provides

@Module
class FacebookModule {

    @Provides
    fun loginManager(): LoginManager {
        return LoginManager.getInstance()
    }
}
