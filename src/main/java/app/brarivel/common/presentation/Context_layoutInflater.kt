/*
 * Gets a LayoutInflater for any Context through LayoutInflater.from.
 */
package app.brarivel.common.presentation

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)
