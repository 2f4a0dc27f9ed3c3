package app.obvinex.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.otaliastudios.cameraview.FileCallback;
import util.CameraUtils;

import java.io.File;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds a request body from the hands-up file and stores it in uploadParts under "hands_up".
 */
public final class FileUploadCallback implements FileCallback {
   public final ObviNexHandsUpFragment fragment;
   public final String extension;

   @Override
   public final void onFileReady(File file) {
      // With a null file nothing is stored.
      if (file != null) {
         new Intent("android.intent.action.SEND").setType("image/*");
         String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase();
         char[] letters = alphabet.toCharArray();
         // The letters are shuffled before each name is read. The two names come from the array
         // at two separate points.
         ArraysKt.shuffle(letters);
         String handsUpName = new String(letters);
         ArraysKt.shuffle(letters);
         String handsDownName = new String(letters);
         String mimeType = null;
         MultipartBody.Builder builder = new MultipartBody.Builder();
         builder.setType(MultipartBody.FORM);
         // The hands-down entry is read from uploadParts and added before the hands-up file.
         builder.addFormDataPart("fileName", handsDownName + "." + this.extension, MapsKt.getValue(this.fragment.getViewModel().uploadParts, "hands_down"));
         String handsUpFileName = handsUpName + "." + this.extension;
         Context context = this.fragment.getContext();
         if (context != null) {
            Uri uri = Uri.parse(file.getAbsolutePath());
            mimeType = CameraUtils.getMimeType(context, uri);
         }

         // With no context, mimeType is null and String.valueOf turns it into the text "null".
         MediaType mediaType = MediaType.get(String.valueOf(mimeType));
         builder.addFormDataPart("fileName", handsUpFileName, RequestBody.create(file, mediaType));
         // Coordinates are sent as float text, for example "640.0".
         builder.addFormDataPart("xNavel", String.valueOf(this.fragment.getViewModel().coordinates.getFirst().floatValue()));
         builder.addFormDataPart("yNavel", String.valueOf(this.fragment.getViewModel().coordinates.getSecond().floatValue()));
         MultipartBody body = builder.build();
         this.fragment.getViewModel().uploadParts.put("hands_up", body);
      }

   }

   public FileUploadCallback(ObviNexHandsUpFragment fragment, String extension) {
      this.fragment = fragment;
      this.extension = extension;
   }
}
