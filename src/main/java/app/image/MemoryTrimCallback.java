/*
 * Every callback first checks the weakly held loader; when it has been collected, shutdown runs
 * once to unregister from the context, stop the network observer and clear the reference. All
 * public methods are synchronized on this, so registration, trimming and shutdown never
 * interleave, and shutdown can be called from inside them because the monitor is reentrant.
 */
package app.image;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.core.AppUtils;

import coil.memory.MemoryCache;

import compat.ContextCompat;

import imageloader.ImageLoader;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import network.ConnectivityNetworkObserver;
import network.NetworkObserver;

// Forwards memory trim events to the image loader and shuts down once the loader is gone.
public final class MemoryTrimCallback implements ComponentCallbacks2
{
	public NetworkObserver networkObserver;
	
	public final WeakReference < ImageLoader > imageLoaderRef;
	
	public Context context;
	
	/**
	 * Set on the first shutdown so every later call returns at once.
	 */
	public boolean shutdownFlag;
	
	/**
	 * Starts true and is then replaced by the chosen observer's isEnabled result.
	 */
	public boolean networkObserverEnabled;
	
	
	public MemoryTrimCallback(final ImageLoader loader)
	{
		super();
		
		this.imageLoaderRef = new WeakReference<>(loader);
		this.networkObserverEnabled = true;
	}
	
	
	public final synchronized void registerNetworkObserver()
	{
		Unit a = null;
		
		final ImageLoader loader = this.imageLoaderRef.get();
		
		if(loader != null)
		{
			// The observer is built at most once; later calls keep the existing one.
			if(this.networkObserver == null)
			{
				NetworkObserver observer;
				
				// A ConnectivityNetworkObserver is used only when the loader's defaults.crossfade
				// is set, a ConnectivityManager exists and ACCESS_NETWORK_STATE is granted
				// (checkSelfPermission returns 0); otherwise, or if construction throws,
				// AppUtils(4) is used.
				if(loader.defaults.crossfade)
				{
					final Context application = loader.context;
					final ConnectivityManager connectivityManager;
					
					if((connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class)) != null && ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_NETWORK_STATE") == 0)
					{
						try
						{
							observer = new ConnectivityNetworkObserver(connectivityManager, this);
						}
						catch(final Exception unused)
						{
							observer = new AppUtils(4);
						}
					}
					else
					{
						observer = new AppUtils(4);
					}
				}
				else observer = new AppUtils(4);
				
				this.networkObserver = observer;
				this.networkObserverEnabled = observer.isEnabled();
			}
			
			a = Unit.INSTANCE;
		}
		
		// a stays null only when the loader was collected.
		if(a == null)
		{
			shutdown();
		}
	}
	
	
	public final synchronized void shutdown()
	{
		if(this.shutdownFlag)
		{
			return;
		}
		
		this.shutdownFlag = true;
		
		final Context c = this.context;
		
		// context may be null, in which case no callbacks are unregistered.
		if(c != null)
		{
			c.unregisterComponentCallbacks(this);
		}
		
		final NetworkObserver observer;
		
		if((observer = this.networkObserver) != null)
		{
			observer.shutdown();
		}
		
		this.imageLoaderRef.clear();
	}
	
	
	@Override
	public final synchronized void onConfigurationChanged(final Configuration newConfig)
	{
		final Unit result;
		if(this.imageLoaderRef.get() != null)
		{
			result = Unit.INSTANCE;
		}
		else
		{
			result = null;
		}
		
		if(result == null)
		{
			shutdown();
		}
	}
	
	
	@Override
	public final synchronized void onLowMemory()
	{
		// Reuses the trim path with the fixed level 80.
		onTrimMemory(80);
	}
	
	
	@Override
	public final synchronized void onTrimMemory(final int level)
	{
		final Unit result;
		
		final ImageLoader loader;
		
		if((loader = this.imageLoaderRef.get()) != null)
		{
			final MemoryCache memoryCache = (MemoryCache) loader.memoryCacheLazy.getValue();
			
			// A null memory cache means nothing is trimmed, but the loader still counts as alive
			// and no shutdown happens.
			if(memoryCache != null) memoryCache.trimMemory(level);
			
			result = Unit.INSTANCE;
		}
		else
		{
			result = null;
		}
		
		if(result == null)
		{
			shutdown();
		}
	}
}
