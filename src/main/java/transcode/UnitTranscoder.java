package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/* 
 * This class is a transcoder that does not transform the data. 
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    // A shared instance of UnitTranscoder.
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        // Returns the same object, so ownership and recycling stay with the caller.
        return toTranscode;
    }
}
