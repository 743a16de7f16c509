/*
 * Holds one process-wide concurrent map, created once in the static initializer.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCache
{
	public static final ConcurrentHashMap CACHE;
	
	
	static
	{
		CACHE = new ConcurrentHashMap();
	}
}
