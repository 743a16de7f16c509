/*
 * Wraps a required non-null object as a signature key: the digest is fed the object's toString
 * bytes in SignatureKey.CHARSET, while equality and hashing delegate to the object itself.
 */
package app.cache.key;

import checks.Preconditions;

import java.security.MessageDigest;

import keys.SignatureKey;

public final class ObjectKey implements SignatureKey
{
	public final Object object;
	
	
	public ObjectKey(final Object object)
	{
		super();
		
		// Rejecting null here lets updateDigest, equals and hashCode dereference object without
		// further checks.
		Preconditions.checkNotNull(object, "Argument must not be null");
		this.object = object;
	}
	
	
	@Override
	public final void updateDigest(final MessageDigest messageDigest)
	{
		messageDigest.update(this.object.toString().getBytes(SignatureKey.CHARSET));
	}
	
	
	@Override
	public final boolean equals(final Object other)
	{
		if(!(other instanceof ObjectKey)) return false;
		
		final ObjectKey obj = (ObjectKey) other;
		
		return this.object.equals(obj.object);
	}
	
	
	@Override
	public final int hashCode()
	{
		return this.object.hashCode();
	}
	
	
	@Override
	public final String toString()
	{
		return "ObjectKey{" + "object=" + this.object + '}';
	}
}
