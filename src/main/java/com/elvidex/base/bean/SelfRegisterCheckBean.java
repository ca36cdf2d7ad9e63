/*
 * Holds a response made of an integer code, a text message and one nested DataBean record whose
 * fields are all strings. Values go in by direct assignment to the public fields or through the
 * setters, and come out through the getters. No method checks, converts or copies anything, so
 * each getter returns exactly what was last stored. A new instance starts with code 0 and with
 * data and message null, and a new DataBean starts with every field null, so readers must handle a
 * null data before reaching into it.
 */
package com.elvidex.base.bean;

/**
 * The three top-level values are independent: nothing ties the presence of data to any particular
 * code, and this class attaches no meaning to any code value.
 */
public class SelfRegisterCheckBean {

    /**
     * A primitive int, so an absent value cannot be told apart from a real 0 here; it reads 0
     * until something sets it.
     */
    public int code;
    /**
     * Public and mutable, so other code can replace it without calling setData; it stays null
     * until assigned.
     */
    public DataBean data;
    /**
     * Null until assigned; no default text is supplied.
     */
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by every holder of this wrapper; with nothing set it returns null, and a
     * chained call such as getData().getFid() then throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's instance by reference; passing null clears the data again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A flat record of 46 String fields, each with exactly one getter and one setter that read or
     * write that field directly. No field is typed as a number, boolean or date, so any parsing or
     * comparison of these values is left to the code that reads them. Being a static nested class,
     * it can be created and filled without an outer SelfRegisterCheckBean.
     */
    public static class DataBean {

        /**
         * Null and the empty string stay distinct values everywhere in this record; nothing turns
         * one into the other, so a reader testing for a missing value has to check for both.
         */
        public String fage;
        public String fallotsamecounsel;
        public String fbookphone;
        public String fbooktype;
        public String fcontrolunitid;
        public String fcountyid;
        public String fcountyname;
        public String fcreatetime;
        public String fcreatorid;
        public String fdetailaddress;
        public String fid;
        public String fidcard;
        public String fintention;
        public String fisbook;
        public String fiscome;
        public String fisdelete;
        public String fisshowidcard;
        public String flastupdatetime;
        public String flastupdateuserid;
        public String fmarry;
        public String fmediumid;
        public String fmediumsstid;
        public String fname;
        public String fnationalityid;
        public String fopenid;
        public String fotherphone;
        public String fpersonid;
        public String fprovinceid;
        public String fprovincename;
        public String fqrcodeurl;
        public String freceiveid;
        public String frefer;
        public String freferrername;
        public String freferrerphone;
        public String fregistrationtime;
        public String freqionid;
        public String freqionname;
        public String fsex;
        public String ftelephone;
        public String fworkid;
        public String hashnum;
        public String regid;
        public String tempid;
        public String cusnamesmall;
        public String cusid;
        public String cfconsultaername;

        /**
         * These accessors come before those of the f-prefixed fields, but the order has no effect,
         * because each accessor touches only its own field and none depends on another being
         * called first.
         */
        public String getCfconsultaername() {
            return cfconsultaername;
        }

        public void setCfconsultaername(String cfconsultaername) {
            this.cfconsultaername = cfconsultaername;
        }

        public String getCusid() {
            return cusid;
        }

        public void setCusid(String cusid) {
            this.cusid = cusid;
        }

        public String getCusnamesmall() {
            return cusnamesmall;
        }

        public void setCusnamesmall(String cusnamesmall) {
            this.cusnamesmall = cusnamesmall;
        }

        public String getFage() {
            return fage;
        }

        public void setFage(String fage) {
            this.fage = fage;
        }

        public String getFallotsamecounsel() {
            return fallotsamecounsel;
        }

        public void setFallotsamecounsel(String fallotsamecounsel) {
            this.fallotsamecounsel = fallotsamecounsel;
        }

        public String getFbookphone() {
            return fbookphone;
        }

        public void setFbookphone(String fbookphone) {
            this.fbookphone = fbookphone;
        }

        public String getFbooktype() {
            return fbooktype;
        }

        public void setFbooktype(String fbooktype) {
            this.fbooktype = fbooktype;
        }

        public String getFcontrolunitid() {
            return fcontrolunitid;
        }

        public void setFcontrolunitid(String fcontrolunitid) {
            this.fcontrolunitid = fcontrolunitid;
        }

        /**
         * fcountyid and fcountyname are paired by name only; setting one never updates the other,
         * so a caller that changes one is responsible for keeping both consistent.
         */
        public String getFcountyid() {
            return fcountyid;
        }

        public void setFcountyid(String fcountyid) {
            this.fcountyid = fcountyid;
        }

        public String getFcountyname() {
            return fcountyname;
        }

        public void setFcountyname(String fcountyname) {
            this.fcountyname = fcountyname;
        }

        /**
         * Stored as given text; no date or time parsing takes place here, so a malformed value is
         * only noticed by whatever parses it later.
         */
        public String getFcreatetime() {
            return fcreatetime;
        }

