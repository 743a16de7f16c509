package app.brarivel.data.model.strapi

import lq.c_2

/**
 * Each constant is tagged with its own c_2 string, so renaming a constant does not change that
 * string.
 */
enum class StrapiAccess {
    @c_2("no") NO,
    @c_2("onlyFirst") ONLY_FIRST,
    @c_2("full") FULL,
}
