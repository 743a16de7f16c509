/*
 * Plugin contract that pairs a config type with an instance built by install, keyed by getKey and
 * attached to a scope by setup.
 */
package ktor.client.plugins;

import client.ClientScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.PluginKey;

public interface ClientPlugin<TConfig, TPlugin> {

  TPlugin install(Function1<? super TConfig, Unit> block);

  PluginKey<TPlugin> getKey();

  void setup(TPlugin plugin, ClientScope scope);
}
