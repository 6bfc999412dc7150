package a2;

/**
 * Short names for Volley's Response listeners.
 */
public final class p_2 {

    /** Response.ErrorListener: a is called with the request's error. */
    public interface a_2 {
        void a(t_2 error);
    }

    /** Response.Listener: a is called with the response. */
    public interface b_2 {
        void a(Object response);
    }
}
