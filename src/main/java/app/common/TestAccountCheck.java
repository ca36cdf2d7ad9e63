/*
 * Reports whether the phone number stored under "phone_num" is one of twenty-one fixed test
 * numbers.
 */
package app.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * description：判断当前登录手机号是否为测试账号
 */
public class TestAccountCheck {

    /**
     * @return true为测试账号
     */
    public static boolean isTestAccount() {
        String user = SPStaticUtils.getString("phone_num");
        // Matching is exact string equality through TextUtils.equals, which accepts null. So a
        // missing value, or a number with extra characters such as spaces or a country prefix,
        // returns false.
        return TextUtils.equals(user, "10000000001")
                || TextUtils.equals(user, "10000000002")
                || TextUtils.equals(user, "10000000003")
                || TextUtils.equals(user, "10000000004")
                || TextUtils.equals(user, "10000000005")
                || TextUtils.equals(user, "10000000006")
                || TextUtils.equals(user, "10000000007")
                || TextUtils.equals(user, "10000000008")
                || TextUtils.equals(user, "10000000009")
                || TextUtils.equals(user, "10000000010")
                || TextUtils.equals(user, "10000000011")
                || TextUtils.equals(user, "10000000012")
                || TextUtils.equals(user, "10000000013")
                || TextUtils.equals(user, "10000000014")
                || TextUtils.equals(user, "10000000015")
                || TextUtils.equals(user, "10000000016")
                || TextUtils.equals(user, "10000000017")
                || TextUtils.equals(user, "10000000018")
                || TextUtils.equals(user, "10000000019")
                || TextUtils.equals(user, "10000000020")
                || TextUtils.equals(user, "10000000021");
    }
}
