/*
 * Base activity that tracks from its lifecycle callbacks whether it is stopped, and hands
 * annotated fields to FieldSaver on creation and on state saving. It wraps the support fragment
 * manager. Its start methods all build their Intent with createIntent, which turns alternating key
 * and value arguments into typed extras through putExtras.
 */
package UI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Base activity of the dialog helpers: knows whether it is stopped, shows dialog fragments, and
 * keeps the fields of a subclass marked {@link AutoSaveFields}.
 */
public class SimpleActivity extends AppCompatActivity {
    private boolean activityStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring after super.onCreate means that a subclass which calls super first already
        // sees its saved fields set in the rest of its own onCreate.
        FieldSaver.restore(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityStop = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityStop = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        activityStop = true;
        // The annotated fields go into the same bundle before the framework adds its own state to
        // it.
        FieldSaver.save(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        activityStop = true;
        super.onStop();
    }

    /**
     * True from the moment the state is saved or the activity stops until it starts again; a
     * fragment transaction is then no longer allowed.
     */
    public boolean isActivityStop() {
        return activityStop;
    }

    /**
     * Adds a fragment without a view (e.g. a retained helper) under the tag.
     */
    public void addFragment(Fragment fragment, String tag) {
        // commitAllowingStateLoss lets the change go through even after state has been saved, at
        // the cost that it may be missing after the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(fragment, tag).commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        // The tag defaults to the class's simple name, so a CreateAlbumDialog shown this way is
        // found again with findFragmentByTag("CreateAlbumDialog").
        showDialogFragment(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * Builds an intent for the class with extras given as key, value, key, value...
     */
    public Intent createIntent(Class<?> cls, Object... keyValues) {
        Intent intent = new Intent(this, cls);
        putExtras(intent, keyValues);
        return intent;
    }

    public static void putExtras(Intent intent, Object... keyValues) {
        // Arguments are read in pairs from index 0. With an odd count the last key has no value
        // and is skipped; for example, ("id", 5, "x") puts only id. Keys go through
        // String.valueOf, so a null key becomes "null".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = String.valueOf(keyValues[i]);
            Object value = keyValues[i + 1];
            // A null value still creates the key, as a String extra that reads back as null.
            if (value == null) {
                intent.putExtra(key, (String) null);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                // The cast unboxes the value so that the primitive overload is chosen, and the
                // receiver reads it with getIntExtra rather than as a Serializable.
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (float) (Float) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (double) (Double) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
    }

    public void startActivity(Class<?> cls, Object... keyValues) {
        startActivity(createIntent(cls, keyValues));
    }

    public void startActivityAndClose(Class<?> cls, Object... keyValues) {
        startActivity(createIntent(cls, keyValues));
        finish();
    }

    public void startActivityWithFlagAndClose(Class<?> cls, int flags, Object... keyValues) {
        Intent intent = createIntent(cls, keyValues);
        intent.addFlags(flags);
        startActivity(intent);
        finish();
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Object... keyValues) {
        startActivityForResult(createIntent(cls, keyValues), requestCode);
    }
}
