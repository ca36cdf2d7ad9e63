/*
 * Holds one notice in full: title, content, department, author and created_at, all strings. It has
 * the summary fields of a StaffNoticeBean entry plus content, and has no id. Each field reads null
 * until set.
 */
package com.elvidex.base.bean;

/** Response body of ApiService.getStaffNoticeDetail. */
public class StaffNoticeDetailBean {

    private String title;
    private String content;
    private String department;
    private String author;
    /**
     * Raw string; this class does no date handling.
     */
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
