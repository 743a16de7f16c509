// Stand-in for the app's Cloud Functions backend: the callables the app calls, computed on this
// machine from the Auth, Firestore and Storage stand-ins, the bundled content under
// assets/strapi/<lang>/ and the arguments.
//   User_exists                    true when a local account matches every given userId/email/phoneNumber
//   User_getCustomToken            a custom token for the signed-in user
//   User_getSubscription           the subscriptions users/{uid} holds ("subscriptions", "subscriptionActiveTill")
//   User_mergeAnonymousAfterSignIn moves the anonymous account's data (id token given) to the signed-in user
//   User_onAuthUserUpdate          copies the account's email, phone and name into users/{uid}
//   User_remindToggle              flips users/{uid}.remind
//   BusinessSubscription_process   grants the business subscription of the email's domain (var/business.domains)
//   dailyQuote_getUrl              download URL of today's file among the Storage stand-in's dailyQuote/ objects
//   mainTab_recommendations        content ids not yet listened to first, rotated by day
//   mainTab_dailyPractice/-Meditation  the practice (meditation) content dated the caller's local day, else one by day
//   predict_getPredictedLtvByParams    var/ltv.<productId>, when present
package com.google.firebase.functions;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

final class Callables {
    private final FirebaseApp app;

    Callables(FirebaseApp app) {
        this.app = app;
    }

    Object call(String name, Object data) throws Exception {
        Map<?, ?> args = data instanceof Map ? (Map<?, ?>) data : Collections.emptyMap();
        switch (name) {
            case "User_exists": return userExists(args);
            case "User_getCustomToken": return auth().createCustomToken(requireUser().getUid());
            case "User_getSubscription": return subscriptions(requireUser());
            case "User_mergeAnonymousAfterSignIn": return merge(requireUser(), (String) args.get("anonymousIdToken"));
            case "User_onAuthUserUpdate": return onAuthUserUpdate(requireUser(), (String) args.get("previousEmail"));
            case "User_remindToggle": return remindToggle(requireUser());
            case "BusinessSubscription_process": return businessSubscription(requireUser());
            case "dailyQuote_getUrl": return dailyQuoteUrl();
            case "mainTab_recommendations": return recommendations(requireUser());
            case "mainTab_dailyPractice": return map("itemLongId", daily(args, "practice"));
            case "mainTab_dailyMeditation": return map("longId", daily(args, "meditation"));
            case "predict_getPredictedLtvByParams": return ltv(args);
            default: throw new FirebaseFunctionsException("NOT_FOUND", FirebaseFunctionsException.Code.NOT_FOUND, null);
        }
    }

    private boolean userExists(Map<?, ?> args) {
        Object userId = args.get("userId"), email = args.get("email"), phone = args.get("phoneNumber");
        if (userId == null && email == null && phone == null) return false;
        FirebaseAuth auth = auth();
        FirebaseUser user = userId != null ? auth.findUser((String) userId)
                : email != null ? auth.findByEmail((String) email) : auth.findByPhone((String) phone);
        return user != null
                && (email == null || ((String) email).equalsIgnoreCase(user.getEmail()))
                && (phone == null || phone.equals(user.getPhoneNumber()));
    }

    private List<Object> subscriptions(FirebaseUser user) throws Exception {
        DocumentSnapshot doc = userDoc(user.getUid());
        List<Object> out = new ArrayList<>();
        Object listed = doc.get("subscriptions");
        if (listed instanceof List) out.addAll((List<?>) listed);
        Object till = doc.get("subscriptionActiveTill");
        if (till instanceof Timestamp) {
            long tillMs = ((Timestamp) till).toDate().getTime();
            Map<String, Object> s = map("id", "subscription");
            s.put("type", "subscription");
            s.put("status", tillMs > System.currentTimeMillis() ? "active" : "expired");
            s.put("activeTillMs", tillMs);
            out.add(s);
        }
        return out;
    }

