/*
 * Checks under Robolectric that the package's launcher intent opens MainActivity with the title
 * Diary. It also checks that the manifest gives the activity Theme_App_SplashScreen while the
 * running instance has switched to AppTheme. The launch intent is resolved once and reused both to
 * build the activity and to look up its manifest entry.
 */
package com.solvira.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderSplashThenAppTheme() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage("com.solvira.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup drives the activity through its lifecycle, so onCreate and its setTheme call have run.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("Diary", activity.getTitle().toString());
    // The manifest entry still records the splash theme; only the live activity changes.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
    // The theme set by setTheme is read by a reflective call.
    assertEquals(R.style.AppTheme, (int) ReflectionHelpers.callInstanceMethod(activity, "getThemeResId"));
  }
}
