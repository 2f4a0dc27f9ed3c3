/*
 * Checks the transcode package. BitmapBytesTranscoder must turn a bitmap resource into JPEG bytes
 * and recycle the bitmap, and UnitTranscoder must hand back the very resource it is given. NATIVE
 * graphics gives real compression and decoding, so the bytes can be decoded again and measured.
 */
package transcode;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapBytesTranscoderTest {
    @Test
    public void compressesToJpegAndRecyclesTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The adapter pool recycles what is put back into it.
        Resource<byte[]> bytes = new BitmapBytesTranscoder().transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options());
        // The bitmap is recycled by the time transcode returns, so the transcoder released the
        // input resource itself.
        assertTrue(bitmap.isRecycled());
        byte[] data = bytes.get();
        // The resource's reported size is the byte count of the JPEG data.
        assertEquals(data.length, bytes.getSize());
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, data[0]);
        assertEquals((byte) 0xD8, data[1]);
        // Decoding the bytes again gives the original width of 4, so the output is a complete
        // image.
        assertEquals(4, BitmapFactory.decodeByteArray(data, 0, data.length).getWidth());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unitTranscoderReturnsItsInput() {
        Resource<byte[]> resource = new app.buffer.ByteArrayResource(new byte[] {1});
        // assertSame requires the same object back, not an equal copy.
        assertSame(resource, ((UnitTranscoder<byte[]>) UnitTranscoder.instance).transcode(resource, new Options()));
    }
}
