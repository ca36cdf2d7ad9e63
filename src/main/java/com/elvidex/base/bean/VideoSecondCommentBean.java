/*
 * Models one comment under a video with its author, the user it answers and its own replies, which
 * are objects of this same class, so comments nest into a tree. Its text sits in two separate
 * string fields, content and comment, and status, is_comment and child_count are plain ints with
 * no range checks. All fields are null or zero until a setter or a deserializer fills them.
 */
package com.elvidex.base.bean;

import java.util.ArrayList;

public class VideoSecondCommentBean {

    private int id;
    private String content;
    private String comment;
    private String created_at;
    private int status;
    private int is_comment;
    /**
     * Kept apart from child: nothing here keeps it equal to child.size(), so a short or null child
     * list can sit beside a larger count.
     */
    private int child_count;
    private UserBean user;
    /**
     * Holds only the replied-to comment's user, not that comment's text or id.
     */
    private ToCommentBean to_comment;
    /**
     * Replies of the same type, so the tree can go any number of levels deep; setChild takes an
     * ArrayList, not any List.
     */
    private ArrayList<VideoSecondCommentBean> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public int getChild_count() {
        return child_count;
    }

    public void setChild_count(int child_count) {
        this.child_count = child_count;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ToCommentBean getTo_comment() {
        return to_comment;
    }

    public void setTo_comment(ToCommentBean to_comment) {
        this.to_comment = to_comment;
    }

    public ArrayList<VideoSecondCommentBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<VideoSecondCommentBean> child) {
        this.child = child;
    }

    public static class UserBean {

        private String nickname;
        private String avatar;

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
    }

    public static class ToCommentBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
