/*
 * Fixed option values: RESPECT_PERFORMANCE precision, maxParallelism 4, and crossfade, enabled and
 * allowHardware all true; the constructor takes no arguments.
 */
package app.image;

import decode.PerformancePolicy;

public final class DefaultOptions
{
	public final PerformancePolicy precision;
	public final int maxParallelism;
	public final boolean crossfade;
	public final boolean enabled;
	public final boolean allowHardware;
	
	
	public DefaultOptions()
	{
		final PerformancePolicy policy = PerformancePolicy.RESPECT_PERFORMANCE;
		this.precision = policy;
		this.enabled = true;
		this.crossfade = true;
		this.allowHardware = true;
		this.maxParallelism = 4;
	}
}
