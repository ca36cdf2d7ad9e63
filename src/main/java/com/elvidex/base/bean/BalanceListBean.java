/*
 * Holds one page of balance records: a last_page number and a list of DataBean entries, each with
 * an amount, a nested TypeBean, a creation time, an ending balance and a relation id. Only getters
 * and setters, with no checks; unset numbers are 0 and unset objects are null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BalanceListBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored as a float, while end_balance is kept as a string, so the two are read and
         * formatted separately.
         */
        private float amount;
        /**
         * Null unless set; callers reading the type's name or status must check for that first.
         */
        private TypeBean type;
        private String created_at;
        private String end_balance;
        /**
         * Defaults to 0 when never set.
         */
        private int relation_id;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getEnd_balance() {
            return end_balance;
        }

        public void setEnd_balance(String end_balance) {
            this.end_balance = end_balance;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }

        /**
         * A record's type: a name and an int status, which is 0 when unset.
         */
        public static class TypeBean {
            private String name;
            private int status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
