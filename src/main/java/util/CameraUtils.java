/*
 * Static helpers for the photo steps. They choose the file for a picked picture, name a URI's MIME
 * type, give the picture directory, and launch the gallery or the camera. pickedFile relies on
 * getMimeType to name its copy. The two launchers hand their answers to the fragment's
 * onActivityResult under fixed request codes.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import okio.BufferedSink;
import okio.Okio;
import timber.log.Timber;

/**
 * Where the photo steps keep their pictures, and the system screens they pick pictures from.
 */
public final class CameraUtils {

    /**
     * The MIME type a content URI is served as, or the one of a path's extension; null when
     * neither is known.
     */
    public static String getMimeType(Context context, Uri uri) {
        // Only the provider knows a content URI's type, so the resolver is asked, and it may
        // answer null.
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // The extension is lowercased, so "photo.JPG" is looked up as "jpg" and finds
        // "image/jpeg".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    /**
     * The file a picked picture is uploaded from. A content URI, what a gallery usually hands back,
     * names no file: its bytes are copied into the app's files as name plus the extension of their
     * MIME type. Any other URI names its file by its path.
     */
    public static File pickedFile(Context context, Uri uri, String path, String name) {
        // A null URI or one that is not a content URI uses path as is, so path must then name the
        // file.
        if (uri == null || !"content".equals(uri.getScheme())) {
            return new File(path);
        }
        // For example, a provider serving "image/jpeg" gives "jpg", so the name "front" becomes
        // "front.jpg" in the app's files directory. A later copy under the same name overwrites
        // it.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getMimeType(context, uri));
        File file = new File(context.getFilesDir(), name + "." + extension);
        // try-with-resources closes both streams, flushing the sink, even when the copy fails.
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             BufferedSink output = Okio.buffer(Okio.sink(file))) {
            output.writeAll(Okio.source(input));
        } catch (IOException e) {
            // On failure the error is logged and the file is still returned, possibly empty or
            // partial.
            Timber.e(e, "The picked picture could not be copied");
        }
        return file;
    }

    public static File getOutputDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "pictures");
        // Creates the directory and any missing parents. mkdirs also returns false when the
        // directory already exists, which is why its result is not used.
        directory.mkdirs();
        return directory;
    }

    /** Asks for an image from the gallery; the answer comes to onActivityResult with 102. */
    public static void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // 102 is the request code that onActivityResult receives with the gallery's answer.
        fragment.startActivityForResult(intent, 102);
    }

    /** Asks the system camera for a picture; the answer comes to onActivityResult with 103. */
    public static void openCamera(Fragment fragment) {
        // No EXTRA_OUTPUT is passed, so the picture comes back in the result intent rather than as
        // a file, under request code 103.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 103);
    }
}
