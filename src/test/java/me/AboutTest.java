/*
 * Checks that the about screen shows "知了 1.0" as its version, and that tapping protocol_des opens
 * ProtocolActivity with a URL ending in /rules.html. It runs with the ShadowSandboxAuthority
 * shadow from AppTestSupport.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.me.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class AboutTest {

    @Test
    public void aboutShowsTheVersionAndOpensTheRules() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("知了 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.protocol_des).performClick();
        Intent rules = shadowOf(about).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), rules.getComponent().getClassName());
        // Only the end of the URL is checked, so the base address in front of /rules.html can
        // vary.
        assertTrue(rules.getStringExtra(ProtocolActivity.EXTRA_URL).endsWith("/rules.html"));
    }
}
