/*
 * Adds no members, so all callback handling comes from the inherited base activity.
 */
package uni.UNI845370E.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
