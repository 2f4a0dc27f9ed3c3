/*
 * Camera file callback for HandsDownFragment: it turns the saved picture into an okhttp request
 * body and keeps it with the view model's other upload parts.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Map;

import util.CameraUtils;

import com.otaliastudios.cameraview.FileCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives the captured file and stores it in the view model's uploadParts map under
 * "hands_down", typed with the file's MIME type.
 */
final class ShareImageCallback implements FileCallback {

  ShareImageCallback(HandsDownFragment handsDownFragment) {
    this.owner = handsDownFragment;
  }

  // region Fields
  private final HandsDownFragment owner;
  // endregion

  // region Listeners
  @Override
  public final void onFileReady(File file) {
    // A null file leaves the map unchanged.
    if (file != null) {
      new Intent(Intent.ACTION_SEND).setType("image/*");
      Map uploads = this.owner.getViewModel().uploadParts;
      MediaType.Companion mediaTypeCompanion = MediaType.Companion;
      Context context = this.owner.getContext();
      String mimeType;
      if (context != null) {
        Uri uri = Uri.parse(file.getAbsolutePath());
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(files.absolutePath)");
        // The MIME type is worked out from the file path parsed as a Uri; with no attached context
        // the type stays null.
        mimeType = CameraUtils.getMimeType(context, uri);
      } else {
        mimeType = null;
      }

      MediaType mediaType = mediaTypeCompanion.get(String.valueOf(mimeType));
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(file, "$this$asRequestBody");
      // put replaces any earlier "hands_down" body, so only the latest capture is kept; the body
      // reads the file when it is written, not here.
      uploads.put("hands_down", RequestBody.create(file, mediaType));
    }
  }
  // endregion

}
