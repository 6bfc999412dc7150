package a2;

import com.android.volley.VolleyError;

/**
 * Short name for VolleyError: carries the error that Volley reported.
 */
public class t_2 extends VolleyError {

    public t_2(VolleyError error) {
        super(error);
    }

    @Override
    public String toString() {
        return getCause().toString();
    }
}
