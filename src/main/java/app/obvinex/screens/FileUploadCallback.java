package app.obvinex.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.callback.FileCallback;
import app.util.CameraUtils;

import java.io.File;

/**
 * Builds a request body from the hands-up file and stores it in countryCache under "hands_up".
 */
public final class FileUploadCallback implements FileCallback {
   public final ObviNexHandsUpFragment fragment;
   public final String fileName;

   @Override
   public final void onFileReady(File files) {
      // With a null file nothing is stored.
      if (files != null) {
         new Intent("android.intent.action.SEND").setType("image/*");
         String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase();
         char[] letters = alphabet.toCharArray();
         // qf.d_2.c0 runs on letters before each name is read. The two names come from the array
         // at two separate points.
         qf.d_2.c0(letters);
         String handsUpName = new String(letters);
         qf.d_2.c0(letters);
         String handsDownName = new String(letters);
         String mimeType = null;
         sg.b0_2.a_2 builder = new sg.b0_2.a_2(null, 1);
         builder.e(sg.b0_2.g);
         // The hands-down entry is read from countryCache and added before the hands-up file.
         builder.b("fileName", handsDownName + "." + this.fileName, qf.q_2.P(this.fragment.getViewModel().countryCache, "hands_down"));
         String handsUpFileName = handsUpName + "." + this.fileName;
         sg.a0_2.a_2 mediaTypes = sg.a0_2.f;
         Context context = this.fragment.getContext();
         if (context != null) {
            Uri uri = Uri.parse(files.getAbsolutePath());
            mimeType = CameraUtils.getMimeType(context, uri);
         }

         // With no context, mimeType is null and String.valueOf turns it into the text "null".
         sg.a0_2 mediaType = mediaTypes.a(String.valueOf(mimeType));
         builder.b("fileName", handsUpFileName, new sg.f0_2(files, mediaType));
         // Coordinates are sent as float text, for example "640.0".
         builder.a("xNavel", String.valueOf(((Number)this.fragment.getViewModel().coordinates.getFirst()).floatValue()));
         builder.a("yNavel", String.valueOf(((Number)this.fragment.getViewModel().coordinates.getSecond()).floatValue()));
         sg.b0_2 body = builder.d();
         this.fragment.getViewModel().countryCache.put("hands_up", body);
      }

   }

   public FileUploadCallback(ObviNexHandsUpFragment fragment, String fileName) {
      this.fragment = fragment;
      this.fileName = fileName;
   }
}
