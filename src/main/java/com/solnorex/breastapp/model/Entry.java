/*
 * Wraps one prepared request body, which sendPictures posts unchanged.
 */
package com.solnorex.breastapp.model;

import okhttp3.RequestBody;

/**
 * The pictures sent for analysis: the multipart form with both photos and the navel position.
 */
public final class Entry {

    public final RequestBody body;

    public Entry(RequestBody body) {
        this.body = body;
    }
}
