package androidx.fragment.app;

/**
 * Short name for FragmentActivity.
 */
public class o_2 extends FragmentActivity {
}
