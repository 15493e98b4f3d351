/*
 * Reads class-level annotations from an activity's own runtime class and pushes their values into
 * it: the splash delay and target class through setConfig, and the default page into a private
 * field by reflection. If an annotation is absent, nothing is changed.
 */
package com.zeus.recovery.annotation;

import android.app.Activity;

import com.zeus.recovery.ui.base.BaseFragmentActivity;
import com.zeus.recovery.ui.base.BaseSplashActivity;

import java.lang.reflect.Field;

public class Injector {

    public static void initSplash(BaseSplashActivity bsa) {
        Splash splashAnnotation = bsa.getClass().getAnnotation(Splash.class);
        if (splashAnnotation == null) {
            return;
        }
        Class<? extends Activity> clz = splashAnnotation.clz();
        int delay = splashAnnotation.delay();
        bsa.setConfig(delay, clz);
    }

    public static void initFragmentActivity(BaseFragmentActivity bfa) {
        DefaultPage defaultPageAnno = bfa.getClass().getAnnotation(DefaultPage.class);
        if (defaultPageAnno == null) {
            return;
        }

        try {
            // The field is looked up on BaseFragmentActivity because getDeclaredField does not
            // search superclasses; on either exception the trace is printed and the field keeps
            // its value.
            Field mDefaultPage = BaseFragmentActivity.class.getDeclaredField("mDefaultPage");
            mDefaultPage.setAccessible(true);
            mDefaultPage.set(bfa, defaultPageAnno.value());

        } catch (NoSuchFieldException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

}
