/*
 * Wraps a list of evaluation records in data. Each DataBean carries proname, excutename, consname,
 * two time strings, two float scores with matching text evaluations, and an is_edit flag. Getters
 * return the stored fields with no formatting or checks.
 */
package com.elvidex.base.bean;

import java.util.List;

public class ServiceEvaluateBean {

    /**
     * Null when never set; an empty list and a missing one are different cases for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String proname;
        private String excutename;
        private String consname;
        /**
         * Both times are kept as raw strings; this class never parses or formats them.
         */
        private String fcuretime;
        private String eva_time;
        /**
         * Float scores default to 0.0f when never set, so a score left unset reads exactly like a
         * real 0.
         */
        private float desin_score;
        private float doctor_score;
        /**
         * Text that goes with desin_score; doctor_evaluate pairs with doctor_score the same way.
         */
        private String desin_evaluate;
        private String doctor_evaluate;
        /**
         * Integer flag, 0 when never set; this class attaches no meaning to its values.
         */
        private int is_edit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExcutename() {
            return excutename;
        }

        public void setExcutename(String excutename) {
            this.excutename = excutename;
        }

        public String getConsname() {
            return consname;
        }

        public void setConsname(String consname) {
            this.consname = consname;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public String getFcuretime() {
            return fcuretime;
        }

        public void setFcuretime(String fcuretime) {
            this.fcuretime = fcuretime;
        }

        public String getEva_time() {
            return eva_time;
        }

        public void setEva_time(String eva_time) {
            this.eva_time = eva_time;
        }

        public float getDesin_score() {
            return desin_score;
        }

        public void setDesin_score(float desin_score) {
            this.desin_score = desin_score;
        }

        public float getDoctor_score() {
            return doctor_score;
        }

        public String getDesin_evaluate() {
            return desin_evaluate;
        }

        public void setDesin_evaluate(String desin_evaluate) {
            this.desin_evaluate = desin_evaluate;
        }

        public String getDoctor_evaluate() {
            return doctor_evaluate;
        }

        public void setDoctor_evaluate(String doctor_evaluate) {
            this.doctor_evaluate = doctor_evaluate;
        }

        public int getIs_edit() {
            return is_edit;
        }

        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }
    }
}
