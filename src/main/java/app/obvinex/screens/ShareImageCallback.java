package app.obvinex.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Map;

import util.CameraUtils;

/**
 * Receives the captured file and stores it in the view model's countryCache map under
 * "hands_down", typed with the file's MIME type.
 */
final class ShareImageCallback implements mc.h_2 {

  ShareImageCallback(HandsDownFragment handsDownFragment) {
    this.owner = handsDownFragment;
  }

  // region Fields
  private final HandsDownFragment owner;
  // endregion

  // region Listeners
  @Override
  public final void a(File file) {
    // A null file leaves the map untouched.
    if (file != null) {
      new Intent(Intent.ACTION_SEND).setType("image/*");
      Map uploads = this.owner.getViewModel().countryCache;
      sg.a0_2.a_2 mediaTypeCompanion = sg.a0_2.f;
      Context context = this.owner.getContext();
      String mimeType;
      // Without a context the MIME type stays null, and String.valueOf then passes the text "null"
      // on.
      if (context != null) {
        Uri uri = Uri.parse(file.getAbsolutePath());
        s3.e_2.h(uri, "Uri.parse(files.absolutePath)");
        mimeType = CameraUtils.getMimeType(context, uri);
      } else {
        mimeType = null;
      }

      sg.a0_2 mediaType = mediaTypeCompanion.a(String.valueOf(mimeType));
      s3.e_2.i(file, "file");
      s3.e_2.i(file, "$this$asRequestBody");
      // Each new file replaces the earlier entry under the same key.
      uploads.put("hands_down", new sg.f0_2(file, mediaType));
    }
  }
  // endregion

}
