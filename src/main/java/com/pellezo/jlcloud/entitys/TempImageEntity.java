/*
 * Pairs a local image path with the addresses returned after upload and an optional relation id.
 * Every field starts as "", so getters return an empty string rather than null unless null is
 * passed in.
 */
package com.pellezo.jlcloud.entitys;

public class TempImageEntity {
    private String path="";       //本地文件路径
    private String SaveUrl="";    //文件上传成功返回的文件地址
    private String PicUrl="";    //文件上传成功返回的文件地址
    /**
     * Neither constructor sets it, so it stays "" unless setRelationId is called.
     */
    private String RelationId="";

    public TempImageEntity() {
    }

    public TempImageEntity(String path, String saveUrl, String picUrl) {
        this.path = path;
        SaveUrl = saveUrl;
        PicUrl = picUrl;
    }

    public String getRelationId() {
        return RelationId;
    }

    public void setRelationId(String relationId) {
        RelationId = relationId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSaveUrl() {
        return SaveUrl;
    }

    public void setSaveUrl(String saveUrl) {
        SaveUrl = saveUrl;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    @Override
    public String toString() {
        // Prints path, SaveUrl and PicUrl only, leaving RelationId out.
        return "TempImageEntity{" +
                "path='" + path + '\'' +
                ", SaveUrl='" + SaveUrl + '\'' +
                ", PicUrl='" + PicUrl + '\'' +
                '}';
    }
}
