/*
 * Holds one comment in a tree: id, status ints, reply text, author name and avatar, a time string,
 * a child count, a list of child comments of this same type and a ToCommentBean naming the user
 * replied to. The child list lets replies nest to any depth, and child_count is a separate number
 * that nothing here keeps equal to child.size().
 */
package com.elvidex.base.bean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateCommentBean {
    private int id;
    private int status;
    private int is_comment;
    private String reply;
    private String user_name;
    private String user_avatar;
    private String created_at;
    private int child_count;
    /**
     * Only ever null or an ArrayList, because setChild converts other List types before storing.
     */
    private ArrayList<EvaluateCommentBean> child;
    private ToCommentBean to_comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getChild_count() {
        return child_count;
    }

    public void setChild_count(int child_count) {
        this.child_count = child_count;
    }

    public ArrayList<EvaluateCommentBean> getChild() {
        return child;
    }

    public ToCommentBean getTo_comment() {
        return to_comment;
    }

    public void setTo_comment(ToCommentBean to_comment) {
        this.to_comment = to_comment;
    }

    public void setChild(List<EvaluateCommentBean> child) {
        // Keeps the caller's instance when it is null or already an ArrayList, and copies into a
        // new ArrayList otherwise. For example, passing List.of(a, b) stores a fresh ArrayList of
        // those two elements, so later additions to the stored list work; passing an ArrayList
        // stores that same object, so caller and bean share it.
        this.child = child == null || child instanceof ArrayList ? (ArrayList<EvaluateCommentBean>) child : new ArrayList<>(child);
    }

    /**
     * Wraps only a UserBean holding a nickname, so getTo_comment().getUser().getNickname() needs
     * null checks at both links.
     */
    public static class ToCommentBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
