package app.datastore

import android.content.Context

import java.io.File

internal class PreferencesFileProvider(
    private val context: Context,
    private val holder: PreferencesDelegate
) : () -> File {
    /**
     * The path is built from holder.name, e.g. name "user" gives "datastore/user.preferences_pb"
     * under filesDir.
     */
    override fun invoke(): File = File(
        context.applicationContext.filesDir,
        "datastore/" + "${holder.name}.preferences_pb"
    )
}
