package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Plain stand-in for the uni-app runtime's WeChat login callback, a sign-in service not rebuilt
 * here: the real one hands WeChat's answer to the login, then closes; this one only closes.
 */
public abstract class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
