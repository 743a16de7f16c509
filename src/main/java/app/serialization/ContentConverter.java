/*
 * Declares one operation that reads a ByteReadChannel using a Charset and TypeInfo, completing
 * through a continuation.
 */
package app.serialization;

import coroutines.ContinuationImpl;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import reflect.TypeInfo;

public interface ContentConverter {
    Object deserialize(Charset charset, TypeInfo typeInfo, ByteReadChannel content, ContinuationImpl continuation);
}
