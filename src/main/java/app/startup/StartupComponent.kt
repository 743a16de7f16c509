/*
 * The start-up holder App is injected with (App.startupComponent); App reads nothing from it.
 */
package app.startup

class StartupComponent
