/*
 * Scales dp to pixels by system density: 10 dp at density 2 gives 20.
 */
package com.jalretec.huabai.ui.utile;

import android.content.res.Resources;

public class Utile {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
