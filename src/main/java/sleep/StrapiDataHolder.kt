/*
 * Holds a StrapiDataSource reference for other code to reach.
 */
package sleep

import datasource.StrapiDataSource

class StrapiDataHolder(val strapiDataSource: StrapiDataSource)
