package app.brarivel.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Base of the older screens' view models: the application context they read strings and raw
 * resources from, filled in by member injection (BaseViewModel_MembersInjector).
 */
abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var context: Context
}
