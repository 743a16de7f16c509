/*
 * Checks whether an image request's scale and size source fit its target, and holds a shared empty
 * options object.
 */
package app.image;

import android.widget.ImageView;

import corelib.UnmatchedBranchException;

import image.request.ImageRequest;
import image.request.ImageRequestOptions;

import app.size.ContextSizeResolver;
import sizes.SizeSource;
import sizes.ViewSizeResolver;

import targets.Target;
import targets.ViewTarget;

public final class RequestUtils
{
	public static final ImageRequestOptions EMPTY_REQUEST;
	
	
	public static final boolean isValidForTarget(final ImageRequest $this$isValidForTarget)
	{
		final int ordinal = $this$isValidForTarget.scale.ordinal();
		// Scale ordinal 0 gives false, 1 gives true, 2 runs the size checks and any other ordinal
		// throws UnmatchedBranchException.
		if(ordinal != 0)
		{
			if(ordinal == 1)
			{
				return true;
			}
			
			if(ordinal != 2)
			{
				throw new UnmatchedBranchException();
			}
			
			final SizeSource definedSize = $this$isValidForTarget.defaults.size;
			final SizeSource sizeResolver = $this$isValidForTarget.sizeResolver;
			// With no default size and a ContextSizeResolver the request is valid; otherwise the
			// target must be a ViewTarget on an ImageView and the resolver a ViewSizeResolver for
			// that same view instance, so an ImageView target measured by a resolver of a
			// different view returns false.
			if(definedSize != null || !(sizeResolver instanceof ContextSizeResolver))
			{
				final Target target = $this$isValidForTarget.target;
				if(!(target instanceof ViewTarget))
				{
					return false;
				}
				if(!(sizeResolver instanceof ViewSizeResolver))
				{
					return false;
				}
				
				if(!(((ViewTarget) target).getView() instanceof ImageView) || ((ViewTarget) target).getView() != ((ViewSizeResolver) sizeResolver).getView())
				{
					return false;
				}
				return true;
			}
			return true;
		}
		return false;
	}
	
	
	static
	{
		EMPTY_REQUEST = new ImageRequestOptions(0);
	}
}
