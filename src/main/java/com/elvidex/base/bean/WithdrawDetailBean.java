/*
 * Holds amount and cash as strings and status as an int; the strings are not parsed here, so
 * whatever format they arrive in is kept as given.
 */
package com.elvidex.base.bean;

public class WithdrawDetailBean {

    private String amount;
    private String cash;
    private int status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
