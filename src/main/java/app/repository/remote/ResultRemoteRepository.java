/*
 * Sends blocking HTTP POSTs to the backend. Each public method posts a body to baseUrl plus a path
 * through the shared post helper, which either returns the answer text or throws. Gson builds the
 * JSON bodies, and only sendPictures reads the answer.
 */
package app.repository.remote;

import com.google.gson.Gson;
import com.solnorex.breastapp.model.Entry;
import com.solnorex.breastapp.model.Item;

import java.io.IOException;

import model.ItemList;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import state.ItemState;

/**
 * The app's backend, at the base URL of the setting backend_url.
 */
public final class ResultRemoteRepository {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final String baseUrl;

    public ResultRemoteRepository(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Sends both pictures with the navel position and returns the analysis.
     */
    public ItemState sendPictures(Entry pictures) throws IOException {
        // The prepared body is sent unchanged; Gson turns an empty answer into null.
        return gson.fromJson(post("pictures", pictures.body), ItemState.class);
    }

    public Boolean updateUserChoice(ItemList userChoice) throws IOException {
        post("choices", RequestBody.create(gson.toJson(userChoice), JSON));
        // Never false: any failure leaves as an IOException before this line.
        return true;
    }

    public Boolean sendMail(Item.MailRequest mailRequest) throws IOException {
        post("mail", RequestBody.create(gson.toJson(mailRequest), JSON));
        return true;
    }

    private String post(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(baseUrl + path).post(body).build();
        // execute blocks the calling thread, so these methods must run off the main thread; the
        // try block closes the response.
        try (Response response = client.newCall(request).execute()) {
            // The body is read before the status check so that an error carries it: a 500
            // answering busy throws "500 busy".
            String answer = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + answer);
            }
            return answer;
        }
    }
}
