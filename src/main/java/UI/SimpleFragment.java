package UI;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;

import volley.RadixResponseListener;

/**
 * Base fragment of the dialog helpers and of RadixBaseFragment: a dialog fragment that answers
 * the Volley callbacks (nothing by default), gives its SimpleActivity, and keeps the fields of a
 * subclass marked {@link AutoSaveFields}.
 */
public class SimpleFragment extends DialogFragment implements RadixResponseListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FieldSaver.restore(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FieldSaver.save(this, outState);
    }

    public SimpleActivity getSimpleActivity() {
        return (SimpleActivity) getActivity();
    }

    @Override
    public void isQueued(String tag) {
    }

    @Override
    public void isSuccess(String tag, Object response) {
    }

    @Override
    public void isFailure(String tag, String error, VolleyError volleyError) {
    }

    @Override
    public void isNetFailure(String tag) {
    }
}
