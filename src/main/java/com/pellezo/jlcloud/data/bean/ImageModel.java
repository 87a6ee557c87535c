/*
 * Holds a single image string that callers may read and replace.
 */
package com.pellezo.jlcloud.data.bean;

public class ImageModel {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
