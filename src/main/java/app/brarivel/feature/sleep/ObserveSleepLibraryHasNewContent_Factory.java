/*
 * Supplies ObserveSleepLibraryHasNewContent objects, each wrapping an ObserveSleepLibrary taken
 * from the stored provider. create and the constructor only keep the provider. get resolves it
 * once per call and hands it to newInstance, which runs the constructor.
 */
package app.brarivel.feature.sleep;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveSleepLibraryHasNewContent_Factory implements Factory<ObserveSleepLibraryHasNewContent> {
  // ObserveSleepLibrary_Factory in this package implements Factory for this type, so it can serve
  // as this provider.
  private final Provider<ObserveSleepLibrary> observeSleepLibraryProvider;

  public ObserveSleepLibraryHasNewContent_Factory(
      Provider<ObserveSleepLibrary> observeSleepLibraryProvider) {
    this.observeSleepLibraryProvider = observeSleepLibraryProvider;
  }

  @Override
  public ObserveSleepLibraryHasNewContent get() {
    // Builds a new object on every call. If the provider throws, nothing is built.
    return newInstance(observeSleepLibraryProvider.get());
  }

  public static ObserveSleepLibraryHasNewContent_Factory create(
      Provider<ObserveSleepLibrary> observeSleepLibraryProvider) {
    return new ObserveSleepLibraryHasNewContent_Factory(observeSleepLibraryProvider);
  }

  public static ObserveSleepLibraryHasNewContent newInstance(
      ObserveSleepLibrary observeSleepLibrary) {
    return new ObserveSleepLibraryHasNewContent(observeSleepLibrary);
  }
}
