/*
 * Checks MainActivity through its widgets and fields. Seven slider tracks are drawn as bitmaps
 * with titles, tick labels and a band around the value. The score line prompts for the first
 * missing value, then shows the total. The MAP and dopamine sliders clear each other, and reset
 * and the ad start-up are checked too. Slider cases go through setProgress, while computeScore
 * cases set the value fields directly to hit exact band edges.
 */
package com.solnotra.sofascore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import solnotra.com.sofascore.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, set up and
     * then given window focus.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.windowFocusChanged(true).get();

    private String scoreLine() {
        return activity.scoreText.getText().toString();
    }

    /**
     * Each slider's background must be a BitmapDrawable; any other drawable makes this cast throw.
     */
    private static Bitmap track(SeekBar seekBar) {
        return ((BitmapDrawable) seekBar.getBackground()).getBitmap();
    }

    /**
     * Scans rows from top inclusive to bottom exclusive across the full width. A pixel with all
     * three channels below 80 counts as drawn text.
     */
    private static boolean hasDarkPixel(Bitmap bitmap, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.red(pixel) < 80 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Colour of the track at an axis value, a quarter of the way down the track band. */
    private static int colourAt(SeekBar seekBar, float value, float axisMax) {
        Bitmap bitmap = track(seekBar);
        // Maps the value's share of the axis onto the track between the paddings. With 50 px of
        // padding on each side of an 800 px bar, value 140 of 175 gives 50 + round(0.8 * 700) =
        // 610.
        int trackWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        int x = seekBar.getPaddingLeft() + Math.round(value / axisMax * trackWidth);
        // The row is at 3/8 of the bitmap height, below the title quarter and above the tick-label
        // quarter.
        return bitmap.getPixel(x, bitmap.getHeight() * 3 / 8);
    }

    /**
     * These six values must total 10. Dopamine stays unset, so MAP is the one scored.
     */
    private void enterAll() {
        activity.respirationSeekBar.setProgress(250);
        activity.plateletsSeekBar.setProgress(120);
        activity.bilirubinSeekBar.setProgress(70);
        activity.mapSeekBar.setProgress(60);
        activity.gcsSeekBar.setProgress(14);
        activity.creatinineSeekBar.setProgress(25);
    }

    @Test
    public void mainScreenOpensWithTitledTracksScoreLineResetButtonAndBanner() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        SeekBar[] seekBars = {activity.respirationSeekBar, activity.plateletsSeekBar, activity.bilirubinSeekBar,
                activity.mapSeekBar, activity.dopamineSeekBar, activity.gcsSeekBar, activity.creatinineSeekBar};
        // Each track bitmap must match its slider's size. It needs dark pixels in the top quarter
        // for the title and in the bottom quarter for the tick labels.
        for (SeekBar seekBar : seekBars) {
            Bitmap bitmap = track(seekBar);
            assertEquals(seekBar.getWidth(), bitmap.getWidth());
            assertEquals(seekBar.getHeight(), bitmap.getHeight());
            int quarter = bitmap.getHeight() / 4;
            assertTrue("title", hasDarkPixel(bitmap, 0, quarter));
            assertTrue("tick labels", hasDarkPixel(bitmap, bitmap.getHeight() - quarter, bitmap.getHeight()));
        }
        assertEquals("Enter respiration value", scoreLine());
        assertEquals("Reset", ((Button) activity.findViewById(R.id.resetButton)).getText().toString());
        AdView banner = activity.findViewById(R.id.adView);
        assertTrue(banner.isShown() && banner.getWidth() > 0 && banner.getHeight() > 0);
    }

    @Test
    public void adsStartUpRunsItsOwnBranchAndHandsTheRequestToTheBanner() {
        // Clears the manager's d, g and a while holding b, so the asserts after create() see only
        // what this new activity's start-up adds.
        e0_2 manager = e0_2.a();
        synchronized (manager.b) {
            manager.d = false;
            manager.g = null;
            manager.a.clear();
        }
        MainActivity created = Robolectric.buildActivity(MainActivity.class).create().get();
        // create() alone must leave a task queued on the main looper. After idling runs it, d must
        // be set and g filled. a must hold one object of a class nested in MainActivity, and the
        // banner must hold a request.
        assertFalse("completion task posted", shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(manager.d);
        assertTrue(manager.g != null);
        assertEquals(1, manager.a.size());
        assertSame(MainActivity.class, manager.a.get(0).getClass().getEnclosingClass());
        assertTrue(((AdView) created.findViewById(R.id.adView)).request != null);
    }

    @Test
    public void promptNamesTheFirstMissingValueInOrder() {
        // Prompts follow a fixed order, and either MAP or dopamine satisfies the fourth; dopamine
        // is used here.
        assertEquals("Enter respiration value", scoreLine());
        activity.respirationSeekBar.setProgress(250);
        assertEquals("Enter platelets", scoreLine());
        activity.plateletsSeekBar.setProgress(120);
        assertEquals("Enter bilirubin", scoreLine());
        activity.bilirubinSeekBar.setProgress(70);
        assertEquals("Enter MAP or Dopamine", scoreLine());
        activity.dopamineSeekBar.setProgress(10);
        assertEquals("Enter GCS", scoreLine());
        activity.gcsSeekBar.setProgress(14);
        assertEquals("Enter creatinine value", scoreLine());
    }

    @Test
    public void scoreIsTheTotalOfTheSixSubScores() {
        enterAll();
        assertEquals("10", scoreLine());
    }

    @Test
    public void movingASliderRedrawsItsTrackWithTheBandAroundTheValue() {
        // The band colour is absent at 125 before any value is set. After 120, it covers 110 and
        // 140 but not 90 or 160, so it reaches more than 10 and less than 30 on either side. 175
        // is the axis maximum the x mapping uses for platelets.
        int band = Color.rgb(32, 157, 217);
        assertNotEquals(band, colourAt(activity.plateletsSeekBar, 125, 175));
        activity.plateletsSeekBar.setProgress(120);
        assertEquals(band, colourAt(activity.plateletsSeekBar, 110, 175));
        assertEquals(band, colourAt(activity.plateletsSeekBar, 140, 175));
        assertNotEquals(band, colourAt(activity.plateletsSeekBar, 90, 175));
        assertNotEquals(band, colourAt(activity.plateletsSeekBar, 160, 175));
    }

    @Test
    public void mapAndDopamineClearEachOtherAndTheLastMovedIsScored() {
        // Moving one of the pair sets the other's value to -1, and for MAP also its thumb to 0.
        // The score then uses whichever moved last: dopamine 10 gives 12 and MAP 80 gives 9.
        enterAll();
        activity.dopamineSeekBar.setProgress(10);
        assertEquals(-1f, activity.mapValue, 0f);
        assertEquals(0, activity.mapSeekBar.getProgress());
        assertEquals("12", scoreLine());
        activity.mapSeekBar.setProgress(80);
        assertEquals(-1f, activity.dopamineValue, 0f);
        assertEquals("9", scoreLine());
    }

    @Test
    public void resetButtonBringsBackTheFirstPromptAndThumbsWhileFocusKeepsTheValues() {
        enterAll();
        // Losing and regaining focus must keep the entered values. The reset button returns the
        // thumbs to 0 and the prompt to the start, and after reset, respiration alone moves the
        // prompt on to platelets.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertEquals("10", scoreLine());
        activity.findViewById(R.id.resetButton).performClick();
        assertEquals("Enter respiration value", scoreLine());
        assertEquals(0, activity.respirationSeekBar.getProgress());
        assertEquals(0, activity.creatinineSeekBar.getProgress());
        activity.respirationSeekBar.setProgress(300);
        assertEquals("Enter platelets", scoreLine());
    }

    /** Score of one system, with every other value at a band that scores 0. */
    private String score(float respiration, float platelets, float bilirubin, float map, float dopamine, float gcs) {
        // Sets the value fields directly, bypassing the sliders, and calls computeScore, with
        // creatinine fixed at 0.
        activity.respirationValue = respiration;
        activity.plateletsValue = platelets;
        activity.bilirubinValue = bilirubin;
        activity.mapValue = map;
        activity.dopamineValue = dopamine;
        activity.gcsValue = gcs;
        activity.creatinineValue = 0f;
        return activity.computeScore();
    }

    @Test
    public void scoreBandEdgesFollowComputeScoresComments() {
        // Each line moves one value away from a baseline that scores 0, with respiration 450
        // whenever another value is tested. Respiration 400 down to 50 gives 0 to 4. Platelets 20
        // gives 3 and 19.9 gives 4, and bilirubin 1.1 gives 0 and 1.2 gives 1. MAP 70 gives 0 and
        // 69 gives 1. With MAP at -1, dopamine 0, 5 and 15 give 2, 3 and 4. GCS 5.9, 14.5 and 15
        // give 4, 1 and 0.
        assertEquals("0", score(400, 150, 0, 80, -1, 15));
        assertEquals("1", score(350, 150, 0, 80, -1, 15));
        assertEquals("2", score(250, 150, 0, 80, -1, 15));
        assertEquals("3", score(150, 150, 0, 80, -1, 15));
        assertEquals("4", score(50, 150, 0, 80, -1, 15));
        assertEquals("3", score(450, 20, 0, 80, -1, 15));
        assertEquals("4", score(450, 19.9f, 0, 80, -1, 15));
        assertEquals("0", score(450, 150, 1.1f, 80, -1, 15));
        assertEquals("1", score(450, 150, 1.2f, 80, -1, 15));
        assertEquals("4", score(450, 150, 12, 80, -1, 15));
        assertEquals("0", score(450, 150, 0, 70, -1, 15));
        assertEquals("1", score(450, 150, 0, 69, -1, 15));
        assertEquals("2", score(450, 150, 0, -1, 0, 15));
        assertEquals("3", score(450, 150, 0, -1, 5, 15));
        assertEquals("4", score(450, 150, 0, -1, 15, 15));
        assertEquals("4", score(450, 150, 0, 80, -1, 5.9f));
        assertEquals("1", score(450, 150, 0, 80, -1, 14.5f));
        assertEquals("0", score(450, 150, 0, 80, -1, 15));
    }
}
