/*
 * Holds one named key, built from the qualified name string of the default-transformers plugin.
 */
package ktor.client.plugins;

import logging.NamedKey;
import logging.NamedKeys;

public final class DefaultTransformersKeys {

  public static final NamedKey transformersKey = NamedKeys.forName("io.ktor.client.plugins.defaultTransformers");
}
