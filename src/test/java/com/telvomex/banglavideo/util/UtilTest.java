/*
 * Checks Util against Robolectric's simulated Android. Some tests read what Util finds in its
 * shared prefs before and after keys are written. The others call a share method and inspect the
 * chooser it launches. Values are written directly with store, so Util's reads are tested apart
 * from its own setters.
 */
package com.telvomex.banglavideo.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvomex.banglavideo.model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * JUnit builds a new instance for every test, so each test drives its own fully set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Writes straight into Util's prefs file: an Integer goes in with putInt, anything else is
     * cast to String, and commit finishes before returning so the next read sees the value.
     */
    private void store(String key, Object value){
        android.content.SharedPreferences.Editor editor = activity.getSharedPreferences(Util.SHARED_PREFS, Context.MODE_PRIVATE).edit();
        if(value instanceof Integer) editor.putInt(key, (Integer) value); else editor.putString(key, (String) value);
        editor.commit();
    }

    @Test
    public void userIdIsEmptyUntilSaved(){
        assertEquals("", Util.getUserId(activity));
        Util.saveUserId(activity, "u42");
        assertEquals("u42", Util.getUserId(activity));
    }

    @Test
    public void devKeyFallsBackToResourceUnlessStored(){
        assertEquals("YOUR_DEV_K", Util.getDev_K(activity));
        store(Util.DEV_K, "k1");
        assertEquals("k1", Util.getDev_K(activity));
    }

    private void assertVideo(String id, String title, int cat, int subcat, String code){
        Video video = Util.getVideo(activity);
        // Both ytcode and videoCode are expected to equal code, because Util reads them from one
        // stored value.
        assertArrayEquals(new Object[]{id, title, cat, subcat, code, code}, new Object[]{video.getId(), video.getTitle(),
                video.getCategoryId(), video.getSubCategoryId(), video.getYtcode(), video.getVideoCode()});
        assertEquals(code, Util.getVideoYtcode(activity));
    }

    @Test
    public void videoIsEmptyUntilStored(){
        // With nothing stored, strings come back empty and ints come back zero rather than null.
        assertVideo("", "", 0, 0, "");
        store(Util.VIDEO_ID, "7");
        store(Util.VIDEO_NAME, "Gaan");
        store(Util.VIDEO_CAT, 3);
        store(Util.VIDEO_SUBCAT, 5);
        store(Util.VIDEO_YTCODE, "abc");
        assertVideo("7", "Gaan", 3, 5, "abc");
    }

    private Intent sent(){
        // Taking the next started intent removes it, so a later call sees only newer launches.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("subj", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://l", send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void shareStartsChooserAroundSend(){
        Util.shareIntent(activity, "subj", "http://l");
        // A plain share sets no package, leaving the choice to any matching app.
        assertNull(sent().getPackage());
        // A null link must start nothing at all.
        Util.shareIntent(activity, "subj", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void whatsappShareAimsAtWhatsapp(){
        Util.whatsappShareIntent(activity, "subj", "http://l");
        assertEquals("com.whatsapp", sent().getPackage());
        Util.whatsappShareIntent(activity, "subj", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
