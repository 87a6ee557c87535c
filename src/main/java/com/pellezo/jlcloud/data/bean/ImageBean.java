/*
 * One resource URL string with a getter and setter; several beans here use it as the item type of
 * their image lists.
 */
package com.pellezo.jlcloud.data.bean;

public class ImageBean {

    private String ResourceUrl;

    public String getResourceUrl() {
        return ResourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        ResourceUrl = resourceUrl;
    }
}
