/*
 * Holds a list of plain reason strings and a list of RtypeBean entries, each pairing an int code
 * with a message. Nothing here links a reason to a type.
 */
package com.elvidex.base.bean;

import java.util.List;

public class RefundMessageBean {


    public List<String> reason;
    public List<RtypeBean> rtype;

    public List<String> getReason() {
        return reason;
    }

    public List<RtypeBean> getRtype() {
        return rtype;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    public void setRtype(List<RtypeBean> rtype) {
        this.rtype = rtype;
    }

    /**
     * The code and its msg are set separately, so either can change without the other.
     */
    public static class RtypeBean {

        public int rtype;
        public String msg;

        public String getMsg() {
            return msg;
        }

        public int getRtype() {
            return rtype;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRtype(int rtype) {
            this.rtype = rtype;
        }
    }
}
