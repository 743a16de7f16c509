/*
 * Event notifier for StateListener callbacks that also offers a suspending subscribe call taking a
 * receiver flag.
 */
package app.listeners;

import coroutine.Continuation2;

import events.EventNotifier;

public interface Subscribable extends EventNotifier<StateListener> {
  Object subscribe(boolean isReceiver, Continuation2 continuation);
}
