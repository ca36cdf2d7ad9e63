/*
 * Holds a list of DataBean groups, each with an id, a name, a type, a count and a list of
 * MyLowerBean.DataBean records. The group type is Serializable and so are the records it holds, so
 * a group can go through Java serialization when its list implementation supports it. Values pass
 * through getters and setters unchanged.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

public class MyTagBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so the objects in the user list must be serializable too; MyLowerBean.DataBean
     * is.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private int type;
        /**
         * Stored apart from the user list, so it can differ from getUser().size(); a count of 5
         * beside a list of 3 is kept as given.
         */
        private int user_count;
        /**
         * Holds MyLowerBean.DataBean records, which compare equal by id, so putting them into a
         * Set drops records that share an id.
         */
        private List<MyLowerBean.DataBean> user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        public List<MyLowerBean.DataBean> getUser() {
            return user;
        }

        public void setUser(List<MyLowerBean.DataBean> user) {
            this.user = user;
        }
    }
}
