/*
 * Decides per size whether a request is allowed, and reports whether it's enabled.
 */
package app.image;

import app.size.Size;

public interface RequestPolicy
{
	boolean allowsRequest(Size size);
	
	boolean isEnabled();
}
