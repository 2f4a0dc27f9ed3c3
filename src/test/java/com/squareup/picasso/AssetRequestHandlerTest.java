package com.squareup.picasso;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetRequestHandlerTest {
    private static Request request(String uri) {
        return new Request.Builder(Uri.parse(uri)).build();
    }

    @Test
    public void loadsAndroidAssetUrisFromDisk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AssetRequestHandler handler = new AssetRequestHandler(context);
        // Here android_asset is only a later path segment, so the URI is refused; the next line's
        // content URI has android_asset as its authority and is refused too.
        assertFalse(handler.canHandleRequest(request("file:///sdcard/android_asset/a.png")));
        assertFalse(handler.canHandleRequest(request("content://android_asset/a.png")));
        // An asset the framework ships, which the app's AssetManager also serves.
        Request request = request("file:///android_asset/images/android-logo-mask.png");
        assertTrue(handler.canHandleRequest(request));
        // The second argument is the network policy, and 0 sets none of its flags.
        RequestHandler.Result result = handler.load(request, 0);
        assertEquals(Picasso.LoadedFrom.DISK, result.getLoadedFrom());
        byte[] expected = Okio.buffer(Okio.source(context.getAssets().open("images/android-logo-mask.png"))).readByteArray();
        assertArrayEquals(expected, Okio.buffer(result.getSource()).readByteArray());
    }
}
