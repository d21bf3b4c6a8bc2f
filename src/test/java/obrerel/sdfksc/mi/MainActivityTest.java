/*
 * Robolectric tests that launch the app through its launch intent, then check the ad text views
 * under the content root, the FileDown.isShow flag and the runtime permission request.
 */
package obrerel.sdfksc.mi;

import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import talravo.smsPack.FileDown;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static ActivityController<? extends Activity> launch() throws Exception {
		// Looks up the launcher activity from the manifest rather than naming a class; if the
		// package has no launch entry, intent is null and the next line throws.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("obrerel.sdfksc.mi");
		// setup() runs create, start, resume and visible, so onCreate's ad calls have finished
		// before the controller is returned.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	/**
	 * Joins the text of every grandchild of the content root, each followed by ';'; any child that
	 * is not a ViewGroup, or grandchild that is not a TextView, throws ClassCastException.
	 */
	private static String ads(Activity activity) {
		String texts = "";
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			ViewGroup adView = (ViewGroup) content.getChildAt(i);
			for (int j = 0; j < adView.getChildCount(); j++) {
				texts += ((TextView) adView.getChildAt(j)).getText() + ";";
			}
		}
		return texts;
	}

	@Test
	public void launchShowsBothAdsAndRequestsPermissions() throws Exception {
		// The flag is static, so it is cleared here to stop a value left by an earlier test from
		// passing this one.
		FileDown.isShow = false;
		Activity activity = launch().get();
		// Each ad view shows its type and position id, and order matters: the banner's container
		// must come before the interstitial's.
		assertEquals("AD_BANNER YOUR_BANNER_POSITION_ID;AD_INTERSTITIAL YOUR_INTERSTITIAL_POSITION_ID;", ads(activity));
		assertTrue(FileDown.isShow);
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(0, request.requestCode);
		assertArrayEquals(new String[] { WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, INTERNET }, request.requestedPermissions);
	}

	@Test
	public void destroyRemovesBanner() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		// destroy() runs onDestroy while the views stay readable, so the banner text must be gone
		// from them.
		controller.destroy();
		assertFalse(ads(controller.get()).contains("AD_BANNER"));
	}

	@Test
	public void grantedPermissionsAreNotRequested() throws Exception {
		// With all three permissions already granted, launch should make no request, so the last
		// request stays null.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INTERNET, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
		assertNull(shadowOf(launch().get()).getLastRequestedPermission());
	}
}
