package android.support.v4.app;

/**
 * Stand-in for the support library's fragment (not served here): the framework's Fragment.
 */
public class Fragment extends android.app.Fragment {
}