    private Map<String, Object> merge(FirebaseUser user, String anonymousIdToken) throws Exception {
        FirebaseAuth auth = auth();
        String anonUid = anonymousIdToken == null ? null : auth.uidForIdToken(anonymousIdToken);
        if (anonUid == null) {
            throw new FirebaseFunctionsException("Invalid anonymousIdToken", FirebaseFunctionsException.Code.INVALID_ARGUMENT, null);
        }
        if (anonUid.equals(user.getUid())) return map("merged", false);
        FirebaseUser anon = auth.findUser(anonUid);
        if (anon != null && !anon.isAnonymous()) {
            throw new FirebaseFunctionsException("Source user is not anonymous", FirebaseFunctionsException.Code.FAILED_PRECONDITION, null);
        }
        FirebaseFirestore db = firestore();
        DocumentSnapshot from = userDoc(anonUid), to = userDoc(user.getUid());
        if (from.exists()) {
            Map<String, Object> fields = new HashMap<>();
            for (Map.Entry<String, Object> e : from.getData().entrySet()) {
                if (e.getValue() instanceof List) fields.put(e.getKey(), FieldValue.arrayUnion(((List<?>) e.getValue()).toArray()));
                else if (!to.contains(e.getKey())) fields.put(e.getKey(), e.getValue());
            }
            await(db.document("users/" + user.getUid()).set(fields, SetOptions.merge()));
        }
        for (DocumentSnapshot activity : await(db.collection("users/" + anonUid + "/listenedActivity").get()).getDocuments()) {
            await(db.document("users/" + user.getUid() + "/listenedActivity/" + activity.getId()).set(activity.getData(), SetOptions.merge()));
            await(activity.getReference().delete());
        }
        for (DocumentSnapshot mood : await(db.collection("moods").whereEqualTo("authUID", anonUid).get()).getDocuments()) {
            await(mood.getReference().update("authUID", user.getUid()));
        }
        await(db.document("users/" + anonUid).delete());
        if (anon != null) auth.deleteUser(anonUid);
        return map("merged", true);
    }

    private Map<String, Object> onAuthUserUpdate(FirebaseUser user, String previousEmail) throws Exception {
        Map<String, Object> fields = new HashMap<>();
        if (user.getEmail() != null) fields.put("email", user.getEmail());
        if (user.getPhoneNumber() != null) fields.put("phoneNumber", user.getPhoneNumber());
        if (user.getDisplayName() != null) fields.put("name", user.getDisplayName());
        if (previousEmail != null) fields.put("previousEmails", FieldValue.arrayUnion(previousEmail));
        await(firestore().document("users/" + user.getUid()).set(fields, SetOptions.merge()));
        return map("updated", !fields.isEmpty());
    }

    private Map<String, Object> remindToggle(FirebaseUser user) throws Exception {
        boolean remind = !Boolean.TRUE.equals(userDoc(user.getUid()).get("remind"));
        await(firestore().document("users/" + user.getUid()).set(map("remind", remind), SetOptions.merge()));
        return map("remind", remind);
    }

    private Map<String, Object> businessSubscription(FirebaseUser user) throws Exception {
        String email = user.getEmail();
        String domain = email == null ? null : email.substring(email.indexOf('@') + 1).toLowerCase();
        Object domains = await(firestore().document("var/business").get()).get("domains");
        boolean eligible = domain != null && domains instanceof List && ((List<?>) domains).contains(domain);
        if (eligible && user.isEmailVerified()) {
            Map<String, Object> sub = map("type", "business");
            sub.put("id", "business-" + domain);
            sub.put("company", domain);
            await(firestore().document("users/" + user.getUid()).set(
                    map("subscriptions", FieldValue.arrayUnion(sub)), SetOptions.merge()));
        }
        return map("needsEmailVerification", eligible && !user.isEmailVerified());
    }

    private String dailyQuoteUrl() throws Exception {
        StorageReference quotes = FirebaseStorage.getInstance(app).getReference().child("dailyQuote");
        String[] names = quotes.localFile().list();
        Set<String> all = new TreeSet<>(java.util.Arrays.asList(app.getApplicationContext().getAssets().list("firebase-storage/dailyQuote")));
        if (names != null) all.addAll(java.util.Arrays.asList(names));
        if (all.isEmpty()) return null;
        List<String> sorted = new ArrayList<>(all);
        String name = sorted.get((int) Math.floorMod(epochDay(0), (long) sorted.size()));
        return await(quotes.child(name).getDownloadUrl()).toString();
    }

