package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Locale;

/**
 * Where the photo steps keep their pictures, and the system screens they pick pictures from.
 */
public final class CameraUtils {

    /**
     * The MIME type a content URI is served as, or the one of a path's extension; null when
     * neither is known.
     */
    public static String getMimeType(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    public static File getOutputDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "pictures");
        directory.mkdirs();
        return directory;
    }

    /** Asks for an image from the gallery; the answer comes to onActivityResult with 102. */
    public static void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 102);
    }

    /** Asks the system camera for a picture; the answer comes to onActivityResult with 103. */
    public static void openCamera(Fragment fragment) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 103);
    }
}
