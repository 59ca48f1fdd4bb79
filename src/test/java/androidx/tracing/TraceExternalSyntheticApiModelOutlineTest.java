/*
 * Calls static methods of Trace$$ExternalSyntheticApiModelOutline0 under Robolectric with real
 * platform arguments. Where a result can be inspected, it checks that result. The other calls are
 * only required to complete without throwing.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.webkit.WebMessage;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TraceExternalSyntheticApiModelOutlineTest {
    @Test
    public void eachMethodBuildsItsPlatformObjectOrMakesItsCall() {
        Uri uri = Uri.parse("content://media/external/images/media");
        JobInfo.TriggerContentUri trigger = Trace$$ExternalSyntheticApiModelOutline0.m(uri,
                JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        // The returned trigger must keep both the uri and the flag that were passed in.
        assertEquals(uri, trigger.getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());

        WebMessage message = Trace$$ExternalSyntheticApiModelOutline0.m("hello", null);
        assertEquals("hello", message.getData());
        // The null given for the ports must come back as null.
        assertNull(message.getPorts());

        // Both builders must build a non-null object.
        assertNotNull(Trace$$ExternalSyntheticApiModelOutline0.m_3().build());
        assertNotNull(Trace$$ExternalSyntheticApiModelOutline0.m().build());
        Trace$$ExternalSyntheticApiModelOutline0.m_4();
        Trace$$ExternalSyntheticApiModelOutline0.m$1();

        Context context = RuntimeEnvironment.getApplication();
        // An empty attribute array gives an empty TypedArray, which is recycled once the call is
        // done with it.
        TypedArray typedArray = context.obtainStyledAttributes(new int[0]);
        Trace$$ExternalSyntheticApiModelOutline0.m(new ViewPager2(context), context, new int[0], null, typedArray, 0, 0);
        typedArray.recycle();
    }
}
