/*
 * Adds nothing to the banner library's Banner beyond the code and XML constructors, the second
 * being the one layout inflation calls.
 */
package com.pelsafen.witelectric.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home banner.
 */
public class CustomBanner extends Banner {

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
