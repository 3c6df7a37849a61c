/*
 * Signs in, grants the storage permissions, opens MainActivity and waits for the update dialog
 * that a newer server version brings up. Pressing its update button must queue exactly one
 * DownloadManager request. The request is looked up by the id that DownloadUtils keeps, and its
 * URI must point at the APK on the server.
 */
package com.pelsafen.witelectric;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;

import com.pelsafen.witelectric.utils.upload.DownloadUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J05 a newer version on the server shows the update dialog, whose button queues the APK download. */
public class VersionCheckTest extends AppTestBase {

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        signIn();
        // Both storage permissions are granted before MainActivity is set up, so they already hold
        // when it runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_update).performClick();

        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // One click must queue exactly one download, no more and no fewer.
        assertEquals(1, shadow.getRequestCount());
        // DownloadUtils.downloadId holds the id of the queued request, which is how this request
        // is found.
        assertEquals("http://127.0.0.1:8789/ws/selfAPP/files/app_eleguard.apk",
                shadowOf(shadow.getRequest(DownloadUtils.downloadId)).getUri().toString());
    }
}
