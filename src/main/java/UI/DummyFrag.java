/*
 * A fragment that passes its attach and detach events on to a listener, so other code can follow
 * when it joins or leaves an activity.
 */
package UI;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DummyFrag extends Fragment
{
    public interface DummyFragLC
    {
        void onAttach(Activity activity);

        void onDetach();
    }

    DummyFragLC listener;

    public DummyFrag(DummyFragLC listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The listener may be null, in which case the events are not passed on.
        if (listener != null)
        {
            listener.onAttach(activity);

        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        if (listener != null)
        {
            listener.onDetach();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A retained instance survives activity re-creation and keeps its listener field, while
        // onAttach and onDetach still fire for each activity.
        setRetainInstance(true);
    }
}
