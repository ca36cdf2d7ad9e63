/*
 * Both fields are plain strings that stay null until set; the getters and setters store and return
 * them unchanged, with no check or formatting.
 */
package com.elvidex.base.bean;

/** An express company: display name and code. */
public class ExpressBean {
    private String expresscom;
    private String express_code;

    public String getExpresscom() {
        return expresscom;
    }

    public void setExpresscom(String expresscom) {
        this.expresscom = expresscom;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }
}
