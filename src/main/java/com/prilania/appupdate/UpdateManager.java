/*
 * Downloads an APK from a URL into a directory on a background thread, then opens the system
 * installer for it on the UI thread. A caller creates it with downLoadUrl, then calls packageName
 * and then updateApp. The package name is set before updateApp because both the file name and the
 * FileProvider authority come from it. A non-success HTTP status or any IOException shows a short
 * toast instead of installing.
 */
package com.prilania.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能：下载新版本安装包并打开安装
 * UpdateManager.downLoadUrl(url).packageName(name).updateApp(dir, activity)
 */
public class UpdateManager {
    private final String mUrl;
    /**
     * Used both as the APK file name and as the prefix of the FileProvider authority.
     */
    private String mPackageName;

    private UpdateManager(String url) {
        mUrl = url;
    }

    public static UpdateManager downLoadUrl(String url) {
        return new UpdateManager(url);
    }

    public UpdateManager packageName(String packageName) {
        mPackageName = packageName;
        return this;
    }

    /**
     * 在子线程下载到dir，完成后在主线程打开安装界面
     */
    public void updateApp(final String dir, final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // For example, package name "app" in directory d gives d/app.apk; FileOutputStream
                // overwrites a file already there.
                final File apk = new File(dir, mPackageName + ".apk");
                // try-with-resources closes the response on every path, including the early throw
                // for a failed status.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).execute()) {
                    // Throwing here routes HTTP errors into the same catch as network errors, so
                    // both end in the same toast.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1 at end of stream, writing
                        // only the n bytes actually read.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (IOException e) {
                    // Toasts are shown from the UI thread, hence runOnUiThread; the return skips
                    // the install step.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // Reached only after both streams are closed, so the installer opens a complete
                // file.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        install(activity, apk);
                    }
                });
            }
        }).start();
    }

    private void install(Activity activity, File apk) {
        // getUriForFile throws IllegalArgumentException when no provider with this authority
        // covers the file's directory.
        Uri uri = FileProvider.getUriForFile(activity, mPackageName + ".fileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read-permission flag lets the installer open the content URI; NEW_TASK starts it in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
