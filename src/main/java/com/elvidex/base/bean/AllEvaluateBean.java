/*
 * Holds one page of evaluation records as plain data. The outer class carries paging counters and
 * links plus a list of DataBean entries. Each DataBean nests a UserBean and lists of CommentBean
 * and ReplysBean. Every field is public, and its accessors, where present, only return or assign
 * it, with no checks, copies or derived values, so an object can be filled field by field in any
 * order. The nested classes implement Serializable while the outer page class does not, and fields
 * typed Object accept any value, so callers must check their type before use.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page wrapper: the int counters default to 0 and the String, Object and List fields to null until
 * set, so an unset counter reads the same as a real zero.
 */
public class AllEvaluateBean {

    /**
     * Stored as given; nothing here checks it against last_page or keeps it within 1..last_page.
     */
    public int current_page;
    public String first_page_url;
    /**
     * With to, marks a range of records as reported; neither is computed from data or per_page, so
     * they can disagree with data.size().
     */
    public int from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    /**
     * Plain int with no lower bound; a value of 0 is accepted and never used as a divisor in this
     * class.
     */
    public int per_page;
    /**
     * Declared Object rather than String like the other page links, so it holds whatever value was
     * set; callers must test its type before treating it as a link.
     */
    public Object prev_page_url;
    public int to;
    /**
     * Stored independently of data, so it need not match the number of entries held in the list.
     */
    public int total;
    /**
     * Kept once at page level rather than per entry, as an unchecked String.
     */
    public String video_url;
    /**
     * Null until set, so callers iterating it must handle null as well as an empty list.
     */
    public List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public Object getPrev_page_url() {
        return prev_page_url;
    }

