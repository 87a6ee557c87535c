/*
 * Holds a success flag and message around one content object that gives an id and, for two
 * channels, an int state and a state name.
 */
package com.pellezo.jlcloud.data.bean;

public class SewageEquipmentStateBean {

    private ContentBean content;
    private boolean result;
    private String msg;

    public ContentBean getContent() {
        return content;
    }

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ContentBean {

        /**
         * The int state and its name arrive separately, and nothing here checks that ChannelState
         * matches ChannelStateName; a missing int reads as 0.
         */
        private int ChannelState;
        private int ChannelState2;
        private String ChannelStateName;
        private String ChannelStateName2;
        private String Id;

        public int getChannelState() {
            return ChannelState;
        }

        public int getChannelState2() {
            return ChannelState2;
        }

        public String getChannelStateName() {
            return ChannelStateName;
        }

        public String getChannelStateName2() {
            return ChannelStateName2;
        }

        public String getId() {
            return Id;
        }
    }
}
