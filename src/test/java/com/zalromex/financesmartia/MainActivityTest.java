/*
 * Checks under Robolectric that starting MainActivity makes its bridge's WebView load the local
 * address and applies the no-action-bar theme.
 */
package com.zalromex.financesmartia;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsTheWebApp() {
        // setupActivity runs create, start and resume first, so loading has already happened.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow records the last requested URL without fetching anything.
        Assert.assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        Assert.assertEquals(R.style.AppTheme_NoActionBar, activity.getThemeResId());
    }
}
