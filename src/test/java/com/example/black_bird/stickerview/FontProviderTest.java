/*
 * Checks FontProvider against Robolectric's app resources: each listed name gives the same
 * Typeface instance on every lookup, and both the empty name and the default font name give
 * Typeface.DEFAULT.
 */
package com.example.black_bird.stickerview;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontProviderTest {
    @Test
    public void loadsEachFontOnceAndTheDefaultForNoName() {
        FontProvider fontProvider = new FontProvider(RuntimeEnvironment.getApplication().getResources());
        for (String name : fontProvider.getFontNames()) {
            // assertSame compares identity, so loading a fresh Typeface on each call would fail
            // here.
            assertSame(fontProvider.getTypeface(name), fontProvider.getTypeface(name));
        }
        assertSame(Typeface.DEFAULT, fontProvider.getTypeface(""));
        assertSame(Typeface.DEFAULT, fontProvider.getTypeface(fontProvider.getDefaultFontName()));
    }
}
