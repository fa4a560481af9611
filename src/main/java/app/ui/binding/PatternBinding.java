/*
 * Gives typed access to the views of the activity_pattern layout, whose top view is a FrameLayout
 * and whose tree includes a PatternLockView. inflate and inflateAttach build the tree and pass its
 * top view to bind. bind looks up 15 IDs in alphabetical order and returns a binding only when all
 * of them exist. Twelve of those views are kept as fields; bio_extra_title, signature_cont and
 * title_cont must exist but are not stored.
 */
package app.ui.binding;

import com.zensatia.appp.R;

// View binding for R.layout.activity_pattern.

public final class PatternBinding {

    /**
     * The top view cast in bind, and the object that getRoot returns.
     */
    public final android.widget.FrameLayout rootView;
    public final android.widget.RelativeLayout adsCont;
    /** {@code com.zensatia.ads.mediation.AdViewContainer} — 광고 컨테이너 */
    public final com.zensatia.ads.mediation.AdViewContainer avc;
    public final android.widget.RelativeLayout bioExtra;
    public final android.widget.TextView bioExtraStatus;
    public final android.widget.LinearLayout blockCont;
    public final android.widget.TextView blockDesc;
    public final android.widget.TextView blockStatus;
    public final android.widget.RelativeLayout body;
    public final android.view.View dummy;
    /**
     * Comes from the pattern_lock_view ID, the 11th of 15 lookups. A view of another class under
     * that ID throws ClassCastException in bind.
     */
    public final com.andrognito.patternlockview.PatternLockView patternLockView;
    public final android.widget.TextView status;
    public final android.widget.TextView title;

    /**
     * Takes 15 views after rootView, in bind's lookup order, and keeps 12. No argument is
     * null-checked, so non-null fields are guaranteed only when bind builds the binding.
     */
    public PatternBinding(android.widget.FrameLayout rootView, android.widget.RelativeLayout adsCont,
            com.zensatia.ads.mediation.AdViewContainer avc, android.widget.RelativeLayout bioExtra,
            android.widget.TextView bioExtraStatus, android.widget.TextView bioExtraTitle,
            android.widget.LinearLayout blockCont, android.widget.TextView blockDesc,
            android.widget.TextView blockStatus, android.widget.RelativeLayout body, android.view.View dummy,
            com.andrognito.patternlockview.PatternLockView patternLockView, android.widget.RelativeLayout signatureCont,
            android.widget.TextView status, android.widget.TextView title, android.widget.LinearLayout titleCont) {
        this.rootView = rootView;
        this.adsCont = adsCont;
        this.avc = avc;
        this.bioExtra = bioExtra;
        this.bioExtraStatus = bioExtraStatus;
        this.blockCont = blockCont;
        this.blockDesc = blockDesc;
        this.blockStatus = blockStatus;
        this.body = body;
        this.dummy = dummy;
        this.patternLockView = patternLockView;
        this.status = status;
        this.title = title;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static PatternBinding inflate(android.view.LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    public static PatternBinding inflateAttach(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot stays false so that the FrameLayout itself, not root, comes back for bind
        // to cast; root only shapes its LayoutParams.
        android.view.View view = inflater.inflate(R.layout.activity_pattern, root, false);
        if (attachToRoot) {
            // Requires a non-null root here; otherwise NullPointerException is thrown.
            root.addView(view);
        }
        return bind(view);
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static PatternBinding bind(android.view.View view) {
        // Trace: with every ID present except signature_cont, lookups 1 to 11 succeed, id becomes
        // R.id.signature_cont, and the null result skips the remaining checks. The thrown message
        // then names signature_cont.
        int id = R.id.ads_cont;
        android.widget.RelativeLayout adsCont = view.findViewById(id);
        if (adsCont != null) {
            id = R.id.avc;
            com.zensatia.ads.mediation.AdViewContainer avc = view.findViewById(id);
            if (avc != null) {
                id = R.id.bio_extra;
                android.widget.RelativeLayout bioExtra = view.findViewById(id);
                if (bioExtra != null) {
                    id = R.id.bio_extra_status;
                    android.widget.TextView bioExtraStatus = view.findViewById(id);
                    if (bioExtraStatus != null) {
                        // bio_extra_title must be present and a TextView even though the binding
                        // does not keep it.
                        id = R.id.bio_extra_title;
                        android.widget.TextView bioExtraTitle = view.findViewById(id);
                        if (bioExtraTitle != null) {
                            id = R.id.block_cont;
                            android.widget.LinearLayout blockCont = view.findViewById(id);
                            if (blockCont != null) {
                                id = R.id.block_desc;
                                android.widget.TextView blockDesc = view.findViewById(id);
                                if (blockDesc != null) {
                                    id = R.id.block_status;
                                    android.widget.TextView blockStatus = view.findViewById(id);
                                    if (blockStatus != null) {
                                        id = R.id.body;
                                        android.widget.RelativeLayout body = view.findViewById(id);
                                        if (body != null) {
                                            // dummy is fetched as a plain View, so any view class
                                            // under that ID passes.
                                            id = R.id.dummy;
                                            android.view.View dummy = view.findViewById(id);
                                            if (dummy != null) {
                                                id = R.id.pattern_lock_view;
                                                com.andrognito.patternlockview.PatternLockView patternLockView = view.findViewById(id);
                                                if (patternLockView != null) {
                                                    id = R.id.signature_cont;
                                                    android.widget.RelativeLayout signatureCont = view.findViewById(id);
                                                    if (signatureCont != null) {
                                                        id = R.id.status;
                                                        android.widget.TextView status = view.findViewById(id);
                                                        if (status != null) {
                                                            id = R.id.title;
                                                            android.widget.TextView title = view.findViewById(id);
                                                            if (title != null) {
                                                                // title_cont is a LinearLayout in this layout but a
                                                                // RelativeLayout in activity_password, so the two
                                                                // binds cannot be swapped even though they share
                                                                // IDs.
                                                                id = R.id.title_cont;
                                                                android.widget.LinearLayout titleCont = view.findViewById(id);
                                                                if (titleCont != null) {
                                                                    // Reached only after all 15 lookups succeed. A top
                                                                    // view that is not a FrameLayout fails with
                                                                    // ClassCastException rather than the missing-ID
                                                                    // message.
                                                                    android.widget.FrameLayout root = (android.widget.FrameLayout) view;
                                                                    // Argument order must match the constructor.
                                                                    // Adjacent views of the same type, such as
                                                                    // bioExtraStatus and bioExtraTitle, would be swapped
                                                                    // without any error if reordered.
                                                                    return new PatternBinding(root, adsCont, avc, bioExtra, bioExtraStatus,
                                                                            bioExtraTitle, blockCont, blockDesc, blockStatus, body, dummy,
                                                                            patternLockView, signatureCont, status, title, titleCont);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into the
        // package-qualified name shown in the exception message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
