/*
 * Holds one CodeBean of eight String fields behind a single code property. Only CodeBean
 * implements Serializable, so the inner record can go through Java serialization on its own while
 * the outer wrapper cannot.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class IdCardOcrBean {
    /**
     * Null until setCode runs, and getCode then returns the same CodeBean instance that was
     * stored.
     */
    private CodeBean code;

    public CodeBean getCode() {
        return code;
    }

    public void setCode(CodeBean code) {
        this.code = code;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping a field breaks reading of earlier serialized copies.
     */
    public static class CodeBean implements Serializable {
        private String name;
        private String code;
        private String sex;
        private String nation;
        /**
         * birthday, issueDate and expiryDate are plain Strings, and no date parsing or format
         * check happens here.
         */
        private String birthday;
        private String address;
        private String issueDate;
        private String expiryDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
