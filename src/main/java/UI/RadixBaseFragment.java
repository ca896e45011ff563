package UI;

/**
 * Base fragment whose Volley calls (volley.ApiUtils) are bound again after the fragment is
 * recreated.
 */
public class RadixBaseFragment extends SimpleFragment {
}
