/*
 * Holds four int counters as public fields with matching getters and setters and no logic. Unlike
 * the order beans it is not Serializable, and each counter reads 0 until set, so 0 also means
 * unset.
 */
package com.elvidex.base.bean;

public class OrderNumBean {

    public int to_pay;
    public int to_use;
    public int to_refund;
    public int to_evaluation;

    public int getTo_evaluation() {
        return to_evaluation;
    }

    public int getTo_pay() {
        return to_pay;
    }

    public int getTo_refund() {
        return to_refund;
    }

    public int getTo_use() {
        return to_use;
    }

    public void setTo_evaluation(int to_evaluation) {
        this.to_evaluation = to_evaluation;
    }

    public void setTo_pay(int to_pay) {
        this.to_pay = to_pay;
    }

    public void setTo_refund(int to_refund) {
        this.to_refund = to_refund;
    }

    public void setTo_use(int to_use) {
        this.to_use = to_use;
    }
}
