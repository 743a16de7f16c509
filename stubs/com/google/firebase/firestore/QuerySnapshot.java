// Stand-in for Cloud Firestore's QuerySnapshot.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * Lacks the real class's metadata, document changes and toObjects.
 */
public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() { return documents; }
    public boolean isEmpty() { return documents.isEmpty(); }
    public int size() { return documents.size(); }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
