/*
 * Abstract base class that adds no members to t0_2.
 */
package app.base

import androidx.lifecycle.t0_2

@c10.d_2
abstract class BaseViewModel : t0_2() {

}
