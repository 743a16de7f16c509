/*
 * Pairs a rating tag with whether its chip shows as selected.
 */
package veltelin

import app.brarivel.data.model.VelteLinTag

data class RateTagUI(
    val tag: VelteLinTag,
    val isSelected: Boolean
)
