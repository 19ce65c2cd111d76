/*
 * Robolectric tests that check the generated R constants against the app's resources: every
 * resource id maps back to its own name, the manifest label and icon use the expected ids, and the
 * AdsAttrs styleable reads values from an attribute set.
 */
package com.syvevik.silverhero.inifityrunner.simulation;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolves() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are int arrays and attribute indexes rather than resource ids, so
            // getInt on them would fail or give wrong names.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // R field names turn dots into underscores, so a style named Theme.App must be
                // compared as Theme_App.
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)).replace("Theme.", "Theme_"));
            }
        }
    }

    @Test
    public void appHasLabelAndIcon() {
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
    }

    @Test
    public void adsAttrsReadAttributeSet() {
        TypedArray ad = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", ad.getString(R.styleable.AdsAttrs_adSize));
        // adSizes was not set in the built attribute set, so its string is null.
        assertNull(ad.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
