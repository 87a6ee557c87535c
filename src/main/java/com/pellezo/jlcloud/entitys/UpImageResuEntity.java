/*
 * Holds the outcome of one image upload: a status code and a saved URL given to the constructor,
 * plus a type, an address and a list position set afterwards. Only the constructor assigns
 * SaveUrl, and no method here assigns RelationId. The int fields start at 0 and the other strings
 * at null.
 */
package com.pellezo.jlcloud.entitys;

public class UpImageResuEntity {

    private int type;
    private int status;
    private String address;
    private String RelationId;
    private int position;
    private String SaveUrl;

    public UpImageResuEntity(int status, String saveUrl) {
        this.status = status;
        this.SaveUrl = saveUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRelationId() {
        return RelationId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSaveUrl() {
        return SaveUrl;
    }
}
