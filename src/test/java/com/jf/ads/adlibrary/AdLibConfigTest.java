/*
 * Checks that InitConfig fills AdLibConfig's fields from the test manifest's meta-data, including
 * a true/false value read as a boolean, and that getData gives null for a key the manifest lacks.
 */
package com.jf.ads.adlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLibConfigTest {

    @Test
    public void settingsComeFromTheManifest() {
        Context context = RuntimeEnvironment.getApplication();
        AdLibConfig.InitConfig(context);

        assertEquals("12345", AdLibConfig.appID);
        assertEquals("TD-SAMPLE-APP-ID", AdLibConfig.tdAppId);
        assertEquals("5000001", AdLibConfig.CsjappId);
        assertTrue(AdLibConfig.debugModel);
        // The key is absent, so metaData.get gives null and getData returns null without logging
        // an error.
        assertNull(Tools.getData(context, "noSuchKey"));
    }
}
