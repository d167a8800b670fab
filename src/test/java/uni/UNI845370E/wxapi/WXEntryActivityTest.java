/*
 * Verifies under Robolectric that the WeChat callback activity is declared exported in the app's
 * manifest and that it closes itself as soon as it is built and shown.
 */
package uni.UNI845370E.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNI845370E.BuildConfig;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void opensExportedAndFinishes() {
        // With an explicit component, resolveActivity finds it only if the manifest declares it.
        // Otherwise info is null and the next assertion throws NullPointerException.
        Intent intent = new Intent().setClassName(BuildConfig.APPLICATION_ID,
                "uni.UNI845370E.wxapi.WXEntryActivity");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        assertTrue(info.activityInfo.exported);
        // setup runs create, start and resume, and isFinishing is true once finish has been called
        // during them.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get()
                .isFinishing());
    }
}
