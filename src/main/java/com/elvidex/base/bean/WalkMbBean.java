/*
 * Holds one int, m_money, which stays zero until set.
 */
package com.elvidex.base.bean;

public class WalkMbBean {

    private int m_money;

    public int getM_money() {
        return m_money;
    }

    public void setM_money(int m_money) {
        this.m_money = m_money;
    }
}
