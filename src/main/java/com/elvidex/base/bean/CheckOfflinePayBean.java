/*
 * Holds one payment status with three double amounts, a trade number, a paid time and a type, all
 * stored and returned without checks.
 */
package com.elvidex.base.bean;

public class CheckOfflinePayBean {
    /**
     * The three amounts are independent fields; setting already_pay does not change last_pay or
     * pay_amount, so any sum or difference between them is kept consistent only by whoever fills
     * this object.
     */
    private double pay_amount;
    private double already_pay;
    private double last_pay;
    private String out_trade_no;
    private String paid_at;
    private String type;

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public double getAlready_pay() {
        return already_pay;
    }

    public void setAlready_pay(double already_pay) {
        this.already_pay = already_pay;
    }

    public double getLast_pay() {
        return last_pay;
    }

    public void setLast_pay(double last_pay) {
        this.last_pay = last_pay;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
