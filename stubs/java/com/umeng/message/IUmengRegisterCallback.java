/* STAND-IN for Umeng push (com.umeng.umsdk:push): the registration callback. */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
