/*
 * Groups the card, page and daily practice lists into one immutable content value.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiCard
import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiPage

data class RawContent(
    val cards: List<StrapiCard>,
    val pages: List<StrapiPage>,
    val dailyPractices: List<StrapiDailyPractice>,
)
