/*
 * Tests MainActivity under Robolectric by moving the shared clock to a chosen instant with openAt,
 * opening the activity, and then reading its day field, its single list row, its toast and its
 * clock label. Button presses go through Start.button, and rows and toasts are flattened to text
 * by Start.texts. The @After step cancels the activity's timer, so each test must assign activity
 * before it ends.
 */
package com.beltevel.h29;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;
import java.time.OffsetDateTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The jobs, with the app's System.currentTimeMillis() on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.beltevel.h29")
public class MainActivityTest {
    MainActivity activity;

    MainActivity openAt(String time) {
        // Advances by the gap between the target epoch millis and the current uptime, so uptime
        // then equals the target instant; this relies on the target lying ahead of the clock.
        ShadowSystemClock.advanceBy(Duration.ofMillis(OffsetDateTime.parse(time).toInstant().toEpochMilli() - SystemClock.uptimeMillis()));
        return activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void stopClock() {
        // Throws NullPointerException if a test never assigned activity; every test here assigns
        // it, through openAt or through the controller.
        activity.timer.cancel();
    }

    String row() {
        // Fails unless the adapter holds exactly one row, so each caller also checks that only one
        // row is shown.
        assertEquals(1, activity.adapter.getCount());
        return Start.texts(activity.adapter.getView(0, null, activity.listView));
    }

    @Test
    public void opensOnTodaysRow() {
        openAt("2026-12-16T00:00+03:00");
        assertEquals("3272", activity.dayInput.getText().toString());
        assertEquals("textView6=الأربعاء | textView7=2026/12/16 م | textView5=ديسمبر (12) | textView13=1448/07/07 هـ | textView11=رجب (7) | "
                + "textView12= | textView9= | textView8= | textView10= | textView= | textView2= | textView3= | ", row());
    }

    @Test
    public void k15StepsOneDayBack() {
        openAt("2026-12-16T12:00+03:00");
        Start.button(activity, "k15").performClick();
        assertEquals("3271", activity.dayInput.getText().toString());
        assertTrue(row().contains("textView7=2026/12/15 م"));
    }

    @Test
    public void k16StepsOneDayForwardFromTheDayShown() {
        openAt("2026-12-16T12:00+03:00");
        // Steps back first, so the k16 presses are checked against the day shown rather than
        // today: 3271 goes to 3272, then 3273.
        Start.button(activity, "k15").performClick();
        Start.button(activity, "k16").performClick();
        assertEquals("3272", activity.dayInput.getText().toString());
        Start.button(activity, "k16").performClick();
        assertEquals("3273", activity.dayInput.getText().toString());
        assertTrue(row().contains("textView7=2026/12/17 م"));
    }

    @Test
    public void k2ShowsTheToastOfRew1() {
        openAt("2026-12-16T12:00+03:00");
        Start.button(activity, "k2").performClick();
        assertEquals("تقويم هجري وميلادي | ", Start.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void clockShowsTheTimeInUtcPlus3AfterOneSecond() throws InterruptedException {
        openAt("2026-12-16T13:05:07+03:00");
        // Before the first timer tick the label holds only its fixed prefix.
        assertEquals("الساعة", activity.clockView.getText().toString());
        Start.tick();
        // 13:05:07 at UTC+3 reads as hour 1 with the afternoon word, minute 5 and second 7.
        assertEquals("الساعة   1 مساء   و الدقيقة  5  و الثانية  7", activity.clockView.getText().toString());
    }

    @Test
    public void clockStopsWhenTheActivityIsDestroyed() throws InterruptedException {
        // Uses the clock as Robolectric leaves it, since only the label's lack of change matters
        // here.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        controller.destroy();
        Start.tick();
        assertEquals("الساعة", activity.clockView.getText().toString());
    }

    @Test
    public void listIsEmptyWhenNoRowMatches() {
        openAt("2027-05-31T12:00+03:00");
        assertTrue(row().contains("textView7=2027/05/31 م"));
        // An empty filter string leaves zero rows, and stepping forward a day keeps the list
        // empty.
        activity.adapter.filter("");
        assertEquals(0, activity.adapter.getCount());
        Start.button(activity, "k16").performClick();
        assertEquals("3439", activity.dayInput.getText().toString());
        assertEquals(0, activity.adapter.getCount());
    }
}
