package com.pellezo.jlcloud.data;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the multipart upload forms: the parts are kept by part name in requestParams, which is
 * what the @PartMap upload calls take.
 */
public class BaseParams {

    protected Map<String, RequestBody> requestParams = new HashMap<>();

    protected RequestBody getTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * A file part; type is the main media type ("image"), sent as type/*.
     */
    protected RequestBody getImageBody(String type, File file) {
        return RequestBody.create(MediaType.parse(type + "/*"), file);
    }

    public Map<String, RequestBody> getRequestParams() {
        return requestParams;
    }
}
