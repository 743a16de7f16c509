/*
 * Groups the card, page and daily practice lists as parsed Strapi models.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiCard
import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiPage

data class RawContent(
    val cards: List<StrapiCard>,
    val pages: List<StrapiPage>,
    val dailyPractices: List<StrapiDailyPractice>,
)
