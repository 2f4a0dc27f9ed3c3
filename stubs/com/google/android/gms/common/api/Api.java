// Stand-in for Play services' Api (play-services-base, not on the build's class path): only the
// nested types the sign-in helpers declare themselves with.
package com.google.android.gms.common.api;

public final class Api {
    public interface ApiOptions {
    }

    public interface ApiCallbacks {
    }

    public abstract static class ClientBuilder<C, O extends ApiOptions> {
    }
}
