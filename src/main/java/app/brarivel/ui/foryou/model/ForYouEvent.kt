/*
 * Events the For You screen can emit, currently only a login request.
 */
package app.brarivel.ui.foryou.model

enum class ForYouEvent {
    SHOW_LOGIN
}