        public void setFcreatetime(String fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public String getFcreatorid() {
            return fcreatorid;
        }

        public void setFcreatorid(String fcreatorid) {
            this.fcreatorid = fcreatorid;
        }

        public String getFdetailaddress() {
            return fdetailaddress;
        }

        public void setFdetailaddress(String fdetailaddress) {
            this.fdetailaddress = fdetailaddress;
        }

        public String getFid() {
            return fid;
        }

        /**
         * Accepts any value, including null or an empty string; no format or uniqueness check
         * happens here.
         */
        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFidcard() {
            return fidcard;
        }

        public void setFidcard(String fidcard) {
            this.fidcard = fidcard;
        }

        public String getFintention() {
            return fintention;
        }

        public void setFintention(String fintention) {
            this.fintention = fintention;
        }

        public String getFisbook() {
            return fisbook;
        }

        public void setFisbook(String fisbook) {
            this.fisbook = fisbook;
        }

        public String getFiscome() {
            return fiscome;
        }

        public void setFiscome(String fiscome) {
            this.fiscome = fiscome;
        }

        public String getFisdelete() {
            return fisdelete;
        }

        public void setFisdelete(String fisdelete) {
            this.fisdelete = fisdelete;
        }

        public String getFisshowidcard() {
            return fisshowidcard;
        }

        public void setFisshowidcard(String fisshowidcard) {
            this.fisshowidcard = fisshowidcard;
        }

        public String getFlastupdatetime() {
            return flastupdatetime;
        }

        public void setFlastupdatetime(String flastupdatetime) {
            this.flastupdatetime = flastupdatetime;
        }

        public String getFlastupdateuserid() {
            return flastupdateuserid;
        }

        public void setFlastupdateuserid(String flastupdateuserid) {
            this.flastupdateuserid = flastupdateuserid;
        }

        public String getFmarry() {
            return fmarry;
        }

        public void setFmarry(String fmarry) {
            this.fmarry = fmarry;
        }

        public String getFmediumid() {
            return fmediumid;
        }

        public void setFmediumid(String fmediumid) {
            this.fmediumid = fmediumid;
        }

        public String getFmediumsstid() {
            return fmediumsstid;
        }

        public void setFmediumsstid(String fmediumsstid) {
            this.fmediumsstid = fmediumsstid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFnationalityid() {
            return fnationalityid;
        }

        public void setFnationalityid(String fnationalityid) {
            this.fnationalityid = fnationalityid;
        }

        public String getFopenid() {
            return fopenid;
        }

        public void setFopenid(String fopenid) {
            this.fopenid = fopenid;
        }

        public String getFotherphone() {
            return fotherphone;
        }

        public void setFotherphone(String fotherphone) {
            this.fotherphone = fotherphone;
        }

        public String getFpersonid() {
            return fpersonid;
        }

        public void setFpersonid(String fpersonid) {
            this.fpersonid = fpersonid;
        }

        /**
         * The same rule as for the county pair holds for fprovinceid and fprovincename: they are
         * set separately and never checked against each other.
         */
        public String getFprovinceid() {
            return fprovinceid;
        }

        public void setFprovinceid(String fprovinceid) {
            this.fprovinceid = fprovinceid;
        }

        public String getFprovincename() {
            return fprovincename;
        }

        public void setFprovincename(String fprovincename) {
            this.fprovincename = fprovincename;
        }

        public String getFqrcodeurl() {
            return fqrcodeurl;
        }

        public void setFqrcodeurl(String fqrcodeurl) {
            this.fqrcodeurl = fqrcodeurl;
        }

        public String getFreceiveid() {
            return freceiveid;
        }

        public void setFreceiveid(String freceiveid) {
            this.freceiveid = freceiveid;
        }

        public String getFrefer() {
            return frefer;
        }

        public void setFrefer(String frefer) {
            this.frefer = frefer;
        }

        public String getFreferrername() {
            return freferrername;
        }

        public void setFreferrername(String freferrername) {
            this.freferrername = freferrername;
        }

        public String getFreferrerphone() {
            return freferrerphone;
        }

        public void setFreferrerphone(String freferrerphone) {
            this.freferrerphone = freferrerphone;
        }

        public String getFregistrationtime() {
            return fregistrationtime;
        }

        public void setFregistrationtime(String fregistrationtime) {
            this.fregistrationtime = fregistrationtime;
        }

        /**
         * freqionid and freqionname are likewise independent fields that nothing here keeps in
         * agreement.
         */
        public String getFreqionid() {
            return freqionid;
        }

        public void setFreqionid(String freqionid) {
            this.freqionid = freqionid;
        }

        public String getFreqionname() {
            return freqionname;
        }

        public void setFreqionname(String freqionname) {
            this.freqionname = freqionname;
        }

        public String getFsex() {
            return fsex;
        }

        public void setFsex(String fsex) {
            this.fsex = fsex;
        }

        public String getFtelephone() {
            return ftelephone;
        }

        public void setFtelephone(String ftelephone) {
            this.ftelephone = ftelephone;
        }

        public String getFworkid() {
            return fworkid;
        }

        public void setFworkid(String fworkid) {
            this.fworkid = fworkid;
        }

        public String getHashnum() {
            return hashnum;
        }

        public void setHashnum(String hashnum) {
            this.hashnum = hashnum;
        }

        public String getRegid() {
            return regid;
        }

        public void setRegid(String regid) {
            this.regid = regid;
        }

        public String getTempid() {
            return tempid;
        }

        /**
         * Like every setter in this class it returns void, so calls cannot be chained and each
         * value is set in a separate statement.
         */
        public void setTempid(String tempid) {
            this.tempid = tempid;
        }
    }
}
