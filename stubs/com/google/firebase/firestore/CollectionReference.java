// Stand-in for Cloud Firestore's CollectionReference over the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }
    public String getPath() { return path; }

    public DocumentReference document(String documentPath) {
        return firestore.document(path + "/" + FirebaseFirestore.trim(documentPath));
    }
}
