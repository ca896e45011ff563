package UI;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity or fragment whose own fields are kept across recreation: SimpleActivity and
 * SimpleFragment write every non-static, non-transient field that a Bundle can hold into the saved
 * state and read them back when the screen is created again.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoSaveFields {
}
