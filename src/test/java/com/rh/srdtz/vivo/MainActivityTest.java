/*
 * Starts MainActivity through its full lifecycle and checks that the splash ad sits over the
 * layout. The content frame must hold the activity's own view plus a second, visible FrameLayout
 * carrying one ad view.
 */
package com.rh.srdtz.vivo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsSplashAdOverContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        assertEquals(2, content.getChildCount());
        // Index 1, because the splash container is added after setContentView has placed the
        // layout at index 0.
        View splash = content.getChildAt(1);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, ((FrameLayout) splash).getChildCount());
    }
}
