/*
 * Declares the package-level constant STEP as 15 * 1000.
 */
package app.brarivel.ui.player

const val STEP = 15 * 1000
