package ui.theme;

import app.screens.DefaultImageLoaderProvider;

import compose.runtime.c4_2;

/**
 * Chave local cujo valor padrão vem de DefaultImageLoaderProvider.
 */
public final class CacheHolder {

    /**
     * Created once when the class loads, so every reader shares this instance.
     */
    public static final c4_2 cache = new c4_2<>(new DefaultImageLoaderProvider(1));
}
