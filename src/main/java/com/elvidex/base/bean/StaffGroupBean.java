/*
 * Holds one group with an int id and a name, plus a list of GroupBean sub-entries, each with its
 * own id and name. The nested list reads null when never set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class StaffGroupBean {

    private int id;
    private String name;
    private List<GroupBean> group;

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

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    /**
     * Sub-entry with the same id and name shape as its parent but no further nesting.
     */
    public static class GroupBean {

        private int id;
        private String name;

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
    }
}
