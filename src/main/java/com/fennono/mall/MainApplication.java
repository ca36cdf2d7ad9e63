package com.fennono.mall;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.lang.reflect.Method;

import app.common.AppKeys;
import app.db.DaoMaster;
import app.db.DaoSession;

/**
 * The application: the singleton context the screens load images with, the chat database, the WeChat API,
 * the router and the push registration.
 */
public class MainApplication extends Application {
    /**
     * The route tables of ARouter itself and of the sources (com.alibaba.android.arouter.routes), registered by name as the
     * arouter-register build plugin would; ARouter's own scan of the installed dex files finds none here.
     */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Root$$huan_xin_im", "ARouter$$Root$$live_room",
            "ARouter$$Providers$$huan_xin_im", "ARouter$$Providers$$live_room", "ARouter$$Interceptors$$app"};

    private static MainApplication instance;

    private DaoSession daoSession;
    private IWXAPI iwxapi;
    private HttpProxyCacheServer proxy;

    public static MainApplication getInstance() {
        return instance;
    }

    /** The video cache the chat and video screens play through, one for the application. */
    public static HttpProxyCacheServer getProxy(Context context) {
        MainApplication app = (MainApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        initRouter();
        daoSession = DaoMaster.newDevSession(this, "mall.db");
        iwxapi = WXAPIFactory.createWXAPI(this, AppKeys.wechatAppId, true);
        iwxapi.registerApp(AppKeys.wechatAppId);
        // login sends the push device token as pusher_id
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPStaticUtils.put(AppKeys.deviceToken, deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                String name = "com.alibaba.android.arouter.routes." + table;
                try {
                    Class.forName(name);
                } catch (ClassNotFoundException e) {
                    // a table whose screens are not in the build yet (README)
                    continue;
                }
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }
}
