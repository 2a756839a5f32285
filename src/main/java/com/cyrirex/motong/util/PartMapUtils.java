package com.cyrirex.motong.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Text parts of a multipart upload.
 */
public class PartMapUtils {

    public static RequestBody getTextRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
