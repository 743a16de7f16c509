// Stand-in for Cloud Storage for Firebase: the bucket is a folder on this machine,
// <files dir>/firebase-storage/, with the app's assets under firebase-storage/ as read-only
// objects beside it (a file in the folder wins). No server is contacted; download URLs point at
// a small HTTP server on this machine's loopback that serves the bucket's objects.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> INSTANCES = new ConcurrentHashMap<>();

    final FirebaseApp app;
    final File root;

    private FirebaseStorage(FirebaseApp app) {
        this.app = app;
        this.root = new File(app.getApplicationContext().getFilesDir(), "firebase-storage");
    }

    public static FirebaseStorage getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseStorage(app));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    private HttpServer server;

    /** The loopback server's address, started on first use: GET /<path> answers the object. */
    synchronized String downloadHost() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                try (InputStream in = getReference().child(exchange.getRequestURI().getPath()).open()) {
                    byte[] bytes = in.readAllBytes();
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
                } catch (Exception e) {
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                }
                exchange.close();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
