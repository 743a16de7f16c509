/*
 * Hands the content screens the content store they read narrators (dictors) and content from.
 */
package loader

import app.content.strapi.StrapiDataSource

class DataLoader(val strapiDataSource: StrapiDataSource)
