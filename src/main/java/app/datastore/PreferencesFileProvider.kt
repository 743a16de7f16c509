package app.datastore

import android.content.Context

import java.io.File

internal class PreferencesFileProvider(
    private val context: Context,
    private val holder: PreferencesDelegate
) : () -> File {
    /**
     * The path is built from holder.name, e.g. name "user" gives ".preferences_pbuserdatastore/"
     * under filesDir.
     */
    override fun invoke(): File = File(
        context.applicationContext.filesDir,
        ".preferences_pb${holder.name}" + "datastore/"
    )
}
