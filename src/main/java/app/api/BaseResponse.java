/*
 * Gson model of the JSON response envelope: a "msg" text, an "error_code" whose value 0 the
 * observers treat as success, a typed "data" payload and an "error_msg" text.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<E> {

    @SerializedName("msg")
    public String msg;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("data")
    public E data;
    @SerializedName("error_msg")
    public String errorMsg;

    public E getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMsg() {
        return msg;
    }
}
