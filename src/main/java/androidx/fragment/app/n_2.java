package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Short name for Fragment: each lifecycle callback is routed to the short name that the screens
 * override.
 */
public class n_2 extends Fragment {

    /** onCreate. */
    public void H(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView. */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onViewCreated. */
    public void S(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** onSaveInstanceState. */
    public void P(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /** setHasOptionsMenu. */
    public void l0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** getActivity. */
    public FragmentActivity g() {
        return getActivity();
    }

    /** getContext. */
    public Context j() {
        return getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        H(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        S(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        P(outState);
    }
}
