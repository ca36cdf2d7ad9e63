/*
 * Holds a nested record as plain public fields with matching getters and setters, and no logic
 * beyond storing and returning values. The outer type carries an int code, a String message and
 * one DataBean. DataBean carries scalar fields, untyped Object fields and eight typed lists of
 * small nested records. Every getter returns the stored reference as is and every setter
 * overwrites it, so lists and objects are shared with whoever passed them in or read them out.
 * Four of the nested record types implement IPickerViewData, so their instances supply their own
 * display text to the picker library through getPickerViewText. Every type here implements
 * Serializable and none declares a serialVersionUID.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * All three fields are public, so other code can assign them directly and bypass the setters; both
 * routes read and write the same storage, so no logic placed in a setter can be relied on to run.
 * With no declared serialVersionUID, Java serialization derives one from the class structure, so
 * adding, removing or retyping a field makes previously serialized instances fail to deserialize
 * with InvalidClassException.
 */
public class SelfRegisterBean implements Serializable{

    /**
     * Defaults to 0 when never assigned, so a bean whose code was never set cannot be told apart
     * from one whose code was explicitly set to 0.
     */
    public int code;
    /**
     * Null until assigned; getData returns that null as is, so a chain such as getData().getFid()
     * must check for null first or it throws NullPointerException.
     */
    public DataBean data;
    /**
     * Null until assigned; setMessage does not replace null with an empty string.
     */
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance held in the field, not a copy, so changes made through
     * the result show up in this bean and in any other holder of that instance.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * No range or validation check is made; any int, including negative values, is stored exactly
     * as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference itself, so later edits the caller makes to that DataBean are visible
     * through this bean, and the reverse also holds.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accepts null; a later getMessage then returns null rather than an empty string.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so instances are created without an outer SelfRegisterBean. Serializing it
     * writes every field, including the Object-typed ones; Java serialization throws
     * NotSerializableException if any value reached that way does not implement Serializable.
     * Because an Object field accepts any value, the concrete objects stored in those fields
     * decide whether serializing this bean succeeds.
     */
    public static class DataBean implements Serializable{

