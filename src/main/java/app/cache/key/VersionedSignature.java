/*
 * Combines a wrapped signature with an int version, so equal signatures with different versions
 * give different digests and are unequal keys.
 */
package app.cache.key;

import hashing.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import keys.SignatureKey;

public final class VersionedSignature implements SignatureKey
{
	public final int version;
	public final SignatureKey signature;
	
	
	public VersionedSignature(final int version, final SignatureKey signature)
	{
		super();
		
		this.version = version;
		this.signature = signature;
	}
	
	
	@Override
	public final void updateDigest(final MessageDigest messageDigest)
	{
		this.signature.updateDigest(messageDigest);
		// ByteBuffer writes big-endian, so version 1 adds the bytes 00 00 00 01 after the wrapped
		// signature's bytes; this order shapes the digest.
		final byte[] versionBytes = ByteBuffer.allocate(4).putInt(this.version).array();
		messageDigest.update(versionBytes);
	}
	
	
	@Override
	public final boolean equals(final Object other)
	{
		if(!(other instanceof VersionedSignature)) return false;
		
		final VersionedSignature obj = (VersionedSignature) other;
		
		// Keys are equal only when both the version and the wrapped signature match.
		return this.version == obj.version && this.signature.equals(obj.signature);
	}
	
	
	@Override
	public final int hashCode()
	{
		return HashUtils.hashCode(this.version, this.signature);
	}
}
