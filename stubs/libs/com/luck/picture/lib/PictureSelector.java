/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib), written for this project.
 * openGallery / openCamera hand the choice to the system's picker or camera (see PictureSelectionModel).
 * obtainMultipleResult turns what they hand back into LocalMedia items with readable file paths: a
 * content:// item is copied into the app's cache folder, a file:// item keeps its path, a camera
 * thumbnail is saved as a JPEG there. The items chosen before (selectionMedia) stay in front, and the
 * whole list holds at most maxSelectNum items. The external* calls show a picked item full screen.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The request last sent to a picker; its settings shape the result. */
    static PictureSelectionModel pending;
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the library, create also stores the application context statically.
     * obtainMultipleResult copies files through it, so create must run first in the process.
     */
    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return activity;
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * The library reads the chosen list from the result Intent's extras. This stub rebuilds it
     * from the system's answer and from pending, whose settings are those of the latest forResult
     * call.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pending;
        List<LocalMedia> picked = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        Bitmap thumbnail = null;
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                thumbnail = (Bitmap) data.getExtras().get("data");
            }
        }
        if (uris.isEmpty() && thumbnail == null && request != null && request.camera && request.cameraOutput != null) {
            uris.add(request.cameraOutput);
        }
        for (int i = 0; i < uris.size(); i++) {
            LocalMedia media = toLocalMedia(uris.get(i), i);
            if (media != null) {
                picked.add(media);
            }
        }
        if (thumbnail != null) {
            File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                picked.add(new LocalMedia(file.getPath(), "image/jpeg"));
            } catch (IOException e) {
                Log.e("PictureSelector", "saving the camera picture failed", e);
            }
        }

        int max = request != null ? request.maxSelectNum : Integer.MAX_VALUE;
        List<LocalMedia> previous = request != null ? request.selectionMedia : new ArrayList<LocalMedia>();
        // The library's picker stops the user at maxSelectNum, but here the extras are dropped
        // afterwards and new picks win: with max 5, 3 earlier items and 4 new ones keep all 4 new
        // and the first earlier one.
        if (picked.size() > max) {
            picked = picked.subList(0, max);
        }
        List<LocalMedia> result = new ArrayList<>(previous.subList(0, Math.min(previous.size(), max - picked.size())));
        result.addAll(picked);
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri, int index) {
        ContentResolver resolver = appContext.getContentResolver();
        String type = null;
        String path;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            type = resolver.getType(uri);
            if (type == null) {
                type = typeFromName(uri.getLastPathSegment());
            }
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (extension == null && type != null) {
                extension = type.substring(type.indexOf('/') + 1);
            }
            File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index
                    + (extension == null ? "" : "." + extension));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                Log.e("PictureSelector", "copying " + uri + " failed", e);
                return null;
            }
            path = file.getPath();
        }
        if (type == null) {
            type = typeFromName(path);
        }
        if (type == null) {
            type = "image/jpeg";
        }
        return new LocalMedia(path, type);
    }

    private static String typeFromName(String name) {
        if (name == null || name.lastIndexOf('.') < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
    }

    /** Shows the picture at position full screen; a tap closes it. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the item at position is shown, whereas the library's preview page lets the user
        // swipe through all of medias.
        Glide.with(activity).load(new File(medias.get(position).getPath())).into(imageView);
        dialog.setContentView(imageView);
        dialog.show();
    }

    /** Plays the video full screen. */
    public void externalPictureVideo(String path) {
        play(path);
    }

    /** Plays the sound, with the player's controls. */
    public void externalPictureAudio(String path) {
        play(path);
    }

    private void play(String path) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        VideoView videoView = new VideoView(activity);
        videoView.setMediaController(new MediaController(activity));
        videoView.setVideoPath(path);
        dialog.setContentView(videoView);
        dialog.show();
        videoView.start();
    }
}
