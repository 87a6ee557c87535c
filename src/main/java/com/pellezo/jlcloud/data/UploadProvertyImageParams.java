package com.pellezo.jlcloud.data;

import java.io.File;

/**
 * Multipart form of the general image upload (AppApi/UploadImage). Each setter puts its part
 * straight into requestParams; the image goes out as the file part "img".
 */
public class UploadProvertyImageParams extends BaseParams {

    /**
     * Takes no argument and stores a fixed string.
     */
    public void setAppID() {
        requestParams.put("AppId", getTextBody("YOUR_APP_ID"));
    }

    public void setAppKey() {
        requestParams.put("AppKey", getTextBody("YOUR_APP_KEY"));
    }

    public void setToken(String token) {
        requestParams.put("Token", getTextBody(token));
    }

    public void setCompanyId(String companyId) {
        requestParams.put("CompanyId", getTextBody(companyId));
    }

    public void setAppUserID(String appUserID) {
        requestParams.put("AppUserID", getTextBody(appUserID));
    }

    /**
     * What the picture is for (1 asset check, 2 question, 5 check/event report, 6 event, 8
     * meeting, 12 repair price, 13 fuel ...).
     */
    public void setAppPicType(String picType) {
        requestParams.put("PicType", getTextBody(picType));
    }

    public void setLat(String lat) {
        requestParams.put("Lat", getTextBody(lat));
    }

    public void setLng(String lng) {
        requestParams.put("Lng", getTextBody(lng));
    }

    /**
     * The file name is placed inside the quoted part header, as in UploadCarImageParams.
     */
    public void setCheckImage(String path) {
        File imageFile = new File(path);
        requestParams.put("img\"; filename=\"" + imageFile.getName(), getImageBody("image", imageFile));
    }
}
