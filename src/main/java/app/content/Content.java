/*
 * Models a payload as one of several abstract kinds, each giving access to its data in its own
 * way: a byte array, a readable channel, nothing at all, or a writer into a channel. The base
 * class supplies defaults of no content type, no length and empty properties. Each kind inherits
 * these defaults unless it overrides them.
 */
package app.content;

import continuations.SuspendLambda;

import http.ContentProperties;
import http.ContentType;
import http.EmptyContentProperties;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

public abstract class Content {
    public ContentType getContentType() {
        return null;
    }

    public Long getContentLength() {
        return null;
    }

    public ContentProperties getContentProperties() {
        ContentProperties.Companion.getClass();
        return EmptyContentProperties.INSTANCE;
    }

    public static abstract class ByteArrayContent extends Content {
        public abstract byte[] readBytes();
    }

    public static abstract class ChannelContent extends Content {
        public abstract ByteReadChannel getChannel();
    }

    public static abstract class EmptyContent extends Content {
    }

    public static abstract class SuspendableContent extends Content {
        public abstract Object writeTo(ByteWriteChannel channel, SuspendLambda continuation);
    }

    /**
     * Its three getters are final, and each throws a NullPointerException through throw null, so
     * no subclass can report a type, a length or properties.
     */
    public static abstract class UnsupportedContent extends Content {
        @Override
        public final ContentType getContentType() {
            throw null;
        }

        @Override
        public final Long getContentLength() {
            throw null;
        }

        @Override
        public final ContentProperties getContentProperties() {
            throw null;
        }
    }
}
