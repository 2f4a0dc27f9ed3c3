/*
 * Gson type token for a list of AuthCredentials, used to parse generic lists.
 */
package app.obvinex.screens;

import com.google.gson.reflect.TypeToken;

import model.AuthCredentials;

import java.util.List;

public final class PageListToken extends TypeToken<List<? extends AuthCredentials>> {
   public PageListToken() {
   }
}
