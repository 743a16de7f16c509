/*
 * Holds a StrapiDataSource reference for other code to reach.
 */
package sleep

import app.content.strapi.StrapiDataSource

class StrapiDataHolder(val strapiDataSource: StrapiDataSource)
