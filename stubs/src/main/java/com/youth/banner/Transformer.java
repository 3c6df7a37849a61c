package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for banner 1.x's page animations (the served banner is a later, AndroidX one); Default
 * slides the pages plainly.
 */
public class Transformer {

    /**
     * Only Default exists, unlike banner 1.x's many animations.
     */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
