/*
 * Launch flags of the process, shared through the application component. The splash flips them
 * once, on the first launch of the process: pending goes false and launched goes true.
 */
package startup

class AppStartupState {
    var launched: Boolean = false
    var pending: Boolean = true
}
