/*
 * Wraps a list of DataBean entries, each an icon string with an int type. getData returns the
 * stored list itself, which is null until setData runs, and the accessors never copy it.
 */
package com.elvidex.base.bean;

import java.util.List;

public class LiveIconBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String icon;
        private int type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
