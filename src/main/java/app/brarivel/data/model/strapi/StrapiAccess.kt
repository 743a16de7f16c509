package app.brarivel.data.model.strapi

import com.google.gson.annotations.SerializedName

/**
 * Each constant is tagged with its own @SerializedName string, so renaming a constant does not
 * change that string.
 */
enum class StrapiAccess {
    @SerializedName("no") NO,
    @SerializedName("onlyFirst") ONLY_FIRST,
    @SerializedName("full") FULL,
}
