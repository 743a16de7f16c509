/*
 * Static holder for a RealDiskCache reference that starts null, plus an eagerly created instance.
 */
package app.image;

import app.cache.RealDiskCache;

public final class ImageLoaderHolder
{
	public static RealDiskCache imageLoader;
	public static final ImageLoaderHolder instance;
	
	
	static
	{
		instance = new ImageLoaderHolder();
	}
}