        /**
         * Declared as Object, so it accepts any value and starts as null; readers must cast, and a
         * cast to the wrong type throws ClassCastException where the value is read, not where it
         * was stored.
         */
        public Object attentionlist;
        public String cfattentionprod;
        public Object cftransitionTime;
        public String cfsex;
        public String fcontrolunitid;
        public String fdescriptionL2;
        /**
         * A String, while fisimp and fisdownbill are ints; compare this value with equals, since
         * == on Strings tests identity, not content.
         */
        public String fisbulksale;
        public String cityname;
        public String fid;
        public String fdescriptionL1;
        public String fcreatorid;
        public String fkeyword;
        public String fworkid;
        public String fcustomerimportid;
        /**
         * Object-typed and independent of the String field cfsex; setting one never updates the
         * other.
         */
        public Object sexlist;
        public Object fcreatetime;
        public Object expertlist;
        public String fconsultaerid;
        /**
         * Separate storage from attentionlist, just as attentions2 is separate from attentions;
         * each of the four fields is read and written on its own.
         */
        public Object attentionlist2;
        public String steppersonid;
        public String fcustomstate;
        public String fcityid;
        public Object attentions;
        /**
         * A single String, unrelated in storage to the typed list mediumsstlist; assigning one
         * leaves the other unchanged.
         */
        public String mediumsst;
        public String fprovinceid;
        public String fnameL2;
        public String medium;
        /**
         * Object-typed, while precontractTime further down is a String; they are two independent
         * fields, so code that sets one and reads the other sees a stale or null value.
         */
        public Object cfprecontractTime;
        /**
         * Object-typed, while duildrecordda is a String; the two names differ only by the leading
         * letter but hold separate values.
         */
        public Object fduildrecordda;
        public String provincename;
        public String fqq;
        public Object attentions2;
        public String fwebsite;
        public String fchanneloneid;
        public String fwechat;
        public String fbulidtype;
        /**
         * A String, while cflastTime is Object-typed; both exist side by side and neither is
         * derived from the other.
         */
        public String lastTime;
        public String regionname;
        public Object buildTypelist;
        public Object cflastTime;
        public String fnameL3;
        public Object isbulksalelist;
        public Object tempclassifylist;
        public String frecperson3;
        public String tacid;
        /**
         * A plain String despite the List suffix in its name; it holds one text value, not a
         * collection, and offers no list operations.
         */
        public String blList;
        public String fdownbillpersonid;
        public String cftelephone;
        /**
         * One of eight int fields in DataBean; each starts at 0 and has no unset state, so 0 means
         * either an assigned 0 or no assignment at all.
         */
        public int cfisDifficultyCase;
        public String fconshistory;
        public String cfintent;
        public String fcountryid;
        public String fcurehistory;
        public int fisimp;
        public String fdescriptionL3;
        /**
         * A plain int with no enum or constant set restricting it; any int value is stored as
         * given.
         */
        public int type;
        public String finputer;
        /**
         * Object-typed, while downbilltime is a String; they are independent fields with no
         * conversion between them.
         */
        public Object fdownbilltime;
        public String cfisMarry;
        public String frecperson;
        public String fnameL1;
        public String feconomy;
        public String cfprecontractZhekou;
        public String cfbeaparid;
        /**
         * Separate from trafficTools declared below; both are Object-typed and neither setter
         * touches the other field.
         */
        public Object traffictoollist;
        public int cfisTransition;
        public Object intentlist;
        public String downbilltime;
        public String precontractTime;
        public Object economylist;
        public int cfisValidity;
        public String cfattentionqus;
        public String tacphone;
        public String duildrecordda;
        public String frecperson2;
        public String fnumber;
        public Object rabatelist;
        public String otherContract;
        public Object addresslist;
        public String fchanneltwoid;
        /**
         * An int, so it is compared with == and starts at 0, unlike the String field fisbulksale.
         */
        public int fisdownbill;
        public String cfbillType;
        public String cforganisationCod;
        public String steporgid;
        public String followupmanid;
        public String cfzhuanjiaid;
        /**
         * Independent of fage; no code here computes one from the other, and neither setter checks
         * range, so negative values are stored unchanged.
         */
        public int fageOrg;
        public String ftempclassifyid;
        public int fage;
        public String cfremark;
        public String freqionid;
        public Object mediumlist;
        /**
         * The typed lists start as null, not empty, so iterating any of them on a fresh bean
         * throws NullPointerException; check for null or assign a list first.
         */
        public List<CountrylistBean> countrylist;
        public List<CitylistBean> citylist;
        public List<RegionlistBean> regionlist;
        public List<MediumsstlistBean> mediumsstlist;
        public List<MediumonelistBean> mediumonelist;
        public List<MarrylistBean> marrylist;
        public List<ProvincelistBean> provincelist;
        public List<WorktypelistBean>  worktypelist;

        /**
         * Object-typed like the other untyped lists; a reader that expects a List must cast the
         * value it gets.
         */
        public Object inputerlist;

        public Object trafficTools;

        /**
         * Stored as plain text; nothing in this class checks its format.
         */
        public String fip;
        /**
         * Object-typed, while flastupdateuserid is a String; the two are set independently.
         */
        public Object flastupdatetime;
        public String flastupdateuserid;
        public String fsimplename;

        /**
         * Returns the list held in the field, not a copy, so adding or removing elements through
         * the result changes this bean's state.
         */
        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        /**
         * Keeps the caller's list reference without copying it; later edits by the caller appear
         * here, and passing null puts the field back to its initial state.
         */
        public void setCitylist(List<CitylistBean> citylist) {
            this.citylist = citylist;
        }

        public List<RegionlistBean> getRegionlist() {
            return regionlist;
        }

