/*
 * Runs under the xhdpi qualifier, where density is 2, so every dp value doubles: a 10 dp radius
 * becomes 20 px, 25 becomes 50, and the stroke measures 4 px.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.jalretec.huabai.ui.utile.CircleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CircleBackgroundTest {
    @Test
    public void solidAndStrokedBackgroundsAreRoundedInDp() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Asserting the density first makes a wrong qualifier fail here rather than in the radius
        // checks.
        assertEquals(2, density, 0);
        GradientDrawable solid = CircleBackground.getInstance().setSolidBack("#AA9079", 10);
        assertEquals(Color.parseColor("#AA9079"), solid.getColor().getDefaultColor());
        assertEquals(20, solid.getCornerRadius(), 0);

        GradientDrawable stroked = CircleBackground.getInstance().setStrokeBack("#333333", 25);
        assertEquals(50, stroked.getCornerRadius(), 0);
        assertEquals(4, shadowOf(stroked).getStrokeWidth());
        assertEquals(Color.parseColor("#333333"), shadowOf(stroked).getStrokeColor());

        // Without the leading '#' the call throws IllegalArgumentException, as Color.parseColor
        // does for a string it cannot read as a color.
        assertThrows(IllegalArgumentException.class, () -> CircleBackground.getInstance().setSolidBack("AA9079", 10));
    }
}
