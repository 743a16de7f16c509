/*
 * Wraps ParserModule.provideGson() as a Dagger factory; get() calls the module method on each
 * request, and checkNotNullFromProvides turns a null return into a NullPointerException.
 */
package app.brarivel.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParserModule_ProvideGsonFactory implements Factory<Gson> {
  private final ParserModule module;

  public ParserModule_ProvideGsonFactory(ParserModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ParserModule_ProvideGsonFactory create(ParserModule module) {
    return new ParserModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ParserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
