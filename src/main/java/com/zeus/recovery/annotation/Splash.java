/*
 * Runtime-visible class annotation whose delay and activity class Injector.initSplash passes to
 * setConfig.
 */
package com.zeus.recovery.annotation;

import android.app.Activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Splash {
    int delay();
    Class<? extends Activity> clz();
}
