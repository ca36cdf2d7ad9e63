/*
 * Wraps a single words string with a plain getter and setter. It stays null until set.
 */
package com.elvidex.base.bean;

public class HotWordsBean {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
