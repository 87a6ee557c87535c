/*
 * Holds a list of fuel-type entries, each with an id, a name and an integer default flag, behind
 * accessors named getRows and setRows that read and write the content field.
 */
package com.pellezo.jlcloud.entitys;

import android.text.TextUtils;

import java.util.List;

public class FuelTypeBean {

    private List<ContentBean> content;

    public List<ContentBean> getRows() {
        return content;
    }

    public void setRows(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String Id;
        private String Name;
        private int IsDefault;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            // A null or empty name comes back as "", so display code never receives null from this
            // getter.
            if (TextUtils.isEmpty(Name)) {
                return "";
            }
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
