/*
 * Holds balance-related values as public fields with plain accessors; six of them are Strings and
 * only zero_buy_times is an int.
 */
package com.elvidex.base.bean;

public class UserBalanceBean {
    /**
     * charge, credit, estimate_charge, invite, rules and today_invite are kept as Strings, so any
     * sum or comparison needs the caller to parse them, and a value never set stays null rather
     * than 0.
     */
    public String charge;
    public String credit;
    public String estimate_charge;
    public String invite;
    public String rules;
    public String today_invite;
    /**
     * Defaults to 0 when never set.
     */
    public int zero_buy_times;

    public String getCharge() {
        return charge;
    }

    public String getCredit() {
        return credit;
    }

    public String getEstimate_charge() {
        return estimate_charge;
    }

    public String getInvite() {
        return invite;
    }

    public String getRules() {
        return rules;
    }

    public String getToday_invite() {
        return today_invite;
    }

    public int getZero_buy_times() {
        return zero_buy_times;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setEstimate_charge(String estimate_charge) {
        this.estimate_charge = estimate_charge;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setToday_invite(String today_invite) {
        this.today_invite = today_invite;
    }

    public void setZero_buy_times(int zero_buy_times) {
        this.zero_buy_times = zero_buy_times;
    }
}
