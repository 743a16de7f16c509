/*
 * Request policy that answers with one fixed boolean for every size and for isEnabled.
 */
package app.image;

import app.size.Size;

public final class ConstantPolicy implements RequestPolicy
{
	public final boolean value;
	
	
	public ConstantPolicy(final boolean value)
	{
		super();
		
		this.value = value;
	}
	
	
	@Override
	public final boolean allowsRequest(final Size size)
	{
		return this.value;
	}
	
	
	@Override
	public final boolean isEnabled()
	{
		return this.value;
	}
}
