/*
 * Mutable registry with separate request and response lists and an enabled flag that starts as
 * true.
 */
package ktor.client.plugins;

import java.util.ArrayList;

public final class HookRegistry {

  public final ArrayList onRequest = new ArrayList();

  public final ArrayList onResponse = new ArrayList();
  public boolean enabled = true;
}