    private List<String> recommendations(FirebaseUser user) throws Exception {
        DocumentSnapshot doc = userDoc(user.getUid());
        List<String> ids = catalog(language(doc), null, new HashMap<>());
        if (ids.isEmpty()) return ids;
        Collections.rotate(ids, (int) Math.floorMod(epochDay(0), (long) ids.size()));
        Object listened = doc.get("listenedIds");
        List<String> fresh = new ArrayList<>(), heard = new ArrayList<>();
        for (String id : ids) (listened instanceof List && ((List<?>) listened).contains(id) ? heard : fresh).add(id);
        fresh.addAll(heard);
        return new ArrayList<>(fresh.subList(0, Math.min(10, fresh.size())));
    }

    private String daily(Map<?, ?> args, String kind) throws Exception {
        FirebaseUser user = auth().getCurrentUser();
        String lang = user == null ? "en" : language(userDoc(user.getUid()));
        Object offset = args.get("timeZoneOffsetSeconds");
        long day = epochDay(offset == null ? 0 : Long.parseLong(offset.toString()));
        Map<String, String> dated = new HashMap<>();
        List<String> ids = catalog(lang, kind, dated);
        String today = dated.get(java.time.LocalDate.ofEpochDay(day).toString());
        if (today != null) return today;
        return ids.isEmpty() ? null : ids.get((int) Math.floorMod(day, (long) ids.size()));
    }

    private Double ltv(Map<?, ?> args) throws Exception {
        Object productId = args.get("productId");
        if (productId == null) return null;
        Object value = await(firestore().document("var/ltv").get()).get(productId.toString());
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    // ---- data ----

    /**
     * The ids (longId, itemLongId) of the bundled content, in file and document order; with a kind, only
     * those of the files named after it, if any. Entries with a date go into dated (date -> id).
     */
    private List<String> catalog(String lang, String kind, Map<String, String> dated) throws Exception {
        Context context = app.getApplicationContext();
        String dir = "strapi/" + lang;
        String[] files = context.getAssets().list(dir);
        if ((files == null || files.length == 0) && !"en".equals(lang)) return catalog("en", kind, dated);
        Set<String> all = new LinkedHashSet<>(), chosen = new LinkedHashSet<>();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (String file : files) {
                if (!file.endsWith(".json")) continue;
                Set<String> ids = new LinkedHashSet<>();
                try (InputStream in = context.getAssets().open(dir + "/" + file);
                     Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    collectIds(new JSONTokener(s.hasNext() ? s.next() : "null").nextValue(), ids, kind != null && file.contains(kind) ? dated : null);
                }
                all.addAll(ids);
                if (kind != null && file.contains(kind)) chosen.addAll(ids);
            }
        }
        return new ArrayList<>(!chosen.isEmpty() ? chosen : all);
    }

    private static void collectIds(Object json, Set<String> out, Map<String, String> dated) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            String id = o.has("longId") ? o.get("longId").toString() : o.has("itemLongId") ? o.get("itemLongId").toString() : null;
            if (id != null) {
                out.add(id);
                if (dated != null && o.has("date")) dated.put(o.getString("date"), id);
            }
            for (java.util.Iterator<String> keys = o.keys(); keys.hasNext(); ) collectIds(o.get(keys.next()), out, dated);
        } else if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            for (int i = 0; i < a.length(); i++) collectIds(a.get(i), out, dated);
        }
    }

    private static String language(DocumentSnapshot userDoc) {
        Object lang = userDoc.get("lang");
        return lang instanceof String && !((String) lang).isEmpty() ? (String) lang : "en";
    }

    private static long epochDay(long offsetSeconds) {
        return Math.floorDiv(System.currentTimeMillis() / 1000 + offsetSeconds, 86400L);
    }

    private FirebaseUser requireUser() throws FirebaseFunctionsException {
        FirebaseUser user = auth().getCurrentUser();
        if (user == null) {
            throw new FirebaseFunctionsException("UNAUTHENTICATED", FirebaseFunctionsException.Code.UNAUTHENTICATED, null);
        }
        return user;
    }

    private DocumentSnapshot userDoc(String uid) throws Exception {
        return await(firestore().document("users/" + uid).get());
    }

    private FirebaseAuth auth() {
        return FirebaseAuth.getInstance(app);
    }

    private FirebaseFirestore firestore() {
        return FirebaseFirestore.getInstance(app);
    }

    private static <T> T await(Task<T> task) throws Exception {
        return Tasks.await(task);
    }

    private static Map<String, Object> map(String key, Object value) {
        HashMap<String, Object> out = new HashMap<>();
        out.put(key, value);
        return out;
    }
}
