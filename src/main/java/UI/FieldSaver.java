/*
 * Copies the declared fields of a class marked AutoSaveFields into a Bundle and back by
 * reflection. save and restore build the same key, "autosave:" plus the field name, and use the
 * same savable test, so restore reads exactly the keys that save wrote.
 */
package UI;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Saves and restores the fields of a class marked {@link AutoSaveFields}.
 */
class FieldSaver {

    static void save(Object owner, Bundle outState) {
        if (outState == null || !owner.getClass().isAnnotationPresent(AutoSaveFields.class)) {
            return;
        }
        // getDeclaredFields gives only the runtime class's own fields, so fields declared in a
        // superclass are not kept.
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (!savable(field)) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(owner);
                String key = "autosave:" + field.getName();
                // Parcelable is tried first. A null value matches neither branch and writes no
                // key, so restore leaves that field at its constructed value.
                if (value instanceof Parcelable) {
                    outState.putParcelable(key, (Parcelable) value);
                } else if (value instanceof Serializable) {
                    outState.putSerializable(key, (Serializable) value);
                }
            } catch (IllegalAccessException | RuntimeException e) {
                // A failure on one field is printed, and the loop goes on with the next field.
                e.printStackTrace();
            }
        }
    }

    static void restore(Object owner, Bundle savedState) {
        if (savedState == null || !owner.getClass().isAnnotationPresent(AutoSaveFields.class)) {
            return;
        }
        for (Field field : owner.getClass().getDeclaredFields()) {
            String key = "autosave:" + field.getName();
            if (!savable(field) || !savedState.containsKey(key)) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(owner, savedState.get(key));
            } catch (IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Boxed primitives pass as Serializable. A field typed as an interface such as List fails the
     * type test even when its value is serializable.
     */
    private static boolean savable(Field field) {
        int mod = field.getModifiers();
        return !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()
                && (field.getType().isPrimitive() || Serializable.class.isAssignableFrom(field.getType())
                || Parcelable.class.isAssignableFrom(field.getType()));
    }
}
