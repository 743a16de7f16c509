/*
 * Single-method contract that executes a Deferred call in continuation-passing style and returns
 * an Object.
 */
package ktor.client.plugins;

import call.Deferred;

import coroutine.Continuation2;

public interface RequestExecutor {
  Object execute(Deferred deferred, Continuation2 continuation);
}
