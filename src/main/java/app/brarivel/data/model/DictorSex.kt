/*
 * A closed set of sex values, with no option for unknown or unspecified.
 */
package app.brarivel.data.model

enum class DictorSex {
    MALE,
    FEMALE;
}
