/*
 * Lists the result classes that a data class can reach. If the data class already fits the
 * requested class, that class alone is returned; otherwise the result comes from the registered
 * entries. Each entry pairs a source class, a target class and the transcoder between them. The
 * lookup is synchronized on the registry, but it reads the public entries list directly.
 */
package glide.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {

    public final ArrayList<TranscodeEntry<?, ?>> entries = new ArrayList();

    public final synchronized ArrayList findTranscoders(Class dataClass, Class resourceClass) {
        ArrayList<Class<?>> classlist;
        classlist = new ArrayList<>();

        // A data class that is already assignable to the requested class needs no transcoding, so
        // only the requested class is returned and no entry is consulted. For example, asking for
        // Drawable from BitmapDrawable gives [Drawable].
        if (resourceClass.isAssignableFrom(dataClass)) {
            classlist.add(resourceClass);
            return classlist;
        }

        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            TranscodeEntry entry = (TranscodeEntry) iterator.next();

            boolean assignablefrom = entry.dataClass.isAssignableFrom(dataClass);
            boolean isAssignableFrom = false;
            // An entry matches when it accepts the data class or one of its supertypes and
            // produces the requested class or a subtype of it.
            if (assignablefrom && resourceClass.isAssignableFrom(entry.resourceClass))
                isAssignableFrom = true;
            if (isAssignableFrom) {
                // Several entries can produce the same class, so duplicates are dropped and the
                // list keeps first-seen order.
                boolean iscontains = classlist.contains(entry.resourceClass);
                if (!iscontains) {
                    Class resourceclass = entry.resourceClass;
                    classlist.add(resourceclass);
                }
            }
        }
        // An empty list means no registered entry fits the pair.
        return classlist;
    }

    public static final class TranscodeEntry<Z, R> {

        public final Class<Z> dataClass;

        public final Class<R> resourceClass;

        public final Transcoder<Z, R> transcoder;

        public TranscodeEntry(Class<Z> dataClass, Class<R> resourceClass, Transcoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
