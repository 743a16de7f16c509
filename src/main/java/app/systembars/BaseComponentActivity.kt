/*
 * Abstract class that extends AppCompatDialogFragment and adds no members: the base of the
 * full-screen dialog fragments (SignedInDialogFragment, NewContentDialogFragment, MoodDialogFragment).
 */
package app.systembars

import androidx.appcompat.app.AppCompatDialogFragment

abstract class BaseComponentActivity : AppCompatDialogFragment()
