/*
 * Checks that the app runs under MyApplication and that the image loader is already initialised
 * when a test starts, before any activity is built.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void manifestApplicationSetsUpTheImageLoader() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
