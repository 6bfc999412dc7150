/*
 * Shows the privacy policy bundled as an HTML asset in a WebView, loading the page once the view
 * exists.
 */
package app.skins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.balabalacyou.invictorskins.R;

public class PolicyFragment extends Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webpri);
        webView.loadUrl("file:///android_asset/privacy_policy.html");


    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }
}