        public void setRegionlist(List<RegionlistBean> regionlist) {
            this.regionlist = regionlist;
        }

        /**
         * Returns the raw Object; the caller casts it to whatever type was stored, or gets
         * ClassCastException on a mismatch.
         */
        public Object getInputerlist() {
            return inputerlist;
        }

        public void setInputerlist(Object inputerlist) {
            this.inputerlist = inputerlist;
        }

        public Object getAttentionlist() {
            return attentionlist;
        }

        public void setAttentionlist(Object attentionlist) {
            this.attentionlist = attentionlist;
        }

        public String getCfattentionprod() {
            return cfattentionprod;
        }

        public void setCfattentionprod(String cfattentionprod) {
            this.cfattentionprod = cfattentionprod;
        }

        public Object getCftransitionTime() {
            return cftransitionTime;
        }

        public void setCftransitionTime(Object cftransitionTime) {
            this.cftransitionTime = cftransitionTime;
        }

        public String  getCfsex() {
            return cfsex;
        }

        public void setCfsex(String cfsex) {
            this.cfsex = cfsex;
        }

        public String getFcontrolunitid() {
            return fcontrolunitid;
        }

        public void setFcontrolunitid(String fcontrolunitid) {
            this.fcontrolunitid = fcontrolunitid;
        }

        public String getFdescriptionL2() {
            return fdescriptionL2;
        }

        public void setFdescriptionL2(String fdescriptionL2) {
            this.fdescriptionL2 = fdescriptionL2;
        }

        public String getFisbulksale() {
            return fisbulksale;
        }

