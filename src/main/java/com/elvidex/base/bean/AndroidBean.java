/*
 * Holds a flat set of values: a run of capitalized int fields plus mode, type and vesion, and the
 * Strings desc, url and vesion_name. Every field is public with a getter and setter that only
 * return or assign it, so nothing is checked, combined or derived here.
 */
package com.elvidex.base.bean;

public class AndroidBean {

    /**
     * Int fields here default to 0 when unset, so an absent value reads the same as an explicit 0.
     */
    public int Alibaba;
    public int Anzhi;
    public int Baidu;
    /**
     * Null until set; no length or content check is applied.
     */
    public String desc;
    public int Huawei;
    public int Lenovo;
    public int Meizu;
    public int Mi;
    /**
     * Plain int with no allowed range enforced here; type below works the same way.
     */
    public int mode;
    public int Mylike;
    public int Oppo;
    public int Qihoo360;
    public int Samsung;
    public int Smartisan;
    public int Sogou;
    public int Tencent;
    public int type;
    public int Unicom;
    /**
     * Stored as text with no format check.
     */
    public String url;
    /**
     * An int, so comparing two of these is numeric, e.g. 10 > 9, whereas comparing vesion_name
     * Strings with compareTo would put "10" before "9".
     */
    public int vesion;
    public String vesion_name;
    public int Vivo;

    public int getAlibaba() {
        return Alibaba;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field; without it the parameter would be assigned to itself.
     */
    public void setAlibaba(int Alibaba) {
        this.Alibaba = Alibaba;
    }

    public int getAnzhi() {
        return Anzhi;
    }

    public void setAnzhi(int Anzhi) {
        this.Anzhi = Anzhi;
    }

    public int getBaidu() {
        return Baidu;
    }

    public void setBaidu(int Baidu) {
        this.Baidu = Baidu;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHuawei() {
        return Huawei;
    }

    public void setHuawei(int Huawei) {
        this.Huawei = Huawei;
    }

    public int getLenovo() {
        return Lenovo;
    }

    public void setLenovo(int Lenovo) {
        this.Lenovo = Lenovo;
    }

    public int getMeizu() {
        return Meizu;
    }

    public void setMeizu(int Meizu) {
        this.Meizu = Meizu;
    }

    public int getMi() {
        return Mi;
    }

    public void setMi(int Mi) {
        this.Mi = Mi;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMylike() {
        return Mylike;
    }

    public void setMylike(int Mylike) {
        this.Mylike = Mylike;
    }

    public int getOppo() {
        return Oppo;
    }

    public void setOppo(int Oppo) {
        this.Oppo = Oppo;
    }

    public int getQihoo360() {
        return Qihoo360;
    }

    public void setQihoo360(int Qihoo360) {
        this.Qihoo360 = Qihoo360;
    }

    public int getSamsung() {
        return Samsung;
    }

    public void setSamsung(int Samsung) {
        this.Samsung = Samsung;
    }

    public int getSmartisan() {
        return Smartisan;
    }

    public void setSmartisan(int Smartisan) {
        this.Smartisan = Smartisan;
    }

    public int getSogou() {
        return Sogou;
    }

    public void setSogou(int Sogou) {
        this.Sogou = Sogou;
    }

    public int getTencent() {
        return Tencent;
    }

    public void setTencent(int Tencent) {
        this.Tencent = Tencent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnicom() {
        return Unicom;
    }

    public void setUnicom(int Unicom) {
        this.Unicom = Unicom;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVesion() {
        return vesion;
    }

    public void setVesion(int vesion) {
        this.vesion = vesion;
    }

    public String getVesion_name() {
        return vesion_name;
    }

    public void setVesion_name(String vesion_name) {
        this.vesion_name = vesion_name;
    }

    public int getVivo() {
        return Vivo;
    }

    public void setVivo(int Vivo) {
        this.Vivo = Vivo;
    }
}
