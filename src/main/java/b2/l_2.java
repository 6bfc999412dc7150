package b2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Short name for a Volley request queue: a(Context) makes one, a(request) adds to it.
 */
public final class l_2 {
    public final RequestQueue queue;

    private l_2(RequestQueue queue) {
        this.queue = queue;
    }

    public static l_2 a(Context context) {
        return new l_2(Volley.newRequestQueue(context));
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
