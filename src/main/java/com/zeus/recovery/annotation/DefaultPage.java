package com.zeus.recovery.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity that contains fragments with its default page.
 * e.g.
 * <pre>
 *     &#64;DefaultPage(R.id.xxx)
 *     public class XXActivity extends BaseFragmentActivity {
 *
 *     }
 * </pre>
 * The value is the default page. The mDefaultPage in the activity is set to it by {@link Injector}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefaultPage {
    /**
     * Defaults to zero. Injector copies any present value into mDefaultPage, zero included, so
     * zero also overwrites the field.
     */
    int value() default 0;
}
