package UI;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Base activity of the dialog helpers: knows whether it is stopped, shows dialog fragments, and
 * keeps the fields of a subclass marked {@link AutoSaveFields}.
 */
public class SimpleActivity extends AppCompatActivity {
    private boolean activityStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        getSupportFragmentManager().beginTransaction().add(fragment, tag).commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        showDialogFragment(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        dialogFragment.show(getSupportFragmentManager(), tag);
    }
}
