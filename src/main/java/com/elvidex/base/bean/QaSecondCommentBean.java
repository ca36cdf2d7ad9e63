/*
 * Holds one comment record and its nested replies, and lets the whole tree travel through an
 * Android Parcel. The top class owns a list of children of its own type, a UserBean and a
 * ReplyAnswerBean, which in turn holds a UserBeanX. writeToParcel flattens these in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * recursing into children. The two sequences must stay identical, or every later field is read
 * from the wrong bytes.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QaSecondCommentBean implements Parcelable {

     /**
      * Children are instances of this same class, so a reply can hold replies to any depth. The
      * list is parcelled with writeTypedList and rebuilt with createTypedArrayList, and a null
      * list comes back as null rather than as an empty list.
      */
     public List<QaSecondCommentBean> answer_child;
     /**
      * Written last in writeToParcel and read last in the Parcel constructor. A field added after
      * it must be appended at the same position in both methods.
      */
     public int is_comment;

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public int id;
    public int uniacid;
    public String scene;
    public int user_id;
    public int status;
    public int good_id;
    /**
     * Set independently of answer_child, so it need not equal answer_child.size(). Neither setter
     * updates the other.
     */
    public int answer_child_count;
    public String name;
    public int parent_id;
    public int answer_pid;
    public int answer_toid;
    /**
     * Timestamps stay raw strings with no parsing, and a null string survives a parcel round trip
     * as null.
     */
    public String deleted_at;
    public String created_at;
    public String updated_at;
    public int reply_answer_count;
    /**
     * Parcelled with writeParcelable, which records the concrete class name before the fields. A
     * null value reads back as null.
     */
    public UserBean user;
    public ReplyAnswerBean reply_answer;

    public List<QaSecondCommentBean> getAnswer_child() {
        return answer_child;
    }

    public int getAnswer_child_count() {
        return answer_child_count;
    }

    public int getAnswer_pid() {
        return answer_pid;
    }

    public int getAnswer_toid() {
        return answer_toid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public int getGood_id() {
        return good_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public ReplyAnswerBean getReply_answer() {
        return reply_answer;
    }

    public int getReply_answer_count() {
        return reply_answer_count;
    }

    public String getScene() {
        return scene;
    }

    public int getStatus() {
        return status;
    }

    public int getUniacid() {
        return uniacid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAnswer_child(List<QaSecondCommentBean> answer_child) {
        this.answer_child = answer_child;
    }

    public void setAnswer_child_count(int answer_child_count) {
        this.answer_child_count = answer_child_count;
    }

    public void setAnswer_pid(int answer_pid) {
        this.answer_pid = answer_pid;
    }

    public void setAnswer_toid(int answer_toid) {
        this.answer_toid = answer_toid;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setReply_answer(ReplyAnswerBean reply_answer) {
        this.reply_answer = reply_answer;
    }

    public void setReply_answer_count(int reply_answer_count) {
        this.reply_answer_count = reply_answer_count;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Declared because adding the Parcel constructor removes the implicit no-argument one. Code
     * that builds instances without a Parcel needs it.
     */
    public QaSecondCommentBean() {

    }



    public static class UserBean implements Parcelable {

        public int id;
        public String nickname;
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public UserBean() {

        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.nickname);
            dest.writeString(this.avatar);
        }

        public UserBean(Parcel in) {
            this.id = in.readInt();
            this.nickname = in.readString();
            this.avatar = in.readString();
        }

        /**
         * Android looks up this public static field by name when it unparcels a UserBean, for
         * example through readParcelable. Without it, reading fails at run time.
         */
        public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }

    /**
     * Its parcel layout is id, user_id, then user as a nested parcelable.
     */
    public static class ReplyAnswerBean implements Parcelable {

        public int id;

        public int user_id;
        public UserBeanX user;
        public ReplyAnswerBean() {

        }

        public int getId() {
            return id;
        }

        public UserBeanX getUser() {
            return user;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser(UserBeanX user) {
            this.user = user;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Declared separately from UserBean and parcelled with only id and nickname. Because
         * writeParcelable records the class name, a UserBeanX cannot be read back as a UserBean.
         */
        public static class UserBeanX implements Parcelable {

            public int id;
            public String nickname;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.nickname);
            }

            public UserBeanX() {

            }

            public UserBeanX(Parcel in) {
                this.id = in.readInt();
                this.nickname = in.readString();
            }

            public static final Parcelable.Creator<UserBeanX> CREATOR = new Parcelable.Creator<UserBeanX>() {
                @Override
                public UserBeanX createFromParcel(Parcel source) {
                    return new UserBeanX(source);
                }

                @Override
                public UserBeanX[] newArray(int size) {
                    return new UserBeanX[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.user_id);
            dest.writeParcelable(this.user, flags);
        }

        public ReplyAnswerBean(Parcel in) {
            this.id = in.readInt();
            this.user_id = in.readInt();
            // The loader resolves the class name that writeParcelable recorded, so it must be able
            // to load UserBeanX.
            this.user = in.readParcelable(UserBeanX.class.getClassLoader());
        }

        public static final Parcelable.Creator<ReplyAnswerBean> CREATOR = new Parcelable.Creator<ReplyAnswerBean>() {
            @Override
            public ReplyAnswerBean createFromParcel(Parcel source) {
                return new ReplyAnswerBean(source);
            }

            @Override
            public ReplyAnswerBean[] newArray(int size) {
                return new ReplyAnswerBean[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written, and that is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a record with one child that itself has no children, the output is the parent's
        // fifteen scalar fields and its user. Then comes the list count 1, followed by the child's
        // full layout. Last come the parent's reply_answer and is_comment.
        dest.writeInt(this.id);
        dest.writeInt(this.uniacid);
        dest.writeString(this.scene);
        dest.writeInt(this.user_id);
        dest.writeInt(this.status);
        dest.writeInt(this.good_id);
        dest.writeInt(this.answer_child_count);
        dest.writeString(this.name);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.answer_pid);
        dest.writeInt(this.answer_toid);
        dest.writeString(this.deleted_at);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.reply_answer_count);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.answer_child);
        dest.writeParcelable(this.reply_answer, flags);
        dest.writeInt(this.is_comment);
    }

    /**
     * Must mirror writeToParcel step for step, since a Parcel holds no field names. Reading an int
     * where a string was written shifts every later value.
     */
    public QaSecondCommentBean(Parcel in) {
        this.id = in.readInt();
        this.uniacid = in.readInt();
        this.scene = in.readString();
        this.user_id = in.readInt();
        this.status = in.readInt();
        this.good_id = in.readInt();
        this.answer_child_count = in.readInt();
        this.name = in.readString();
        this.parent_id = in.readInt();
        this.answer_pid = in.readInt();
        this.answer_toid = in.readInt();
        this.deleted_at = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.reply_answer_count = in.readInt();
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        // Passing this class's own CREATOR lets each child, and each child's children, be rebuilt
        // by this same constructor.
        this.answer_child = in.createTypedArrayList(QaSecondCommentBean.CREATOR);
        this.reply_answer = in.readParcelable(ReplyAnswerBean.class.getClassLoader());
        this.is_comment = in.readInt();
    }

    public static final Parcelable.Creator<QaSecondCommentBean> CREATOR = new Parcelable.Creator<QaSecondCommentBean>() {
        @Override
        public QaSecondCommentBean createFromParcel(Parcel source) {
            return new QaSecondCommentBean(source);
        }

        @Override
        public QaSecondCommentBean[] newArray(int size) {
            return new QaSecondCommentBean[size];
        }
    };
}
