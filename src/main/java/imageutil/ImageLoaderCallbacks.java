/*
 * Reacts to system callbacks and network state for an image loader that it holds only weakly. Each
 * callback first looks up the loader; once the loader has been collected, shutdown runs. Shutdown
 * unregisters from the stored context, stops the connectivity observer and clears the reference.
 * Memory trim levels are passed on to the loader's memory cache. Every method is synchronized on
 * this object, so registration, trimming and shutdown never overlap.
 */
package imageutil;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.lifecycle.t_2;

import coil.memory.MemoryCache;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class ImageLoaderCallbacks implements ComponentCallbacks2 {
    /**
     * Created at most once by registerConnectivityObserver and null before that.
     */
    public fh.f_2 connectivityObserver;
    /**
     * Used only by shutdown to unregister; while it is null, unregistering is skipped.
     */
    public Context context;
    /**
     * Starts true and is replaced by observer.a() when the observer is created.
     */
    public boolean isOnline;
    public final WeakReference<wg.i_2> imageLoaderRef;

    /**
     * Makes shutdown idempotent: once it is true, later calls return at once.
     */
    public boolean isShutdown;

    public ImageLoaderCallbacks(wg.i_2 imageLoader) {
        imageLoaderRef = new WeakReference<>(imageLoader);
        isOnline = true;
    }

    public final synchronized void registerConnectivityObserver() {
        wg.i_2 imageLoader = imageLoaderRef.get();

        Unit unit;
        if (imageLoader != null) {
            if (connectivityObserver == null) {
                fh.f_2 observer;
                // A t_2(2) is used instead of fh.h_2 in three cases: imageLoader.d.b is false, no
                // ConnectivityManager is available, or ACCESS_NETWORK_STATE is not granted (the
                // check does not return 0).
                if (imageLoader.d.b) {
                    Context context = imageLoader.a;
                    ConnectivityManager connectivityManager = t4.a_2.getSystemService(context, ConnectivityManager.class);
                    if (connectivityManager == null
                            || t4.a_2.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                        observer = new t_2(2);
                    } else {
                        try {
                            observer = new fh.h_2(connectivityManager, this);
                        } catch (Exception e) {
                            observer = new t_2(2);
                        }
                    }
                } else {
                    observer = new t_2(2);
                }

                connectivityObserver = observer;
                isOnline = observer.a();
            }

            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        // The image loader has been garbage collected.
        if (unit == null) {
            this.shutdown();
        }

    }

    public final synchronized void shutdown() {
        if (isShutdown) {
            return;
        }

        isShutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }

        fh.f_2 observer = connectivityObserver;
        if (observer != null) {
            observer.shutdown();
        }

        // After clearing, every later callback finds a null loader and reaches shutdown, which
        // then returns early.
        imageLoaderRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        wg.i_2 imageLoader = imageLoaderRef.get();
        Unit unit;
        // Nothing about the configuration is handled; this only checks whether the loader still
        // exists.
        if (imageLoader != null) {
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == null) {
            this.shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // Low memory is treated as the strongest trim level, TRIM_MEMORY_COMPLETE.
        this.onTrimMemory(TRIM_MEMORY_COMPLETE);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        Unit unit;
        wg.i_2 imageLoader = imageLoaderRef.get();
        if (imageLoader != null) {
            MemoryCache memoryCache = (MemoryCache) imageLoader.c.getValue();
            // The value from imageLoader.c.getValue() may be null, and then no trimming happens.
            if (memoryCache != null) {
                memoryCache.a(level);
            }

            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.shutdown();
        }

    }
}
