package transcode;

import load.Options;

import resource.Resource;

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
