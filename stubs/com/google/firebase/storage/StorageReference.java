// Stand-in for Cloud Storage's StorageReference: an object path in the local bucket folder of
// the FirebaseStorage stand-in; getFile copies the object to the given file, getDownloadUrl names
// it on the stand-in's loopback server.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String p = (path.isEmpty() ? "" : path + "/") + pathString;
        return new StorageReference(storage, p.replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public String getPath() { return "/" + path; }
    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }
    public FirebaseStorage getStorage() { return storage; }

    /** Where this object lives in the local bucket folder. */
    public File localFile() {
        return new File(storage.root, path);
    }

    /**
     * Completes at once from local files, unlike Cloud Storage's getFile, which downloads the
     * object over the network and returns a FileDownloadTask that runs in the background.
     */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        long bytes = 0;
        try (InputStream in = open(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; bytes += n) out.write(buffer, 0, n);
        } catch (FileNotFoundException e) {
            destination.delete();
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location: " + getPath()));
        } catch (Exception e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
        return Tasks.forResult(new FileDownloadTask.TaskSnapshot(bytes));
    }

    /**
     * The URL is built locally with no server request, unlike Cloud Storage, which asks the server
     * for a download URL.
     */
    public Task<Uri> getDownloadUrl() {
        try {
            return Tasks.forResult(Uri.parse(storage.downloadHost() + "/" + Uri.encode(path, "/")));
        } catch (Exception e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
    }

    InputStream open() throws Exception {
        File file = localFile();
        if (file.isFile()) return new FileInputStream(file);
        try {
            return storage.app.getApplicationContext().getAssets().open("firebase-storage/" + path);
        } catch (java.io.IOException e) {
            throw new FileNotFoundException(path);
        }
    }
}
