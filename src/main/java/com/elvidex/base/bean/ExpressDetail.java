/*
 * Carries one shipment's tracking data: a company record naming the courier and waybill, plus a
 * list of tracking entries that each pair a text note with two time strings. Every field is public
 * and also reachable through a getter and setter of the same snake_case name, with no checks or
 * conversion, so unset fields stay null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class ExpressDetail {
    public ExpressCompanyBean express_company;
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy, so later
     * changes to that list show through here.
     */
    public List<ExpressDataBean> express_data;

    public ExpressCompanyBean getExpress_company() {
        return express_company;
    }

    public void setExpress_company(ExpressCompanyBean express_company) {
        this.express_company = express_company;
    }

    public List<ExpressDataBean> getExpress_data() {
        return express_data;
    }

    public void setExpress_data(List<ExpressDataBean> express_data) {
        this.express_data = express_data;
    }

    /**
     * Company part of the result; all four strings are stored exactly as given and may be null.
     */
    public static class ExpressCompanyBean {
        /**
         * 快递代码
         */
        public String express_code;
        /**
         * 快递公司名称
         */
        public String express_name;
        /**
         * 快递单号
         */
        public String express_sn;
        /**
         * 快递公司拼音
         */
        public String express_type;

        public String getExpress_code() {
            return express_code;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_sn() {
            return express_sn;
        }

        public String getExpress_type() {
            return express_type;
        }

        public void setExpress_code(String express_code) {
            this.express_code = express_code;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public void setExpress_sn(String express_sn) {
            this.express_sn = express_sn;
        }

        public void setExpress_type(String express_type) {
            this.express_type = express_type;
        }
    }

    /**
     * One tracking step; entries keep whatever order the list was given in, since nothing here
     * sorts them.
     */
    public static class ExpressDataBean {
        /**
         * 抵达位置，备注
         */
        public String context;
        /**
         * 抵达位置对应时间
         */
        public String ftime;
        /**
         * Kept as a raw string beside ftime; neither value is parsed or compared here.
         */
        public String time;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
