/*
 * Holds the fields of a push message as four strings: MessageUrl, Relationid, MessageId and
 * SysWorkRecordId. Each is null until its setter runs, and nothing here parses or checks them, so
 * a caller reading one must test for null.
 */
package com.pellezo.jlcloud.data.bean;

public class PushMessageBean {

    private String MessageUrl;
    private String Relationid;
    private String MessageId;
    private String SysWorkRecordId;

    public String getMessageUrl() {
        return MessageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        MessageUrl = messageUrl;
    }

    public String getRelationid() {
        return Relationid;
    }

    public void setRelationid(String relationid) {
        Relationid = relationid;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public String getSysWorkRecordId() {
        return SysWorkRecordId;
    }

    public void setSysWorkRecordId(String sysWorkRecordId) {
        SysWorkRecordId = sysWorkRecordId;
    }


}
