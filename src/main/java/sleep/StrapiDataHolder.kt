/*
 * The sleep tab's handle on the content store (AppServices builds it around the network store):
 * the view model reads the tabs from its strapiDataSource.
 */
package sleep

import app.content.strapi.StrapiDataSource

class StrapiDataHolder(val strapiDataSource: StrapiDataSource)
