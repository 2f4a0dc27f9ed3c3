/*
 * OkHttp callback that parses the "data" field of a JSON response as a list of AuthCredentials
 * with Gson. It stores the first entry's client secret on the owning dialog fragment. A failed
 * call or a non-success status is only logged.
 */
package app.obvinex.screens;

import android.app.Activity;

import com.google.gson.Gson;

import model.AuthCredentials;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

import timber.log.Timber;

public final class PageLoadCallback implements Callback {
   public final ObviNexDialogFragment owner;
   public final WeakReference activityRef;

   @Override
   public void onResponse(Call call, Response res) throws IOException {
      if (!res.isSuccessful()) {
         String message = "Failed to load page : " + res;
         Object[] args = new Object[0];
         Timber.d(message, args);
      } else {
         ResponseBody body = res.body();
         String json;
         if (body != null) {
            json = body.string();
         } else {
            json = null;
         }

         String data;
         try {
            // With no body, the empty object has no "data" key, so get throws and the
            // JSONException is rethrown as IOException.
            data = (json != null ? new JSONObject(json) : new JSONObject()).get("data").toString();
         } catch (JSONException e) {
            throw new IOException(e);
         }
         Type listType = new PageListToken().getType();
         List list = (List)(new Gson()).fromJson(data, listType);
         list.get(0);
         // The list must be non-empty, since an empty "data" array makes get(0) throw.
         this.owner.clientSecret = ((AuthCredentials)list.get(0)).getClientSecret();
      }

   }

   @Override
   public void onFailure(Call call, IOException e) {
      // Logs only while the activity can still be reached through the weak reference.
      if ((Activity)this.activityRef.get() != null) {
         String message = ErrorMessageFormatter.formatError("Error: ", e);
         Timber.tag("Failed to load page :  == AppLogCat").d(message);
      }

   }

   public PageLoadCallback(ObviNexDialogFragment owner, WeakReference activityRef) {
      this.owner = owner;
      this.activityRef = activityRef;
   }
}
