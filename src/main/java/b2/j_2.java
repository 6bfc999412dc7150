package b2;

import a2.p_2;
import a2.t_2;

import com.android.volley.toolbox.StringRequest;

/**
 * Short name for StringRequest, reporting to the short-named listeners.
 */
public class j_2 extends StringRequest {

    public j_2(int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new t_2(error)));
    }
}
