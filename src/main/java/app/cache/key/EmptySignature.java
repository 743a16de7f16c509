/*
 * Stateless signature key shared through a single INSTANCE; it adds no bytes to a digest and
 * prints as a fixed name.
 */
package app.cache.key;

import java.security.MessageDigest;

import keys.SignatureKey;

public final class EmptySignature implements SignatureKey
{
	public static final EmptySignature INSTANCE = new EmptySignature();
	
	
	@Override
	public final void updateDigest(final MessageDigest messageDigest)
	{
		// Do nothing.
	}
	
	
	@Override
	public final String toString()
	{
		return "EmptySignature";
	}
}
