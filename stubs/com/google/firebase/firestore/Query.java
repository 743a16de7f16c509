// Stand-in for Cloud Firestore's Query: the documents of one collection of the in-memory
// FirebaseFirestore, filtered by field equality.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> equalities = new ArrayList<>();

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Query whereEqualTo(String field, Object value) {
        Query q = new Query(firestore, path);
        q.equalities.addAll(equalities);
        q.equalities.add(new Object[] {field, FirebaseFirestore.normalize(value)});
        return q;
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (String docPath : firestore.children(path)) {
            Map<String, Object> fields = firestore.read(docPath);
            if (fields == null) continue;
            // Source only sets the from-cache flag; every source reads the same store, unlike the
            // real client.
            DocumentSnapshot snapshot = new DocumentSnapshot(new DocumentReference(firestore, docPath), fields, source == Source.CACHE);
            boolean matches = true;
            for (Object[] eq : equalities) matches &= snapshot.contains((String) eq[0]) && Objects.equals(snapshot.get((String) eq[0]), eq[1]);
            if (matches) out.add(snapshot);
        }
        // Completes at once; the real get completes asynchronously.
        return Tasks.forResult(new QuerySnapshot(out));
    }
}
