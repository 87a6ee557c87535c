/*
 * Carries a result flag, code, message and one content object. That object holds a message list
 * and an unread count. Each message has an id, content, title, address, address parameter, publish
 * time, relation id and a read flag. Only the read flag can be changed afterwards.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class WorkMsgBean {

    private boolean result;
    private String code;
    private ContentBean content;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        /**
         * The field name is lower-case list, unlike the capitalised fields around it.
         */
        private List<ListBean> list;
        /**
         * A separate int, not computed from the Read flags. setRead on an item leaves this count
         * unchanged.
         */
        private int NoReadCount;

        public List<ListBean> getList() {
            return list;
        }

        public int getNoReadCount() {
            return NoReadCount;
        }

        public static class ListBean {

            private String Id;
            private String MessageContent;
            private String MessageTitle;
            private String MessageUrl;
            private String MessageUrlParam;
            private String PublishTime;
            private String RelationId;
            private boolean Read;

            public String getId() {
                return Id;
            }

            public String getMessageContent() {
                return MessageContent;
            }

            public String getMessageTitle() {
                return MessageTitle;
            }

            public String getMessageUrl() {
                return MessageUrl;
            }

            public String getMessageUrlParam() {
                return MessageUrlParam;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public String getRelationId() {
                return RelationId;
            }

            public boolean isRead() {
                return Read;
            }

            /**
             * Changes only this item's flag; NoReadCount in the parent keeps its value.
             */
            public void setRead(boolean read) {
                Read = read;
            }
        }
    }
}
