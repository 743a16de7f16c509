/*
 * Callback contract that receives a boolean active flag when some state changes.
 */
package app.listeners;

public interface StateListener {
  void onStateChanged(boolean active);
}
