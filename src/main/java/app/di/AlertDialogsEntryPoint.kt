/*
 * What the password reset screen takes from its activity's component: the alert dialogs it shows
 * errors with. The activity component implements it.
 */
package app.di

import app.common.dialogs.AlertDialogs

interface AlertDialogsEntryPoint {
    fun alertDialogs(): AlertDialogs
}
