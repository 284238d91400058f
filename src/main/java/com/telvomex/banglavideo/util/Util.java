/*
 * Stores and reads a user id, a DEV_K value and the fields of one video in a single private
 * SharedPreferences file named by SHARED_PREFS, and starts text share choosers. Every preference
 * method opens that same file, so the key constants below are the only link between writers and
 * readers. Missing keys fall back to empty strings, zero, or a string resource.
 */
package com.telvomex.banglavideo.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telvomex.banglavideo.R;
import com.telvomex.banglavideo.model.Video;

public class Util {
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String VIDEO_ID = "videoId";
    public static final String VIDEO_NAME = "videoName";
    public static final String VIDEO_CAT = "videoCat";
    public static final String VIDEO_SUBCAT = "videoSubcat";
    public static final String VIDEO_YTCODE = "videoYtcode";

    public static final String APP_OPEN_COUNT = "appOpencount";
    public static final String USER_ID = "userid";
    public static final String DEV_K = "devK";

    /**
     * apply() writes to disk asynchronously, but getUserId in the same process sees the new value
     * at once.
     */
    public static void saveUserId(Context context,String userId){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public static String getUserId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // Returns "" when no id was ever saved, so callers must treat the empty string as having
        // no user id.
        return sharedPreferences.getString(USER_ID, "");
    }

    public static String getDev_K(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // With no stored DEV_K, the dev_k string resource is returned; the resource is looked up
        // on every call, even when a value is stored.
        return sharedPreferences.getString(DEV_K, context.getResources().getString(R.string.dev_k));
    }

    public static Video getVideo(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // If nothing is stored, the result has id, title and ytcode "" and both category ids 0.
        Video video = new Video();
        video.setId(sharedPreferences.getString(VIDEO_ID, ""));
        video.setTitle(sharedPreferences.getString(VIDEO_NAME, ""));
        // getInt throws ClassCastException if the value under this key was stored as a non-int
        // type.
        video.setCategoryId(sharedPreferences.getInt(VIDEO_CAT, 0));
        video.setSubCategoryId(sharedPreferences.getInt(VIDEO_SUBCAT, 0));
        video.setYtcode(sharedPreferences.getString(VIDEO_YTCODE, ""));
        // Both ytcode and videoCode come from the VIDEO_YTCODE key, so they always match in a
        // Video built here.
        video.setVideoCode(sharedPreferences.getString(VIDEO_YTCODE, ""));
        return video;
    }

    public static String getVideoYtcode(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getString(VIDEO_YTCODE, "");
    }

    public static void shareIntent(Context context, String subject, String link){
        // A null link returns without showing anything; an empty link still opens the chooser.
        if(link != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);
            // From a Context that is not an Activity, startActivity without FLAG_ACTIVITY_NEW_TASK
            // can throw.
            context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(R.string.share_via)));
        }
    }

    public static void whatsappShareIntent(Context context, String subject, String link){
        if(link != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Restricts the send intent to the com.whatsapp package, so the chooser offers only
            // that package's activities.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);
            context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(R.string.share_via)));
        }
    }
}
