package com.beltevel.h29;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric hosts the real MainActivity on the real clock, and this prints what the
 * screen shows once the clock has ticked. -Dpress=k15,k16,k2 presses those buttons in turn.
 * Run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tick();
        System.out.println(screen(activity));
        for (String name : System.getProperty("press", "").split(",")) {
            if (name.isEmpty()) continue;
            button(activity, name).performClick();
            System.out.println("pressed " + name + "\n" + screen(activity));
            if (name.equals("k2")) System.out.println("toast: " + texts(ShadowToast.getLatestToast().getView()));
        }
        activity.timer.cancel();
    }

    /** Waits for myTimer's first tick and runs what it posted. */
    static void tick() throws InterruptedException {
        Thread.sleep(1200);
        shadowOf(getMainLooper()).idle();
    }

    /** The button whose android:onClick names the method. */
    static View button(MainActivity activity, String onClick) {
        for (View view : activity.findViewById(android.R.id.content).getTouchables()) {
            if (!view.hasOnClickListeners()) continue;
            Object listener = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnClickListener");
            if (onClick.equals(ReflectionHelpers.getField(listener, "mMethodName"))) return view;
        }
        throw new IllegalArgumentException("no button with android:onClick " + onClick);
    }

    /** The clock label, the day field and each row of the list as getView draws it. */
    static String screen(MainActivity activity) {
        StringBuilder out = new StringBuilder("clock: " + activity.clockView.getText() + "\nday: " + activity.dayInput.getText());
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            out.append("\nrow ").append(i + 1).append(": ").append(texts(activity.adapter.getView(i, null, activity.listView)));
        }
        return out.toString();
    }

    /** Every TextView's text in a view tree, after its id's name. */
    static String texts(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
            return out.toString();
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + "=";
        return view instanceof TextView ? id + ((TextView) view).getText() + " | " : "";
    }
}
