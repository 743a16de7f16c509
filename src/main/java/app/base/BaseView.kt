package app.base

import app.widget.s_2

/**
 * Declares no members of its own; all behaviour comes from s_2.
 */
abstract class BaseView : s_2() {

}
