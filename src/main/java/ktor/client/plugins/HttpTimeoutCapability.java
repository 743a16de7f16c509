/*
 * Stateless singleton engine capability typed by TimeoutConfig, with a fixed name and hash code.
 */
package ktor.client.plugins;

import engine.EngineCapability;

public final class HttpTimeoutCapability implements EngineCapability<TimeoutConfig> {

  public static final HttpTimeoutCapability INSTANCE = new HttpTimeoutCapability();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any other HttpTimeoutCapability counts as equal, because the class holds no state.
    if (!(obj instanceof HttpTimeoutCapability)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash keeps hashCode consistent with equals, since all instances compare equal.
    return 2058496954;
  }

  @Override
  public final String toString() {
    return "HttpTimeoutCapability";
  }
}