    public void setPrev_page_url(Object prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this page
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One evaluation record. Its scores are floats and its flags and counts ints, all 0 when
     * unset, while user and the three lists stay null until assigned.
     */
    public static class DataBean implements Serializable {

        /**
         * An int rather than a boolean, so any integer is accepted; nothing here limits it to 0 or
         * 1.
         */
        public int anonymous;
        /**
         * Stored as given, not averaged from desin_score and doctor_score, so changing those
         * leaves it untouched.
         */
        public float avg_score;
        /**
         * The bill identifiers are Strings, so they compare as text: "07" and "7" are different
         * values here.
         */
        public String billentryid;
        public String billfnumber;
        public String billid;
        /**
         * Set independently of comment and replys; nothing keeps this count equal to either list's
         * size.
         */
        public int comment_num;
        public String consfnumber;
        public String consname;
        /**
         * Timestamps in this class are plain Strings; no parsing, validation or ordering happens
         * here.
         */
        public String created_at;
        /**
         * Object-typed, like deleted_at, excutefnumber, fcureid, fsectionname and scene; each
         * holds any value and needs a type check before use.
         */
        public Object crm_img;
        public String cusname;
        public String cusphone;
        public String cusstate;
        public Object deleted_at;
        public String desin_evaluate;
        public float desin_score;
        /**
         * An int, unlike the String number fields around it, so a leading zero or non-digit text
         * cannot be held here.
         */
        public int docfnumber;
        public String docname;
        public String doctor_evaluate;
        /**
         * Float like desin_score; unset reads as 0.0f, the same as a genuine zero score.
         */
        public float doctor_score;
        public String eva_time;
        public String evaluate_content;
        public String excellent_str;
        public Object excutefnumber;
        public String excutename;
        public Object fcureid;
        public String fcuretime;
        public String fistest;
        public String fnexttime;
        /**
         * Plain int, while fsectionname beside it is an Object; the two are not linked by any code
         * here.
         */
        public int fsection;
        public Object fsectionname;
        public int has_append;
        /**
         * Stored separately from cusname and cusphone; nothing in this class derives one pair from
         * the other.
         */
        public String hidden_name;
        public String hidden_phone;
        /**
         * Record id as an int, 0 when absent, so 0 cannot signal a valid id without an outside
         * convention.
         */
        public int id;
        /**
         * Like is_evaluate, is_excellent and is_visible, an int flag with no range check; the
         * accessors pass any value through.
         */
        public int is_edit;
        public int is_evaluate;
        public int is_excellent;
        public int is_visible;
        public String profnumber;
        public String proname;
        public String pt1fnumber;
        public String pt1name;
        public String pt2fnumber;
        public String pt2name;
        public String pt3fnumber;
        public String pt3name;
        public Object scene;
        /**
         * Stored as given; this class never compares or filters records by it.
         */
        public int uniacid;
        public String updated_at;
        /**
         * Nested user data, null until set; getUser hands back this same instance.
         */
        public UserBean user;
        /**
         * Held by reference; a list passed to setImages stays shared with the caller.
         */
        public List<String> images;
        /**
         * Holds CommentBean items, while replys holds ReplysBean; the two share field names but
         * type is a String in one and an int in the other, so items do not move between lists
         * without conversion.
         */
        public List<CommentBean> comment;
        public List<ReplysBean> replys;

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        /**
         * Returns 0.0f when never set, indistinguishable from a real zero average.
         */
        public float getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(float avg_score) {
            this.avg_score = avg_score;
        }

        public String getBillentryid() {
            return billentryid;
        }

        public void setBillentryid(String billentryid) {
            this.billentryid = billentryid;
        }

        public String getBillfnumber() {
            return billfnumber;
        }

        public void setBillfnumber(String billfnumber) {
            this.billfnumber = billfnumber;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public String getConsfnumber() {
            return consfnumber;
        }

        public void setConsfnumber(String consfnumber) {
            this.consfnumber = consfnumber;
        }

        public String getConsname() {
            return consname;
        }

        public void setConsname(String consname) {
            this.consname = consname;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Object getCrm_img() {
            return crm_img;
        }

        public void setCrm_img(Object crm_img) {
            this.crm_img = crm_img;
        }

        public String getCusname() {
            return cusname;
        }

        public void setCusname(String cusname) {
            this.cusname = cusname;
        }

        public String getCusphone() {
            return cusphone;
        }

        public void setCusphone(String cusphone) {
            this.cusphone = cusphone;
        }

        public String getCusstate() {
            return cusstate;
        }

        public void setCusstate(String cusstate) {
            this.cusstate = cusstate;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getDesin_evaluate() {
            return desin_evaluate;
        }

        public void setDesin_evaluate(String desin_evaluate) {
            this.desin_evaluate = desin_evaluate;
        }

        public float getDesin_score() {
            return desin_score;
        }

        public void setDesin_score(float desin_score) {
            this.desin_score = desin_score;
        }

        public int getDocfnumber() {
            return docfnumber;
        }

        public void setDocfnumber(int docfnumber) {
            this.docfnumber = docfnumber;
        }

        public String getDocname() {
            return docname;
        }

        public void setDocname(String docname) {
            this.docname = docname;
        }

        public String getDoctor_evaluate() {
            return doctor_evaluate;
        }

        public void setDoctor_evaluate(String doctor_evaluate) {
            this.doctor_evaluate = doctor_evaluate;
        }

        public float getDoctor_score() {
            return doctor_score;
        }

        public void setDoctor_score(float doctor_score) {
            this.doctor_score = doctor_score;
        }

        public String getEva_time() {
            return eva_time;
        }

        public void setEva_time(String eva_time) {
            this.eva_time = eva_time;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public void setEvaluate_content(String evaluate_content) {
            this.evaluate_content = evaluate_content;
        }

        public String getExcellent_str() {
            return excellent_str;
        }

        public void setExcellent_str(String excellent_str) {
            this.excellent_str = excellent_str;
        }

        public Object getExcutefnumber() {
            return excutefnumber;
        }

        public void setExcutefnumber(Object excutefnumber) {
            this.excutefnumber = excutefnumber;
        }

        public String getExcutename() {
            return excutename;
        }

        public void setExcutename(String excutename) {
            this.excutename = excutename;
        }

        public Object getFcureid() {
            return fcureid;
        }

        public void setFcureid(Object fcureid) {
            this.fcureid = fcureid;
        }

        public String getFcuretime() {
            return fcuretime;
        }

        public void setFcuretime(String fcuretime) {
            this.fcuretime = fcuretime;
        }

        public String getFistest() {
            return fistest;
        }

        public void setFistest(String fistest) {
            this.fistest = fistest;
        }

        public String getFnexttime() {
            return fnexttime;
        }

        public void setFnexttime(String fnexttime) {
            this.fnexttime = fnexttime;
        }

        public int getFsection() {
            return fsection;
        }

        public void setFsection(int fsection) {
            this.fsection = fsection;
        }

        public Object getFsectionname() {
            return fsectionname;
        }

        public void setFsectionname(Object fsectionname) {
            this.fsectionname = fsectionname;
        }

        public int getHas_append() {
            return has_append;
        }

        public void setHas_append(int has_append) {
            this.has_append = has_append;
        }

        public String getHidden_name() {
            return hidden_name;
        }

        public void setHidden_name(String hidden_name) {
            this.hidden_name = hidden_name;
        }

        public String getHidden_phone() {
            return hidden_phone;
        }

        public void setHidden_phone(String hidden_phone) {
            this.hidden_phone = hidden_phone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_edit() {
            return is_edit;
        }

        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public void setIs_evaluate(int is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public int getIs_excellent() {
            return is_excellent;
        }

        public void setIs_excellent(int is_excellent) {
            this.is_excellent = is_excellent;
        }

        public int getIs_visible() {
            return is_visible;
        }

        public void setIs_visible(int is_visible) {
            this.is_visible = is_visible;
        }

        public String getProfnumber() {
            return profnumber;
        }

        public void setProfnumber(String profnumber) {
            this.profnumber = profnumber;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public String getPt1fnumber() {
            return pt1fnumber;
        }

        public void setPt1fnumber(String pt1fnumber) {
            this.pt1fnumber = pt1fnumber;
        }

        public String getPt1name() {
            return pt1name;
        }

        public void setPt1name(String pt1name) {
            this.pt1name = pt1name;
        }

        public String getPt2fnumber() {
            return pt2fnumber;
        }

        public void setPt2fnumber(String pt2fnumber) {
            this.pt2fnumber = pt2fnumber;
        }

        public String getPt2name() {
            return pt2name;
        }

        public void setPt2name(String pt2name) {
            this.pt2name = pt2name;
        }

        public String getPt3fnumber() {
            return pt3fnumber;
        }

        public void setPt3fnumber(String pt3fnumber) {
            this.pt3fnumber = pt3fnumber;
        }

        public String getPt3name() {
            return pt3name;
        }

        public void setPt3name(String pt3name) {
            this.pt3name = pt3name;
        }

        public Object getScene() {
            return scene;
        }

        public void setScene(Object scene) {
            this.scene = scene;
        }

        public int getUniacid() {
            return uniacid;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Callers must handle null, since the field starts empty and nothing fills it by default.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }


        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Returns the live list, so adding to it here changes the record without any setter call.
         */
        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public void setReplys(List<ReplysBean> replys) {
            this.replys = replys;
        }

        /**
         * Serializable so it can be carried inside a serialized DataBean; id is an int while the
         * rest are unvalidated Strings.
         */
        public static class UserBean implements Serializable {

            public String avatar;
            /**
             * Kept as text; no date parsing happens in this class.
             */
            public String birthdays;
            public int id;
            public String mobile;
            public String nickname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBirthdays() {
                return birthdays;
            }

            public void setBirthdays(String birthdays) {
                this.birthdays = birthdays;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * One comment entry; every field except reply_images is a String, including id and type,
         * which hold text rather than numbers.
         */
        public static class CommentBean implements Serializable{

            public String created_at;
            /**
             * A String, unlike the int id of DataBean and UserBean, so comparisons on it are
             * textual.
             */
            public String id;
            public String reply;
            /**
             * Declared as the List interface, so any List implementation is accepted.
             */
            public List<String> reply_images;
            public String treatment_id;
            public String type;
            public String user_avatar;
            public String user_name;
            public String user_type;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            /**
             * Stores the given list reference as is; changes made to it later show through this
             * bean.
             */
            public void setReply_images(List<String> reply_images) {
                this.reply_images = reply_images;
            }


            public String getTreatment_id() {
                return treatment_id;
            }

            public void setTreatment_id(String treatment_id) {
                this.treatment_id = treatment_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }

        /**
         * Mirrors CommentBean's fields, but reply_images is an ArrayList and type an int, so its
         * setters need those concrete types.
         */
        public static class ReplysBean implements Serializable{

            public String created_at;
            public String id;
            public String reply;
            /**
             * Declared ArrayList, so setReply_images rejects other List implementations at compile
             * time.
             */
            public ArrayList<String> reply_images;
            public String treatment_id;
            /**
             * An int, so it defaults to 0 when unset and cannot hold text as CommentBean's type
             * can.
             */
            public int type;
            public String user_avatar;
            public String user_name;
            public String user_type;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            /**
             * Returns the stored list itself; callers must allow for null.
             */
            public ArrayList<String> getReply_images() {
                return reply_images;
            }

            public void setReply_images(ArrayList<String> reply_images) {
                this.reply_images = reply_images;
            }

            public String getTreatment_id() {
                return treatment_id;
            }

            public void setTreatment_id(String treatment_id) {
                this.treatment_id = treatment_id;
            }

            /**
             * Returns 0 when unset, the same as an explicit 0.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }
    }
}
