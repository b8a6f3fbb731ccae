/*
 * print walks the view tree depth first from the decor view, so texts come out in layout order,
 * and a hidden view's whole subtree is skipped.
 */
package com.jalretec.huabai;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.ui.activity.MainActivity;

import org.junit.Test;

/**
 * The start command's host: runs MainActivity in Robolectric against the server stand-in and
 * prints the texts that its first screen shows.
 */
public class AppHost extends StubbedApp {
    @Test
    public void start() {
        System.out.println("Server stand-in at " + server.url());
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.recycle);
        // Grid rows arrive after an asynchronous load, so printing earlier could miss them.
        waitFor(() -> grid.getChildCount() > 0);
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is INVISIBLE or GONE stops the walk for its children too, since they are not
        // shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
