/*
 * Supplies a result chosen by kind: kind 0 yields Unit.INSTANCE, and every other kind yields null.
 */
package app.benefits;

import defaults.Defaults;

import defaultvalues.DefaultValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 < Object >
{
	public final int kind;
	
	
	public UnitSupplier(final int kind)
	{
		this.kind = kind;
	}
	
	
	@Override
	public final Object invoke()
	{
		// Any kind other than 0, including negatives, takes the default branch.
		switch(kind)
		{
			case 0:
				return Unit.INSTANCE;
				
			default:
			{
				// Only reads the shared default; this supplier yields null.
				final DefaultValue value = Defaults.DEFAULT;
				return null;
			}
		}
	}
}
