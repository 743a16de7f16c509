package app.image;

import corelib.UnmatchedBranchException;

import sizes.Dimension;
import sizes.Scale;

public final class SizeResolver
{
	/** Returns the pixels of a fixed dimension, otherwise the bound that the scale selects. */
	public static final int resolveDimension(final Dimension $this$resolveDimension, final Scale scale)
	{
		if($this$resolveDimension instanceof Dimension.Pixels)
		{
			return ((Dimension.Pixels) $this$resolveDimension).px;
		}
		
		
		// A fixed pixel size ignores the scale. Otherwise ordinal 0 gives Integer.MIN_VALUE,
		// ordinal 1 gives Integer.MAX_VALUE, and any other ordinal throws.
		final int ordinal = scale.ordinal();
		if(ordinal == 0)
		{
			return Integer.MIN_VALUE;
		}
		if(ordinal != 1)
		{
			throw new UnmatchedBranchException();
		}
		return Integer.MAX_VALUE;
	}
}
