/*
 * Gson TypeToken capturing StrapiTabs; its internal constructor limits creation to this module.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.strapi.StrapiTabs
import com.google.gson.reflect.TypeToken

class StrapiTabsTypeToken internal constructor() : TypeToken<StrapiTabs>()
