/*
 * Declares an empty class with no constructor parameters, state or members.
 */
package app.brarivel.ui.subscription.interactors

class GetSkuDetails
