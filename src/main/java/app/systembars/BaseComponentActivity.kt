/*
 * Abstract class that extends u_2 and adds no members.
 */
package app.systembars

import i.u_2

abstract class BaseComponentActivity : u_2()
