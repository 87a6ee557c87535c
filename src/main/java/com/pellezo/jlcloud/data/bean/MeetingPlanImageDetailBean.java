/*
 * Wraps a list of entries with a success flag, code and message; each entry carries an address, an
 * upload date and its own list of image id and resource pairs.
 */
package com.pellezo.jlcloud.data.bean;

import java.util.List;

public class MeetingPlanImageDetailBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Address;
        /**
         * Reaching each image takes two loops, over content and then over each entry's ImgData,
         * and either list is null when never set.
         */
        private List<ImgDataBean> ImgData;
        private String UploadDate;

        public String getAddress() {
            return Address;
        }

        public List<ImgDataBean> getImgData() {
            return ImgData;
        }

        public String getUploadDate() {
            return UploadDate;
        }

        public static class ImgDataBean {

            private String ImgId;
            private String ImgResource;

            public String getImgId() {
                return ImgId;
            }

            public String getImgResource() {
                return ImgResource;
            }
        }
    }
}
