package com.zeus.recovery.annotation;

import com.zeus.recovery.ui.base.BaseFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If an activity contains several fragments, {@link Fragments} annotation will tell the sub class which fragments exists in this activity.
 * <pre>
 *     &#64;Fragments(value={Xxx.class, Yyy.class})
 *     public class SubActivity extends BaseActivity {
 *         ...
 *     }
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Fragments {
    /**
     * Required, with no default. RUNTIME retention lets reflection read this list from the
     * subclass at run time.
     */
    Class<? extends BaseFragment>[] value();
}
