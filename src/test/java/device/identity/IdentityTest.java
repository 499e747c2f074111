/*
 * Checks AppContextHolder.initContext and ImeiEncoder.getEncodedImei under Robolectric. setUp
 * clears the static appContext, so every test starts with no context held. The failure test
 * removes each place the application can be found in this environment, expects initContext to
 * throw, and restores them all in finally, because the rest of the run shares them.
 */
package device.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Static state persists across tests, so it is reset here.
        AppContextHolder.appContext = null;
    }

    @Test
    public void initContextTakesTheApplicationOnce() {
        AppContextHolder.initContext();
        assertSame(application, AppContextHolder.appContext);
        Context other = application.getBaseContext();
        AppContextHolder.appContext = other;
        // A context that is already set is kept; initContext fills the field only when it is null.
        AppContextHolder.initContext();
        assertSame(other, AppContextHolder.appContext);
    }

    @Test
    public void initContextThrowsWhenThereIsNoApplication() {
        ActivityThread thread = ActivityThread.currentActivityThread();
        Object supplier = ReflectionHelpers.getStaticField(RuntimeEnvironment.class, "applicationSupplier");
        // The Robolectric supplier, the ActivityThread's initial application and
        // RuntimeEnvironment.application are all cleared, so none of them can give initContext an
        // application.
        ReflectionHelpers.setStaticField(RuntimeEnvironment.class, "applicationSupplier", null);
        ReflectionHelpers.setField(thread, "mInitialApplication", null);
        RuntimeEnvironment.application = null;
        try {
            AppContextHolder.initContext();
            fail();
        } catch (RuntimeException expected) {
            assertEquals("mContext is null，init() method is not execute", expected.getMessage());
        } finally {
            // Restored even when an assertion fails, since later tests need the application.
            RuntimeEnvironment.application = application;
            ReflectionHelpers.setStaticField(RuntimeEnvironment.class, "applicationSupplier", supplier);
            ReflectionHelpers.setField(thread, "mInitialApplication", application);
        }
    }

    @Test
    public void encodedImeiIsBase64WithoutLineBreaks() {
        TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        // Sets the IMEI through the Robolectric telephony shadow; the expected value is the exact
        // encoded string, on one line.
        shadowOf(telephony).setImei("861234567890123");
        assertEquals("ODYxMjM0NTY3ODkwMTIz",
                ImeiEncoder.getEncodedImei());
    }

    @Test
    public void encodedImeiIsEmptyWithoutAnImei() {
        // No IMEI is set on the shadow here, so the encoder gives an empty string instead of
        // failing.
        assertEquals("", ImeiEncoder.getEncodedImei());
    }
}
