/*
 * Wraps one data object holding a uniqueid, a sender id in from and a sender profile reduced to a
 * mobile string. Each level may be null, so reading the mobile means checking data and from_user
 * first.
 */
package com.elvidex.base.bean.chat;

public class CreateChatMessage {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String uniqueid;
        private String from;
        private FromUserBean from_user;

        public String getUniqueid() {
            return uniqueid;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public FromUserBean getFrom_user() {
            return from_user;
        }

        public void setFrom_user(FromUserBean from_user) {
            this.from_user = from_user;
        }

        /**
         * Only mobile is kept, unlike ConversationBean.FromUserBean, which also has nickname and
         * avatar.
         */
        public static class FromUserBean {

            private String mobile;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
