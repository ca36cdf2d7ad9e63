/*
 * Stores body readings as seven unparsed strings and holds no logic; it implements Serializable,
 * and its fields are only Strings, so it can be serialized as is.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class BodyDataBean implements Serializable {
    private String bmi;
    /**
     * Under JavaBeans naming, getBmi yields property bmi while getBMI_str keeps BMI_str unchanged
     * because its first two letters are capitals, so the two stay distinct properties despite the
     * shared letters.
     */
    private String BMI_str;
    private String axunge;
    private String fat_level_str;
    private String muscle;
    private String wet;
    private String body_age;

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBMI_str() {
        return BMI_str;
    }

    public void setBMI_str(String BMI_str) {
        this.BMI_str = BMI_str;
    }

    public String getAxunge() {
        return axunge;
    }

    public void setAxunge(String axunge) {
        this.axunge = axunge;
    }

    public String getFat_level_str() {
        return fat_level_str;
    }

    public void setFat_level_str(String fat_level_str) {
        this.fat_level_str = fat_level_str;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getWet() {
        return wet;
    }

    public void setWet(String wet) {
        this.wet = wet;
    }

    public String getBody_age() {
        return body_age;
    }

    public void setBody_age(String body_age) {
        this.body_age = body_age;
    }
}
