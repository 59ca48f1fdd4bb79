/*
 * Checks WidgetService under Robolectric through the shadow of its window manager. A start must
 * add one overlay view holding capture and cancel buttons. Capture must hide both buttons and
 * start ScreenCaptureActivity in a new task; cancel must stop the service, and destroy must remove
 * the overlay. A second test checks that two starts still give one overlay, and that after destroy
 * nothing remains scheduled on the main looper.
 */
package com.screenshot.longscreenshotprojectfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetServiceTest {
    @Test
    public void captureStartsScreenCaptureAndCancelRemovesWidget() {
        // Runs create, then a single onStartCommand with flags 0 and start id 1.
        ServiceController<WidgetService> controller = Robolectric.buildService(WidgetService.class).create().startCommand(0, 1);
        WidgetService service = controller.get();
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windowManager.getViews();
        assertEquals(1, views.size());
        // Both buttons live inside the single added view.
        View capture = views.get(0).findViewById(R.id.btn1), cancel = views.get(0).findViewById(R.id.btn2);
        assertEquals(View.VISIBLE, capture.getVisibility());
        assertEquals(View.VISIBLE, cancel.getVisibility());

        capture.performClick();
        assertEquals(View.INVISIBLE, capture.getVisibility());
        assertEquals(View.INVISIBLE, cancel.getVisibility());
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(ScreenCaptureActivity.class.getName(), started.getComponent().getClassName());
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        cancel.performClick();
        // stopSelf only marks the service as stopped here, so the test destroys it explicitly to
        // check that the overlay is removed.
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(windowManager.getViews().isEmpty());
    }

    @Test
    public void repeatStartKeepsOneWidgetAndDestroyStopsTicker() {
        // The second start, with start id 2, repeats a start while the service is already running.
        ServiceController<WidgetService> controller = Robolectric.buildService(WidgetService.class).create().startCommand(0, 1).startCommand(0, 2);
        ShadowWindowManagerImpl windowManager = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, windowManager.getViews().size());
        controller.destroy();
        assertTrue(windowManager.getViews().isEmpty());
        // A next task time of ZERO means nothing is left pending on the main looper after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
