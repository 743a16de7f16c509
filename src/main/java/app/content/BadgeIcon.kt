/*
 * The icon a content card's badge shows: a lock for content that needs a subscription, otherwise
 * a play icon, or a book icon for articles.
 */
package app.content

enum class BadgeIcon { LOCKED, PLAY, ARTICLE }
