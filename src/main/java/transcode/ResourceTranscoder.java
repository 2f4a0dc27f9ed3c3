package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/* 
 * Interface for transcoding a Resource of type Z to a Resource of type R. 
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Shown implementations either return the input unchanged or recycle it, so callers should
     * keep only the result.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
