/*
 * Tests CardDetails through three boolean checks, one of which also takes a collection of strings.
 * It also hosts MessageSink listeners through ListenerHost.
 */
package app.messages;

import au.CardDetails;

import java.util.Collection;

import js.ListenerHost;

public interface RecordFilter extends ListenerHost<MessageSink> {
    boolean matches(CardDetails cardDetails, Collection<String> collection);

    boolean accepts(CardDetails cardDetails);

    boolean excludes(CardDetails cardDetails);
}
