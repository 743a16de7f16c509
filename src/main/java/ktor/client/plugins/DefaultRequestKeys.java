/*
 * Holds one named key, built from the qualified name of the default-request plugin.
 */
package ktor.client.plugins;

import logging.NamedKey;
import logging.NamedKeys;

public final class DefaultRequestKeys {

  public static final NamedKey pluginKey = NamedKeys.forName("io.ktor.client.plugins.DefaultRequest");
}
