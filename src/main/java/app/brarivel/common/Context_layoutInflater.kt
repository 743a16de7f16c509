/*
 * Returns the LayoutInflater bound to this context, obtained through LayoutInflater.from.
 */
package app.brarivel.common

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
