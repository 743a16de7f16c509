/*
 * Mutable holder for client collections and a charset, which starts at the CharsetDefaults
 * default.
 */
package ktor.client.plugins;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import text.CharsetDefaults;

public final class ClientBuffers {

  /**
   * LinkedHashSet keeps insertion order and ignores duplicate additions.
   */
  public final LinkedHashSet items = new LinkedHashSet();

  public final LinkedHashMap itemMap = new LinkedHashMap();

  public final Charset charset = CharsetDefaults.defaultCharset;
}
