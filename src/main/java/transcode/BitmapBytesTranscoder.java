package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import app.buffer.ByteArrayResource;

import java.io.ByteArrayOutputStream;

/* 
  This class is a transcoder that converts a Bitmap object to a byte array. 
*/
public class BitmapBytesTranscoder implements ResourceTranscoder<android.graphics.Bitmap, byte[]> {
   
    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * Always JPEG at quality 100, the highest value compress accepts.
     */
    public BitmapBytesTranscoder(){
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    // This method takes a Resource<Bitmap> object and converts it to a Resource<byte[]> object using a ByteArrayOutputStream and the compress method to convert the Bitmap into a byte array. 
    @Override
    public Resource<byte[]> transcode(Resource<android.graphics.Bitmap> resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // The bitmap is recycled only after compress has written all bytes to the stream; the
        // returned resource wraps a separate byte array.
        resource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
    
}
