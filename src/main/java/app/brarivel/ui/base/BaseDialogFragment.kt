/*
 * Shared abstract base giving dialog fragments Dagger's Android injection support.
 */
package app.brarivel.ui.base

import dagger.android.support.DaggerDialogFragment

abstract class BaseDialogFragment : DaggerDialogFragment()
