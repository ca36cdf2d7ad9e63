/*
 * Describes one chat conversation: a uniqueid, the two party ids, an unread count, the sender's
 * profile and the latest message. ConversationBeanDao keeps the plain fields in their own columns
 * and stores from_user and message as JSON text. Instances order by the latest message's send_time
 * read as a number, newest first.
 */
package com.elvidex.base.bean.chat;

/** One conversation row stored by greenDAO through ConversationBeanDao (keyed by id). */
public class ConversationBean implements Comparable<ConversationBean> {

    /**
     * Null until first insert; ConversationBeanDao then sets it to the new row id.
     */
    private Long id;
    private String uniqueid;
    private String from;
    private String to;
    /**
     * A primitive int, so its column is NOT NULL and is always written, zero when never set.
     */
    private int unreadNum;
    private FromUserBean from_user;
    private MessageBean message;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public FromUserBean getFrom_user() {
        return from_user;
    }

    public void setFrom_user(FromUserBean from_user) {
        this.from_user = from_user;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /** Newest last message first, as ConversationFragment sorts the list. */
    @Override
    public int compareTo(ConversationBean other) {
        // Arguments are swapped to sort descending: this with send_time "100" and other with "200"
        // gives Long.compare(200, 100) = 1, so this sorts after other. Two conversations with
        // equal or missing times compare as 0.
        return Long.compare(sendTime(other), sendTime(this));
    }

    private static long sendTime(ConversationBean bean) {
        // A missing message or send_time counts as time 0, which puts it after every conversation
        // with a positive time.
        if (bean.message == null || bean.message.send_time == null) {
            return 0;
        }
        try {
            return Long.parseLong(bean.message.send_time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class FromUserBean {

        private String nickname;
        private String avatar;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    public static class MessageBean {

        private String type;
        private String send_time;
        private ContentBean content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Holds only a text string, unlike the fuller ChatDataMessage.ContentBean.
         */
        public static class ContentBean {

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
