/*
 * Which account field the edit-account screen changes. The account screen hands it over as the
 * "editType" argument; ADD_EMAIL and ADD_PHONE are the rows of a field the account has no value for.
 */
package app.auth

enum class AuthType {
    NAME, EMAIL, ADD_EMAIL, PASSWORD, PHONE, ADD_PHONE, PHONE_CHANGE, RECOVER
}
