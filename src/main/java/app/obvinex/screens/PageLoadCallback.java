package app.obvinex.screens;

import android.app.Activity;

import com.google.gson.Gson;

import model.AuthCredentials;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Response handler that stores the client secret of the first AuthCredentials under "data".
 */
public final class PageLoadCallback implements sg.g_2 {
   public final PaymentFragment owner;
   public final WeakReference activityRef;

   @Override
   public void b(sg.f_2 call, sg.j0_2 res) {
      // An unsuccessful response is only logged, and clientSecret keeps its previous value.
      if (!res.f()) {
         String message = "Failed to load page : " + res;
         Object[] args = new Object[0];
         kl.a_2.c.a(message, args);
      } else {
         sg.k0_2 body = res.s1;
         String json;
         if (body != null) {
            json = body.g();
         } else {
            json = null;
         }

         String data = (json != null ? new el.c_2(json) : new el.c_2()).a("data").toString();
         Type listType = new PageListToken().getType();
         List list = (List)(new Gson()).fromJson(data, listType);
         // An empty "data" list throws here, before clientSecret is assigned.
         list.get(0);
         this.owner.clientSecret = ((AuthCredentials)list.get(0)).getClientSecret();
      }

   }

   @Override
   public void a(sg.f_2 call, IOException e) {
      // Failures are logged only while the activity is still referenced.
      if ((Activity)this.activityRef.get() != null) {
         String message = ErrorMessageFormatter.formatError("Error: ", e);
         kl.a_2.a("Failed to load page :  == AppLogCat").a(message);
      }

   }

   public PageLoadCallback(PaymentFragment owner, WeakReference activityRef) {
      this.owner = owner;
      this.activityRef = activityRef;
   }
}
