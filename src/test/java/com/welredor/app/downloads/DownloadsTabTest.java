package com.welredor.app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import downloads.StreamRouter;

/**
 * The downloads tab (bottom navigation navigation_download opens StreamRouter): a refused storage
 * permission is explained once by MultiCallback kind 0, only when the system would show a rationale.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {
    // The main screen asks the backend for its rows: the stand-in serves them, at the address
    // AppConfig reads (a free port when this class is the first to read it).
    @Rule
    public final TestBackend backend = new TestBackend();


    /** Opens the downloads tab (also used by downloads4). */
    public static StreamRouter openDownloadsTab(BaseActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        shadowOf(Looper.getMainLooper()).idle();
        return (StreamRouter) main.getSupportFragmentManager().findFragmentByTag(StreamRouter.class.getSimpleName());
    }

    /** Asks for storage (as the tab does before Android 10) and answers "denied". */
    public static void deny(BaseActivity main, StreamRouter router) {
        router.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedStoragePermissionIsExplainedOnce() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        StreamRouter router = openDownloadsTab(main);

        deny(main, router);
        deny(main, router);

        assertNotNull(router.getChildFragmentManager().findFragmentByTag("perm_denied_dialog"));
        assertEquals(1, router.getChildFragmentManager().getFragments().stream()
                .filter(f -> "perm_denied_dialog".equals(f.getTag())).count());
    }

    @Test
    public void refusalWithoutRationaleShowsNothing() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StreamRouter router = openDownloadsTab(main);

        deny(main, router);

        assertNull(router.getChildFragmentManager().findFragmentByTag("perm_denied_dialog"));
    }
}
