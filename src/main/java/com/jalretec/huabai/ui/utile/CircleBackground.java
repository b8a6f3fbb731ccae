/*
 * Builds rounded-rectangle `GradientDrawable` backgrounds from a color string and a corner radius
 * in dp, either filled or outlined, through one shared instance that is created on first request
 * and reused afterwards.
 */
package com.jalretec.huabai.ui.utile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CircleBackground {
    private static CircleBackground mInstance;

    public static CircleBackground getInstance(){

        if (mInstance==null){
            mInstance=new CircleBackground();
        }
        return mInstance;
    }
    /**
     * `color` must be a string `Color.parseColor` accepts, such as "#RRGGBB", or it throws
     * `IllegalArgumentException`.
     */
    public GradientDrawable setSolidBack(String color,float radius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(Utile.dpToPx(radius));
        return  gradientDrawable;
    }
    public GradientDrawable setStrokeBack(String color,float radius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置圆角半径
        gradientDrawable.setCornerRadius(Utile.dpToPx(radius));

        // The stroke width of 4 is in pixels and is not converted from dp like the radius. No fill
        // is set, so only the outline is drawn.
        gradientDrawable.setStroke(4, Color.parseColor(color));
        return  gradientDrawable;
    }
}
