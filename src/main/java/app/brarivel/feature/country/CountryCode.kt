/*
 * Country codes are plain strings, such as "US"; nothing checks their format.
 */
package app.brarivel.feature.country

typealias CountryCode = String
