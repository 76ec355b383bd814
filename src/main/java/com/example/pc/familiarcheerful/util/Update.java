/*
 * Asks the user whether to update, then downloads an apk with OkHttp while a progress dialog shows
 * the percentage. checkUpdateInfo shows the prompt, and its positive button calls downloadApk.
 * That callback streams the body to getApkFile on an OkHttp thread and reports through
 * downloadFinished. mainHandler moves the progress updates and toasts made from that thread back
 * to the main thread.
 */
package com.example.pc.familiarcheerful.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用更新：调用方已经比较过版本号，发现有新版本时 new Update(context, 新版本apk地址).checkUpdateInfo()，
 * 这里弹框询问，用户同意后把 apk 下载到应用自己的外部存储下载目录（没有外部存储时用缓存目录）。
 */
public class Update {

    /**
     * A fixed file name inside the Download folder, so each download overwrites the previous file.
     */
    private static final String APK_NAME = "CL.apk";

    private Context mContext;
    private String apkUrl;
    private ProgressDialog progressDialog;
    /**
     * Bound to the main looper so code running on OkHttp's threads can update the dialog and show
     * toasts.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public Update(Context context, String apkUrl) {
        this.mContext = context;
        this.apkUrl = apkUrl;
    }

    /**
     * 弹出更新提示框
     */
    public void checkUpdateInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("版本更新");
        builder.setMessage("发现新版本，是否立即更新？");
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadApk();
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /** Where HomeFragment looks for the downloaded apk (and deletes it once the app is up to date). */
    private File getApkFile() {
        // Resolves to the Download folder under the external storage root. mkdirs returns false
        // when the folder already exists, and its result is not checked.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        return new File(dir, APK_NAME);
    }

    /**
     * 下载 apk，显示下载进度
     */
    private void downloadApk() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        // The dialog cannot be cancelled, so it stays up until downloadFinished dismisses it; the
        // maximum of 100 matches the percentage computed below.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // Resolved before the request starts, so the callback writes to the same file whose path
        // downloadFinished later shows.
        final File apkFile = getApkFile();
        Request request = new Request.Builder().url(apkUrl).build();
        OkHttp3Utils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFinished(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and reported as a failure before any file stream is
                // opened.
                if (!response.isSuccessful()) {
                    response.close();
                    downloadFinished(false);
                    return;
                }
                // contentLength is -1 when the server sends no length; total is then not positive
                // and no progress is posted, though the download still runs.
                long total = response.body().contentLength();
                InputStream in = response.body().byteStream();
                FileOutputStream out;
                try {
                    out = new FileOutputStream(apkFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    response.close();
                    downloadFinished(false);
                    return;
                }
                try {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // For example, 4 MB read of 10 MB gives 4 × 100 / 10 = 40. Multiplying
                            // before dividing keeps integer precision, and the long arithmetic
                            // leaves room for large files.
                            final int progress = (int) (sum * 100 / total);
                            // When total is known, each read posts one Runnable, and the captured
                            // final progress carries that read's value to the main thread.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(progress);
                                }
                            });
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a read or write error, failure is reported before finally closes both the
                    // file stream and the response; bytes already written stay in the file.
                    downloadFinished(false);
                    return;
                } finally {
                    out.close();
                    response.close();
                }
                // Reached only after the loop ends and both streams are closed, so success is
                // reported once the file is complete.
                downloadFinished(true);
            }
        });
    }

    private void downloadFinished(final boolean success) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, dismisses the progress dialog and reports the result;
                // getApkFile is called again only to show the saved path.
                progressDialog.dismiss();
                if (success) {
                    Toast.makeText(mContext, "下载完成：" + getApkFile().getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
