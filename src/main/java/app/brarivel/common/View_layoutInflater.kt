/*
 * Gives any view the layout inflater of its own context.
 */
package app.brarivel.common

import android.view.LayoutInflater
import android.view.View

val View.layoutInflater: LayoutInflater
    get() = context.layoutInflater
