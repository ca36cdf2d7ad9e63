/*
 * Carries one chat message: sender and receiver ids, a type string, the sender's nickname and
 * avatar, a send time and a nested content object. ChatDataMessageDao writes it to and reads it
 * from the local database, and getItemType turns the type and the sender into a list row layout.
 */
package com.elvidex.base.bean.chat;

import android.text.TextUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One chat message; also the row greenDAO stores through ChatDataMessageDao (keyed by id). */
public class ChatDataMessage implements MultiItemEntity {

    /**
     * Null until the row is first inserted; ChatDataMessageDao then writes the new row id back
     * through setId, and a null id makes the DAO treat the object as not yet stored.
     */
    private Long id;
    private String chat_id;
    private String from;
    private String to;
    private String type;
    private String nickname;
    private String avatar;
    private String send_time;
    /**
     * Stored by ChatDataMessageDao as one JSON text column and rebuilt from it with Gson, not
     * split into columns.
     */
    private ContentBean content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
     * ChatAdapter layouts: text 1/2, image 3/4, video 5/6, voice 7/8; the even type is a message sent by the
     * current user (from equals the stored user_id).
     */
    @Override
    public int getItemType() {
        int base;
        // TextUtils.equals accepts null, so a null type, or any value other than image, video or
        // voice, falls through to the text base 1.
        if (TextUtils.equals(type, "image")) {
            base = 3;
        } else if (TextUtils.equals(type, "video")) {
            base = 5;
        } else if (TextUtils.equals(type, "voice")) {
            base = 7;
        } else {
            base = 1;
        }
        // Compared as strings, so from must be the plain decimal form of the stored int: from "42"
        // with user_id 42 and type "voice" gives 7 + 1 = 8, while from "042" or null counts as
        // received. The id is read on every call, so a message's layout follows the id stored at
        // that moment.
        boolean sent = TextUtils.equals(from, String.valueOf(SPStaticUtils.getInt("user_id")));
        return sent ? base + 1 : base;
    }

    /**
     * One shape for every message kind, with text, file and media fields side by side; duration,
     * size, width and height are strings, so callers parse them. Gson stores it by field name, so
     * renaming a field here leaves older rows reading null for it.
     */
    public static class ContentBean {

        private String text;
        private String name;
        private String contentType;
        private String url;
        private String filePath;
        private String duration;
        private String size;
        private String width;
        private String height;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
