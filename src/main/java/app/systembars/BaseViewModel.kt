/*
 * Abstract ViewModel subclass with no members of its own, used as a common supertype.
 */
package app.systembars

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
