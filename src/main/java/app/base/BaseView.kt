package app.base

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Declares no members of its own; all behaviour comes from AppCompatDialogFragment (the base of MoTimePickerDialogFragment).
 */
abstract class BaseView : AppCompatDialogFragment() {

}
