/*
 * A community story known only by its string id.
 */
package app.brarivel.data.model

data class XMLCommunityStory(val id: String)
