/*
 * Wraps ParserModule.provideParser() as a Dagger factory for XMLParser; every get() calls the
 * module method again, and a null result is rejected with a NullPointerException instead of being
 * injected.
 */
package app.brarivel.data.di;

import app.brarivel.data.parser.XMLParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParserModule_ProvideParserFactory implements Factory<XMLParser> {
  private final ParserModule module;

  public ParserModule_ProvideParserFactory(ParserModule module) {
    this.module = module;
  }

  @Override
  public XMLParser get() {
    return provideParser(module);
  }

  public static ParserModule_ProvideParserFactory create(ParserModule module) {
    return new ParserModule_ProvideParserFactory(module);
  }

  public static XMLParser provideParser(ParserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParser());
  }
}
