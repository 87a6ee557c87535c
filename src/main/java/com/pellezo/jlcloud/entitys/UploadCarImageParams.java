/*
 * Builds the multipart parts for an image upload on top of BaseParams. The constructor gives each
 * text part an empty body, and the setters replace them. getRequestParams copies the six text
 * parts into the inherited requestParams map, so setters must run before that call for their
 * values to be sent. setImage writes the image part straight into the map.
 */
package com.pellezo.jlcloud.entitys;

import com.pellezo.jlcloud.data.BaseParams;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadCarImageParams extends BaseParams {
    private RequestBody idBody;
    private RequestBody keyBody;
    private RequestBody tokenBody;
    private RequestBody typeBody, lngBody, latBody;


    public UploadCarImageParams() {
        super();
        idBody = getTextBody("");
        keyBody = getTextBody("");
        tokenBody = getTextBody("");
        typeBody = getTextBody("");
        lngBody = getTextBody("");
        latBody = getTextBody("");
    }

    public void setAppLng(String AppLng) {
        this.lngBody = getTextBody(AppLng);
    }

    public void setAppLat(String AppLat) {
        this.latBody = getTextBody(AppLat);
    }

    /**
     * Takes no argument and always writes the same fixed text; setAppKey below works the same way.
     */
    public void setAppID() {
        this.idBody = getTextBody("YOUR_APP_ID");
    }

    public void setAppKey() {
        this.keyBody = getTextBody("YOUR_APP_KEY");
    }

    public void setAppToken(String token) {
        this.tokenBody = getTextBody(token);
    }

    public void setTypeBody(String type) {
        this.typeBody = getTextBody(type);
    }

    /**
     * For a path ending in photo.jpg, the key becomes img"; filename="photo.jpg.
     */
    public void setImage(String url) {
        File imageFile = new File(url);
        // 把文件名拼进键名，使该分段带上 filename
        requestParams.put("img\"; filename=\"" + imageFile.getName(), getImageBody("image", imageFile));
    }

    @Override
    public Map<String, RequestBody> getRequestParams() {
        // Calling this again rewrites the same six keys, so repeated calls add no duplicates.
        requestParams.put("AppId", idBody);
        requestParams.put("AppKey", keyBody);
        requestParams.put("Token", tokenBody);
        requestParams.put("PicType", typeBody);
        requestParams.put("Lng", lngBody);
        requestParams.put("Lat", latBody);
        return requestParams;
    }
}
