/*
 * Prints the launcher activity's title, then the text of every button in its window, each wrapped
 * in square brackets. start gets the launch intent from the package manager, builds and sets up
 * the activity that intent names, and passes the window's decor view to print, which walks the
 * view tree depth first in child order.
 */
package com.garterix.reetexamapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: Robolectric is the Android host here. It starts the app's launcher activity and prints its screen.
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garterix.reetexamapp");
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so
        // this line then throws a NullPointerException.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println(activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only buttons are printed; other leaf views such as plain text views print nothing, and
        // groups are searched through their children.
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