        public void setFisbulksale(String fisbulksale) {
            this.fisbulksale = fisbulksale;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFdescriptionL1() {
            return fdescriptionL1;
        }

        public void setFdescriptionL1(String fdescriptionL1) {
            this.fdescriptionL1 = fdescriptionL1;
        }

        public String getFcreatorid() {
            return fcreatorid;
        }

        public void setFcreatorid(String fcreatorid) {
            this.fcreatorid = fcreatorid;
        }

        public String getFkeyword() {
            return fkeyword;
        }

        public void setFkeyword(String fkeyword) {
            this.fkeyword = fkeyword;
        }

        public String getFworkid() {
            return fworkid;
        }

        public void setFworkid(String fworkid) {
            this.fworkid = fworkid;
        }

        public String getFcustomerimportid() {
            return fcustomerimportid;
        }

        public void setFcustomerimportid(String fcustomerimportid) {
            this.fcustomerimportid = fcustomerimportid;
        }

        public Object getSexlist() {
            return sexlist;
        }

        public void setSexlist(Object sexlist) {
            this.sexlist = sexlist;
        }

        public Object getFcreatetime() {
            return fcreatetime;
        }

        public void setFcreatetime(Object fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public Object getExpertlist() {
            return expertlist;
        }

        public void setExpertlist(Object expertlist) {
            this.expertlist = expertlist;
        }

        public String getFconsultaerid() {
            return fconsultaerid;
        }

        public void setFconsultaerid(String fconsultaerid) {
            this.fconsultaerid = fconsultaerid;
        }

        public Object getAttentionlist2() {
            return attentionlist2;
        }

        public void setAttentionlist2(Object attentionlist2) {
            this.attentionlist2 = attentionlist2;
        }

        public String getSteppersonid() {
            return steppersonid;
        }

        public void setSteppersonid(String steppersonid) {
            this.steppersonid = steppersonid;
        }

        public String getFcustomstate() {
            return fcustomstate;
        }

        public void setFcustomstate(String fcustomstate) {
            this.fcustomstate = fcustomstate;
        }

        public String getFcityid() {
            return fcityid;
        }

        public void setFcityid(String fcityid) {
            this.fcityid = fcityid;
        }

        public Object getAttentions() {
            return attentions;
        }

        public void setAttentions(Object attentions) {
            this.attentions = attentions;
        }

        public String getMediumsst() {
            return mediumsst;
        }

        public void setMediumsst(String mediumsst) {
            this.mediumsst = mediumsst;
        }

        public String getFprovinceid() {
            return fprovinceid;
        }

        public void setFprovinceid(String fprovinceid) {
            this.fprovinceid = fprovinceid;
        }

        public String getFnameL2() {
            return fnameL2;
        }

        public void setFnameL2(String fnameL2) {
            this.fnameL2 = fnameL2;
        }

        public String getMedium() {
            return medium;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        /**
         * Returns an Object, whereas getPrecontractTime returns the separate String field; the two
         * getters never return the same stored value.
         */
        public Object getCfprecontractTime() {
            return cfprecontractTime;
        }

        public void setCfprecontractTime(Object cfprecontractTime) {
            this.cfprecontractTime = cfprecontractTime;
        }

        /**
         * Returns the Object-typed field, unlike getDuildrecordda, which returns the separate
         * String field.
         */
        public Object getFduildrecordda() {
            return fduildrecordda;
        }

        public void setFduildrecordda(Object fduildrecordda) {
            this.fduildrecordda = fduildrecordda;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getFqq() {
            return fqq;
        }

        public void setFqq(String fqq) {
            this.fqq = fqq;
        }

        public Object getAttentions2() {
            return attentions2;
        }

        public void setAttentions2(Object attentions2) {
            this.attentions2 = attentions2;
        }

        public String getFwebsite() {
            return fwebsite;
        }

        public void setFwebsite(String fwebsite) {
            this.fwebsite = fwebsite;
        }

        public String getFchanneloneid() {
            return fchanneloneid;
        }

        public void setFchanneloneid(String fchanneloneid) {
            this.fchanneloneid = fchanneloneid;
        }

        public String getFwechat() {
            return fwechat;
        }

        public void setFwechat(String fwechat) {
            this.fwechat = fwechat;
        }

        public String getFbulidtype() {
            return fbulidtype;
        }

        public void setFbulidtype(String fbulidtype) {
            this.fbulidtype = fbulidtype;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getRegionname() {
            return regionname;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
        }

        public Object getBuildTypelist() {
            return buildTypelist;
        }

        public void setBuildTypelist(Object buildTypelist) {
            this.buildTypelist = buildTypelist;
        }

        /**
         * Returns the Object-typed field, not lastTime; the two are read from different storage.
         */
        public Object getCflastTime() {
            return cflastTime;
        }

        public void setCflastTime(Object cflastTime) {
            this.cflastTime = cflastTime;
        }

        public String getFnameL3() {
            return fnameL3;
        }

        public void setFnameL3(String fnameL3) {
            this.fnameL3 = fnameL3;
        }

        public Object getIsbulksalelist() {
            return isbulksalelist;
        }

        public void setIsbulksalelist(Object isbulksalelist) {
            this.isbulksalelist = isbulksalelist;
        }

        public Object getTempclassifylist() {
            return tempclassifylist;
        }

        public void setTempclassifylist(Object tempclassifylist) {
            this.tempclassifylist = tempclassifylist;
        }

        public String getFrecperson3() {
            return frecperson3;
        }

        public void setFrecperson3(String frecperson3) {
            this.frecperson3 = frecperson3;
        }

        public String getTacid() {
            return tacid;
        }

        public void setTacid(String tacid) {
            this.tacid = tacid;
        }

        /**
         * Returns a single String, not a collection.
         */
        public String getBlList() {
            return blList;
        }

        public void setBlList(String blList) {
            this.blList = blList;
        }

        public String getFdownbillpersonid() {
            return fdownbillpersonid;
        }

        public void setFdownbillpersonid(String fdownbillpersonid) {
            this.fdownbillpersonid = fdownbillpersonid;
        }

        public String getCftelephone() {
            return cftelephone;
        }

        public void setCftelephone(String cftelephone) {
            this.cftelephone = cftelephone;
        }

        /**
         * Returns 0 when the field was never assigned, the same as an explicit 0.
         */
        public int getCfisDifficultyCase() {
            return cfisDifficultyCase;
        }

        public void setCfisDifficultyCase(int cfisDifficultyCase) {
            this.cfisDifficultyCase = cfisDifficultyCase;
        }

        public String getFconshistory() {
            return fconshistory;
        }

        public void setFconshistory(String fconshistory) {
            this.fconshistory = fconshistory;
        }

        public String getCfintent() {
            return cfintent;
        }

        public void setCfintent(String cfintent) {
            this.cfintent = cfintent;
        }

        public String getFcountryid() {
            return fcountryid;
        }

        public void setFcountryid(String fcountryid) {
            this.fcountryid = fcountryid;
        }

        public String getFcurehistory() {
            return fcurehistory;
        }

        public void setFcurehistory(String fcurehistory) {
            this.fcurehistory = fcurehistory;
        }

        public int getFisimp() {
            return fisimp;
        }

        public void setFisimp(int fisimp) {
            this.fisimp = fisimp;
        }

        public String getFdescriptionL3() {
            return fdescriptionL3;
        }

        public void setFdescriptionL3(String fdescriptionL3) {
            this.fdescriptionL3 = fdescriptionL3;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFinputer() {
            return finputer;
        }

        public void setFinputer(String finputer) {
            this.finputer = finputer;
        }

        /**
         * Returns the Object-typed field; getDownbilltime reads the separate String field.
         */
        public Object getFdownbilltime() {
            return fdownbilltime;
        }

        public void setFdownbilltime(Object fdownbilltime) {
            this.fdownbilltime = fdownbilltime;
        }

        public String getCfisMarry() {
            return cfisMarry;
        }

        public void setCfisMarry(String cfisMarry) {
            this.cfisMarry = cfisMarry;
        }

        public String getFrecperson() {
            return frecperson;
        }

        public void setFrecperson(String frecperson) {
            this.frecperson = frecperson;
        }

        public String getFnameL1() {
            return fnameL1;
        }

        public void setFnameL1(String fnameL1) {
            this.fnameL1 = fnameL1;
        }

        public String getFeconomy() {
            return feconomy;
        }

        public void setFeconomy(String feconomy) {
            this.feconomy = feconomy;
        }

        public String getCfprecontractZhekou() {
            return cfprecontractZhekou;
        }

        public void setCfprecontractZhekou(String cfprecontractZhekou) {
            this.cfprecontractZhekou = cfprecontractZhekou;
        }

        public String getCfbeaparid() {
            return cfbeaparid;
        }

        public void setCfbeaparid(String cfbeaparid) {
            this.cfbeaparid = cfbeaparid;
        }

        public Object getTraffictoollist() {
            return traffictoollist;
        }

        public void setTraffictoollist(Object traffictoollist) {
            this.traffictoollist = traffictoollist;
        }

        public int getCfisTransition() {
            return cfisTransition;
        }

        public void setCfisTransition(int cfisTransition) {
            this.cfisTransition = cfisTransition;
        }

        public Object getIntentlist() {
            return intentlist;
        }

        public void setIntentlist(Object intentlist) {
            this.intentlist = intentlist;
        }

        public String getDownbilltime() {
            return downbilltime;
        }

        public void setDownbilltime(String downbilltime) {
            this.downbilltime = downbilltime;
        }

        public String getPrecontractTime() {
            return precontractTime;
        }

        public void setPrecontractTime(String precontractTime) {
            this.precontractTime = precontractTime;
        }

        public Object getEconomylist() {
            return economylist;
        }

        public void setEconomylist(Object economylist) {
            this.economylist = economylist;
        }

        public int getCfisValidity() {
            return cfisValidity;
        }

        public void setCfisValidity(int cfisValidity) {
            this.cfisValidity = cfisValidity;
        }

        public String getCfattentionqus() {
            return cfattentionqus;
        }

        public void setCfattentionqus(String cfattentionqus) {
            this.cfattentionqus = cfattentionqus;
        }

        public String getTacphone() {
            return tacphone;
        }

        public void setTacphone(String tacphone) {
            this.tacphone = tacphone;
        }

        public String getDuildrecordda() {
            return duildrecordda;
        }

        public void setDuildrecordda(String duildrecordda) {
            this.duildrecordda = duildrecordda;
        }

        public String getFrecperson2() {
            return frecperson2;
        }

        public void setFrecperson2(String frecperson2) {
            this.frecperson2 = frecperson2;
        }

        public String getFnumber() {
            return fnumber;
        }

        public void setFnumber(String fnumber) {
            this.fnumber = fnumber;
        }

        public Object getRabatelist() {
            return rabatelist;
        }

        public void setRabatelist(Object rabatelist) {
            this.rabatelist = rabatelist;
        }

        public String getOtherContract() {
            return otherContract;
        }

        public void setOtherContract(String otherContract) {
            this.otherContract = otherContract;
        }

        public Object getAddresslist() {
            return addresslist;
        }

        public void setAddresslist(Object addresslist) {
            this.addresslist = addresslist;
        }

        public String getFchanneltwoid() {
            return fchanneltwoid;
        }

        public void setFchanneltwoid(String fchanneltwoid) {
            this.fchanneltwoid = fchanneltwoid;
        }

        /**
         * Returns an int, starting at 0, so callers test it with == rather than equals.
         */
        public int getFisdownbill() {
            return fisdownbill;
        }

        public void setFisdownbill(int fisdownbill) {
            this.fisdownbill = fisdownbill;
        }

        public String getCfbillType() {
            return cfbillType;
        }

        public void setCfbillType(String cfbillType) {
            this.cfbillType = cfbillType;
        }

        public String getCforganisationCod() {
            return cforganisationCod;
        }

        public void setCforganisationCod(String cforganisationCod) {
            this.cforganisationCod = cforganisationCod;
        }

        public String getSteporgid() {
            return steporgid;
        }

        public void setSteporgid(String steporgid) {
            this.steporgid = steporgid;
        }

        public String getFollowupmanid() {
            return followupmanid;
        }

        public void setFollowupmanid(String followupmanid) {
            this.followupmanid = followupmanid;
        }

        public String getCfzhuanjiaid() {
            return cfzhuanjiaid;
        }

        public void setCfzhuanjiaid(String cfzhuanjiaid) {
            this.cfzhuanjiaid = cfzhuanjiaid;
        }

        public int getFageOrg() {
            return fageOrg;
        }

        public void setFageOrg(int fageOrg) {
            this.fageOrg = fageOrg;
        }

        public String getFtempclassifyid() {
            return ftempclassifyid;
        }

        public void setFtempclassifyid(String ftempclassifyid) {
            this.ftempclassifyid = ftempclassifyid;
        }

        /**
         * Returns fage as stored; no conversion from fageOrg takes place.
         */
        public int getFage() {
            return fage;
        }

        public void setFage(int fage) {
            this.fage = fage;
        }

        public String getCfremark() {
            return cfremark;
        }

        public void setCfremark(String cfremark) {
            this.cfremark = cfremark;
        }

        public String getFreqionid() {
            return freqionid;
        }

        public void setFreqionid(String freqionid) {
            this.freqionid = freqionid;
        }

        public Object getMediumlist() {
            return mediumlist;
        }

        public void setMediumlist(Object mediumlist) {
            this.mediumlist = mediumlist;
        }

        public Object getTrafficTools() {
            return trafficTools;
        }

        public void setTrafficTools(Object trafficTools) {
            this.trafficTools = trafficTools;
        }

        public String getFip() {
            return fip;
        }

        public void setFip(String fip) {
            this.fip = fip;
        }

        public Object getFlastupdatetime() {
            return flastupdatetime;
        }

        public void setFlastupdatetime(Object flastupdatetime) {
            this.flastupdatetime = flastupdatetime;
        }

        public String getFlastupdateuserid() {
            return flastupdateuserid;
        }

        public void setFlastupdateuserid(String flastupdateuserid) {
            this.flastupdateuserid = flastupdateuserid;
        }

        public String getFsimplename() {
            return fsimplename;
        }

        public void setFsimplename(String fsimplename) {
            this.fsimplename = fsimplename;
        }

        /**
         * Null until setCountrylist or a direct field assignment stores a list.
         */
        public List<CountrylistBean> getCountrylist() {
            return countrylist;
        }

        /**
         * Accepts null or an empty list; null puts the field back to its initial state and makes
         * later iteration throw.
         */
        public void setCountrylist(List<CountrylistBean> countrylist) {
            this.countrylist = countrylist;
        }

        public List<MediumsstlistBean> getMediumsstlist() {
            return mediumsstlist;
        }

        public void setMediumsstlist(List<MediumsstlistBean> mediumsstlist) {
            this.mediumsstlist = mediumsstlist;
        }

        public List<MediumonelistBean> getMediumonelist() {
            return mediumonelist;
        }

        public void setMediumonelist(List<MediumonelistBean> mediumonelist) {
            this.mediumonelist = mediumonelist;
        }

        public List<MarrylistBean> getMarrylist() {
            return marrylist;
        }

        public void setMarrylist(List<MarrylistBean> marrylist) {
            this.marrylist = marrylist;
        }

        /**
         * Each element implements IPickerViewData, so items taken from this list can report their
         * picker text themselves.
         */
        public List<ProvincelistBean> getProvincelist() {
            return provincelist;
        }

        public void setProvincelist(List<ProvincelistBean> provincelist) {
            this.provincelist = provincelist;
        }

        /**
         * Elements do not implement IPickerViewData, so they cannot be passed anywhere that type
         * is required.
         */
        public List<WorktypelistBean> getWorktypelist() {
            return worktypelist;
        }

        public void setWorktypelist(List<WorktypelistBean> worktypelist) {
            this.worktypelist = worktypelist;
        }

        /**
         * Five String fields with no picker interface; every field starts as null and nothing here
         * checks or trims them.
         */
        public static class WorktypelistBean implements Serializable{
            public String id;
            public String name;
            public String value;
            /**
             * The accessor names keep the underscore, matching this field name exactly.
             */
            public String type_name;
            public String other1;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getOther1() {
                return other1;
            }

            public void setOther1(String other1) {
                this.other1 = other1;
            }
        }

        /**
         * Same three fields as the region, city, country and two medium record types, but
         * implements IPickerViewData, so it can stand in wherever that interface is expected.
         */
        public static class ProvincelistBean implements Serializable,IPickerViewData {

            public String id;
            public String name;
            /**
             * A plain String; nothing in this class resolves it to another record's id.
             */
            public String parentid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            /**
             * Supplies the picker text from name. For example, an item with name "A" and id "1"
             * yields "A"; if name was never set, this returns null unchanged.
             */
            @Override
            public String getPickerViewText() {

                return name;
            }
        }

        /**
         * Holds key and value plus twenty extra Strings named other1 to other20, all null until
         * set; only value feeds the picker text.
         */
        public static class MarrylistBean implements Serializable,IPickerViewData {

            public String key;
            public String value;
            /**
             * Each of the twenty other fields has its own getter and setter, and none of them is
             * read by getPickerViewText.
             */
            public String other1;
            public String other2;
            public String other3;
            public String other4;
            public String other5;
            public String other6;
            public String other7;
            public String other8;
            public String other9;
            public String other10;
            public String other11;
            public String other12;
            public String other13;
            public String other14;
            public String other15;
            public String other16;
            public String other17;
            public String other18;
            public String other19;
            public String other20;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getOther1() {
                return other1;
            }

            public void setOther1(String other1) {
                this.other1 = other1;
            }

            public String getOther2() {
                return other2;
            }

            public void setOther2(String other2) {
                this.other2 = other2;
            }

            public String getOther3() {
                return other3;
            }

            public void setOther3(String other3) {
                this.other3 = other3;
            }

            public String getOther4() {
                return other4;
            }

            public void setOther4(String other4) {
                this.other4 = other4;
            }

            public String getOther5() {
                return other5;
            }

            public void setOther5(String other5) {
                this.other5 = other5;
            }

            public String getOther6() {
                return other6;
            }

            public void setOther6(String other6) {
                this.other6 = other6;
            }

            public String getOther7() {
                return other7;
            }

            public void setOther7(String other7) {
                this.other7 = other7;
            }

            public String getOther8() {
                return other8;
            }

            public void setOther8(String other8) {
                this.other8 = other8;
            }

            public String getOther9() {
                return other9;
            }

            public void setOther9(String other9) {
                this.other9 = other9;
            }

            public String getOther10() {
                return other10;
            }

            public void setOther10(String other10) {
                this.other10 = other10;
            }

            public String getOther11() {
                return other11;
            }

            public void setOther11(String other11) {
                this.other11 = other11;
            }

            public String getOther12() {
                return other12;
            }

            public void setOther12(String other12) {
                this.other12 = other12;
            }

            public String getOther13() {
                return other13;
            }

            public void setOther13(String other13) {
                this.other13 = other13;
            }

            public String getOther14() {
                return other14;
            }

            public void setOther14(String other14) {
                this.other14 = other14;
            }

            public String getOther15() {
                return other15;
            }

            public void setOther15(String other15) {
                this.other15 = other15;
            }

            public String getOther16() {
                return other16;
            }

            public void setOther16(String other16) {
                this.other16 = other16;
            }

            public String getOther17() {
                return other17;
            }

            public void setOther17(String other17) {
                this.other17 = other17;
            }

            public String getOther18() {
                return other18;
            }

            public void setOther18(String other18) {
                this.other18 = other18;
            }

            public String getOther19() {
                return other19;
            }

            public void setOther19(String other19) {
                this.other19 = other19;
            }

            public String getOther20() {
                return other20;
            }

            public void setOther20(String other20) {
                this.other20 = other20;
            }

            /**
             * Shows value, not key. For example, with key "2" and value "B" the picker gets "B";
             * code that needs the key after a selection must read getKey on the same item.
             */
            @Override
            public String getPickerViewText() {
                return value;
            }
        }

        /**
         * Same fields as ProvincelistBean but no IPickerViewData, so it cannot be used where that
         * interface is required.
         */
        public static class MediumonelistBean implements Serializable {

            public String id;
            public String name;
            public String parentid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }
        }

        /**
         * Structurally identical to MediumonelistBean yet a distinct type, so a List of one cannot
         * be assigned to the field typed for the other without converting each element.
         */
        public static class MediumsstlistBean implements Serializable {

            public String id;
            public String name;
            public String parentid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }
        }

        /**
         * Implements IPickerViewData with name as the text, like ProvincelistBean and
         * CitylistBean.
         */
        public static class RegionlistBean implements Serializable,IPickerViewData {

            public String id;
            public String name;
            public String parentid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            /**
             * Returns name as stored; an item whose name is null gives null text.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }

        /**
         * Implements IPickerViewData with name as the text; parentid is stored but plays no part
         * in that text.
         */
        public static class CitylistBean implements Serializable,IPickerViewData {

            public String id;
            public String name;
            public String parentid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            /**
             * For an item with name "C" and parentid "7", returns "C"; parentid is ignored.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }

        /**
         * Same three fields as CitylistBean but without IPickerViewData, so it has no
         * getPickerViewText method.
         */
        public static class CountrylistBean implements Serializable {

            public String id;
            public String name;
            /**
             * Stored as given; nothing in this class links it to another record.
             */
            public String parentid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }
        }
    }
}
