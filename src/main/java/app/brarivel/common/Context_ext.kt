/*
 * Gets the input method manager through ContextCompat, and the !! makes a null service throw
 * NullPointerException.
 */
package app.brarivel.common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

val Context.inputMethodManager: InputMethodManager
    get() = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
