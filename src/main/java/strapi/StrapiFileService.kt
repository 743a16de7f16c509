/*
 * The application context and storage source through which the session end screen finds the
 * cached daily quote page (AppServices builds it as SessionEndNotifier(context, storageDataSource)).
 */
package strapi

import android.content.Context
import app.content.strapi.StorageDataSource

class StrapiFileService(val context: Context, val storageDataSource: StorageDataSource)
