package com.elvidex.base.bean;

/** Search history row stored by greenDAO (SearchContentBeanDao, keyed by id). */
public class SearchContentBean {

    private Long id;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
