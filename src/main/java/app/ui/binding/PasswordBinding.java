/*
 * Gives typed access to the views of the activity_password layout, whose top view is a
 * FrameLayout. inflate and inflateAttach build the tree and hand that top view to bind. bind looks
 * up 41 IDs one after another in alphabetical order and returns a binding only when all of them
 * resolve. The binding keeps 28 of those views as final fields. The rest, including the ten num
 * TextViews, must exist but are not stored.
 */
package app.ui.binding;

import com.zensatia.appp.R;

// View binding for R.layout.activity_password.

public final class PasswordBinding {

    /**
     * A FrameLayout, as in PatternBinding; the other bindings in this package use RelativeLayout.
     * Code that handles several bindings alike therefore cannot assume one root type.
     */
    public final android.widget.FrameLayout rootView;
    /**
     * bind checks ads_cont first, so when it is among several missing IDs, it is the one reported.
     */
    public final android.widget.RelativeLayout adsCont;
    /**
     * Typed as AdViewContainer. A view under the avc ID that has another class fails its
     * assignment in bind with ClassCastException.
     */
    public final com.zensatia.ads.mediation.AdViewContainer avc;
    /**
     * Kept together with bioExtraStatus. The bio_extra_title view, checked between them in bind,
     * is not stored.
     */
    public final android.widget.RelativeLayout bioExtra;
    public final android.widget.TextView bioExtraStatus;
    /**
     * blockCont, blockDesc and blockStatus come from block_cont, block_desc and block_status,
     * which are checked one after another in that order. block_cont must be a LinearLayout; the
     * other two must be TextViews.
     */
    public final android.widget.LinearLayout blockCont;
    public final android.widget.TextView blockDesc;
    public final android.widget.TextView blockStatus;
    /**
     * Looked up by the ID body, ninth in the chain, right after block_status and before btn_del in
     * alphabetical order.
     */
    public final android.widget.RelativeLayout body;
    /**
     * btnDel and btnEnter are RelativeLayouts, not Buttons. Code using them gets ViewGroup and
     * View methods, and a layout change to another class breaks bind with ClassCastException.
     */
    public final android.widget.RelativeLayout btnDel;
    public final android.widget.RelativeLayout btnEnter;
    /**
     * btnNum0 through btnNum9 map one to one onto btn_num0 through btn_num9, and the digit in each
     * field name equals the digit in its ID. All ten are RelativeLayouts and are checked in
     * ascending order.
     */
    public final android.widget.RelativeLayout btnNum0;
    public final android.widget.RelativeLayout btnNum1;
    public final android.widget.RelativeLayout btnNum2;
    public final android.widget.RelativeLayout btnNum3;
    public final android.widget.RelativeLayout btnNum4;
    public final android.widget.RelativeLayout btnNum5;
    public final android.widget.RelativeLayout btnNum6;
    public final android.widget.RelativeLayout btnNum7;
    public final android.widget.RelativeLayout btnNum8;
    public final android.widget.RelativeLayout btnNum9;
    /**
     * ch0 through ch3 are typed as plain View, so bind accepts any view class under those four
     * IDs. Callers must cast for anything beyond View methods.
     */
    public final android.view.View ch0;
    public final android.view.View ch1;
    public final android.view.View ch2;
    public final android.view.View ch3;
    /**
     * Also a plain View, so any view class under the dummy ID satisfies bind.
     */
    public final android.view.View dummy;
    /**
     * Must be a LinearLayout; a pin_cont view of another class throws ClassCastException during
     * bind.
     */
    public final android.widget.LinearLayout pinCont;
    /**
     * status and title are TextViews looked up near the end of the chain, just before title_cont.
     */
    public final android.widget.TextView status;
    public final android.widget.TextView title;

    /**
     * After rootView, the parameters follow bind's lookup order, 41 views in all. The constructor
     * stores 28 of them. bioExtraTitle, num0 to num9, signatureCont and titleCont are accepted but
     * not kept, so they can be found again only by searching from getRoot().
     */
    public PasswordBinding(android.widget.FrameLayout rootView, android.widget.RelativeLayout adsCont,
            com.zensatia.ads.mediation.AdViewContainer avc, android.widget.RelativeLayout bioExtra,
            android.widget.TextView bioExtraStatus, android.widget.TextView bioExtraTitle,
            android.widget.LinearLayout blockCont, android.widget.TextView blockDesc,
            android.widget.TextView blockStatus, android.widget.RelativeLayout body,
            android.widget.RelativeLayout btnDel, android.widget.RelativeLayout btnEnter,
            android.widget.RelativeLayout btnNum0, android.widget.RelativeLayout btnNum1,
            android.widget.RelativeLayout btnNum2, android.widget.RelativeLayout btnNum3,
            android.widget.RelativeLayout btnNum4, android.widget.RelativeLayout btnNum5,
            android.widget.RelativeLayout btnNum6, android.widget.RelativeLayout btnNum7,
            android.widget.RelativeLayout btnNum8, android.widget.RelativeLayout btnNum9,
            android.view.View ch0, android.view.View ch1, android.view.View ch2, android.view.View ch3,
            android.view.View dummy,
            android.widget.TextView num0, android.widget.TextView num1, android.widget.TextView num2,
            android.widget.TextView num3, android.widget.TextView num4, android.widget.TextView num5,
            android.widget.TextView num6, android.widget.TextView num7, android.widget.TextView num8,
            android.widget.TextView num9, android.widget.LinearLayout pinCont, android.widget.RelativeLayout signatureCont,
            android.widget.TextView status, android.widget.TextView title, android.widget.RelativeLayout titleCont) {
        // No argument is checked here, so non-null fields are guaranteed only for bindings created
        // through bind, not for direct constructor calls.
        this.rootView = rootView;
        this.adsCont = adsCont;
        this.avc = avc;
        this.bioExtra = bioExtra;
        this.bioExtraStatus = bioExtraStatus;
        this.blockCont = blockCont;
        this.blockDesc = blockDesc;
        this.blockStatus = blockStatus;
        this.body = body;
        this.btnDel = btnDel;
        this.btnEnter = btnEnter;
        this.btnNum0 = btnNum0;
        this.btnNum1 = btnNum1;
        this.btnNum2 = btnNum2;
        this.btnNum3 = btnNum3;
        this.btnNum4 = btnNum4;
        this.btnNum5 = btnNum5;
        this.btnNum6 = btnNum6;
        this.btnNum7 = btnNum7;
        this.btnNum8 = btnNum8;
        this.btnNum9 = btnNum9;
        this.ch0 = ch0;
        this.ch1 = ch1;
        this.ch2 = ch2;
        this.ch3 = ch3;
        this.dummy = dummy;
        this.pinCont = pinCont;
        this.status = status;
        this.title = title;
    }

    /**
     * Returns the same FrameLayout that was passed to bind, which inflateAttach also added to root
     * when asked to.
     */
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static PasswordBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root, the layout_ attributes of the top element are ignored. A later addView
        // then gives it the parent's default LayoutParams.
        return inflateAttach(inflater, null, false);
    }

    /**
     * Example: inflateAttach(inflater, container, true) inflates with container's LayoutParams,
     * appends the FrameLayout as container's last child, then binds it. getRoot() then returns
     * that child, not container.
     */
    public static PasswordBinding inflateAttach(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false so that inflate returns the layout's FrameLayout. With
        // true it would return root, and bind would then try to cast that instead.
        android.view.View view = inflater.inflate(R.layout.activity_password, root, false);
        if (attachToRoot) {
            // root must be non-null on this path; a null root together with attachToRoot true
            // throws NullPointerException here.
            root.addView(view);
        }
        // bind receives the inflated top view, never root, so the binding covers only this
        // layout's subtree.
        return bind(view);
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static PasswordBinding bind(android.view.View view) {
        // findViewById checks the view itself and then its descendants, returning the first match.
        // If the layout repeats an ID, the binding holds whichever view is found first.
        int id = R.id.ads_cont;
        android.widget.RelativeLayout adsCont = view.findViewById(id);
        if (adsCont != null) {
            // Each step repeats one pattern: set id, look the view up, and go one level deeper
            // only if it was found. A null anywhere skips all remaining lookups and drops straight
            // to the throw at the end.
            id = R.id.avc;
            com.zensatia.ads.mediation.AdViewContainer avc = view.findViewById(id);
            if (avc != null) {
                id = R.id.bio_extra;
                android.widget.RelativeLayout bioExtra = view.findViewById(id);
                if (bioExtra != null) {
                    id = R.id.bio_extra_status;
                    android.widget.TextView bioExtraStatus = view.findViewById(id);
                    if (bioExtraStatus != null) {
                        // bio_extra_title is required even though the binding does not keep it; if
                        // it is removed from the layout, bind throws.
                        id = R.id.bio_extra_title;
                        android.widget.TextView bioExtraTitle = view.findViewById(id);
                        if (bioExtraTitle != null) {
                            // block_cont must be a LinearLayout, while block_desc and
                            // block_status, checked next, must be TextViews.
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
                                            id = R.id.btn_del;
                                            android.widget.RelativeLayout btnDel = view.findViewById(id);
                                            if (btnDel != null) {
                                                // btn_del and btn_enter come before the digit
                                                // buttons because IDs are visited alphabetically.
                                                id = R.id.btn_enter;
                                                android.widget.RelativeLayout btnEnter = view.findViewById(id);
                                                if (btnEnter != null) {
                                                    // btn_num0 through btn_num9 are checked in ascending
                                                    // order. Example: if btn_num5 is missing, btn_num0
                                                    // to btn_num4 pass, id is set to R.id.btn_num5, the
                                                    // lookup returns null, and the message names
                                                    // btn_num5.
                                                    id = R.id.btn_num0;
                                                    android.widget.RelativeLayout btnNum0 = view.findViewById(id);
                                                    if (btnNum0 != null) {
                                                        id = R.id.btn_num1;
                                                        android.widget.RelativeLayout btnNum1 = view.findViewById(id);
                                                        if (btnNum1 != null) {
                                                            id = R.id.btn_num2;
                                                            android.widget.RelativeLayout btnNum2 = view.findViewById(id);
                                                            if (btnNum2 != null) {
                                                                id = R.id.btn_num3;
                                                                android.widget.RelativeLayout btnNum3 = view.findViewById(id);
                                                                if (btnNum3 != null) {
                                                                    id = R.id.btn_num4;
                                                                    android.widget.RelativeLayout btnNum4 = view.findViewById(id);
                                                                    if (btnNum4 != null) {
                                                                        id = R.id.btn_num5;
                                                                        android.widget.RelativeLayout btnNum5 = view.findViewById(id);
                                                                        if (btnNum5 != null) {
                                                                            id = R.id.btn_num6;
                                                                            android.widget.RelativeLayout btnNum6 = view.findViewById(id);
                                                                            if (btnNum6 != null) {
                                                                                id = R.id.btn_num7;
                                                                                android.widget.RelativeLayout btnNum7 = view.findViewById(id);
                                                                                if (btnNum7 != null) {
                                                                                    id = R.id.btn_num8;
                                                                                    android.widget.RelativeLayout btnNum8 = view.findViewById(id);
                                                                                    if (btnNum8 != null) {
                                                                                        // btn_num9 is the 21st lookup. A null here is
                                                                                        // reported as btn_num9 even if ch0 or later IDs are
                                                                                        // missing as well.
                                                                                        id = R.id.btn_num9;
                                                                                        android.widget.RelativeLayout btnNum9 = view.findViewById(id);
                                                                                        if (btnNum9 != null) {
                                                                                            // ch0 to ch3 are fetched as plain View, so the class
                                                                                            // of these views in the layout can change without
                                                                                            // touching bind.
                                                                                            id = R.id.ch0;
                                                                                            android.view.View ch0 = view.findViewById(id);
                                                                                            if (ch0 != null) {
                                                                                                id = R.id.ch1;
                                                                                                android.view.View ch1 = view.findViewById(id);
                                                                                                if (ch1 != null) {
                                                                                                    id = R.id.ch2;
                                                                                                    android.view.View ch2 = view.findViewById(id);
                                                                                                    if (ch2 != null) {
                                                                                                        id = R.id.ch3;
                                                                                                        android.view.View ch3 = view.findViewById(id);
                                                                                                        if (ch3 != null) {
                                                                                                            // dummy is the 26th of the 41 lookups and, like ch0
                                                                                                            // to ch3, accepts any View.
                                                                                                            id = R.id.dummy;
                                                                                                            android.view.View dummy = view.findViewById(id);
                                                                                                            if (dummy != null) {
                                                                                                                // num0 through num9 must each exist and be a
                                                                                                                // TextView, yet none of them is stored; they are
                                                                                                                // only passed to the constructor.
                                                                                                                id = R.id.num0;
                                                                                                                android.widget.TextView num0 = view.findViewById(id);
                                                                                                                if (num0 != null) {
                                                                                                                    id = R.id.num1;
                                                                                                                    android.widget.TextView num1 = view.findViewById(id);
                                                                                                                    if (num1 != null) {
                                                                                                                        id = R.id.num2;
                                                                                                                        android.widget.TextView num2 = view.findViewById(id);
                                                                                                                        if (num2 != null) {
                                                                                                                            id = R.id.num3;
                                                                                                                            android.widget.TextView num3 = view.findViewById(id);
                                                                                                                            if (num3 != null) {
                                                                                                                                id = R.id.num4;
                                                                                                                                android.widget.TextView num4 = view.findViewById(id);
                                                                                                                                if (num4 != null) {
                                                                                                                                    id = R.id.num5;
                                                                                                                                    android.widget.TextView num5 = view.findViewById(id);
                                                                                                                                    if (num5 != null) {
                                                                                                                                        id = R.id.num6;
                                                                                                                                        android.widget.TextView num6 = view.findViewById(id);
                                                                                                                                        if (num6 != null) {
                                                                                                                                            id = R.id.num7;
                                                                                                                                            android.widget.TextView num7 = view.findViewById(id);
                                                                                                                                            if (num7 != null) {
                                                                                                                                                id = R.id.num8;
                                                                                                                                                android.widget.TextView num8 = view.findViewById(id);
                                                                                                                                                if (num8 != null) {
                                                                                                                                                    id = R.id.num9;
                                                                                                                                                    android.widget.TextView num9 = view.findViewById(id);
                                                                                                                                                    if (num9 != null) {
                                                                                                                                                        // pin_cont is the 37th lookup; reaching it means
                                                                                                                                                        // every digit button and every num text view was
                                                                                                                                                        // found.
                                                                                                                                                        id = R.id.pin_cont;
                                                                                                                                                        android.widget.LinearLayout pinCont = view.findViewById(id);
                                                                                                                                                        if (pinCont != null) {
                                                                                                                                                            // signature_cont must exist and be a RelativeLayout,
                                                                                                                                                            // but it is not stored in the binding.
                                                                                                                                                            id = R.id.signature_cont;
                                                                                                                                                            android.widget.RelativeLayout signatureCont = view.findViewById(id);
                                                                                                                                                            if (signatureCont != null) {
                                                                                                                                                                // status and title, the 39th and 40th lookups, are
                                                                                                                                                                // the only TextViews after the num group that the
                                                                                                                                                                // binding keeps.
                                                                                                                                                                id = R.id.status;
                                                                                                                                                                android.widget.TextView status = view.findViewById(id);
                                                                                                                                                                if (status != null) {
                                                                                                                                                                    id = R.id.title;
                                                                                                                                                                    android.widget.TextView title = view.findViewById(id);
                                                                                                                                                                    if (title != null) {
                                                                                                                                                                        // title_cont is the last check. It is a
                                                                                                                                                                        // RelativeLayout here, while in the pattern layout
                                                                                                                                                                        // title_cont is a LinearLayout, so the same ID has a
                                                                                                                                                                        // different type in each layout.
                                                                                                                                                                        id = R.id.title_cont;
                                                                                                                                                                        android.widget.RelativeLayout titleCont = view.findViewById(id);
                                                                                                                                                                        if (titleCont != null) {
                                                                                                                                                                            // Runs only after all 41 lookups succeed. A top view
                                                                                                                                                                            // that is not a FrameLayout fails here with
                                                                                                                                                                            // ClassCastException, not with the missing-ID
                                                                                                                                                                            // message.
                                                                                                                                                                            android.widget.FrameLayout root = (android.widget.FrameLayout) view;
                                                                                                                                                                            // Arguments must stay in constructor order. Many
                                                                                                                                                                            // neighbours share a type, such as the twelve
                                                                                                                                                                            // RelativeLayouts from btnDel to btnNum9 and the ten
                                                                                                                                                                            // num TextViews, so a swap still compiles but
                                                                                                                                                                            // assigns the wrong views.
                                                                                                                                                                            return new PasswordBinding(root, adsCont, avc, bioExtra, bioExtraStatus, bioExtraTitle,
                                                                                                                                                                                    blockCont, blockDesc, blockStatus, body, btnDel, btnEnter,
                                                                                                                                                                                    btnNum0, btnNum1, btnNum2, btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9,
                                                                                                                                                                                    ch0, ch1, ch2, ch3, dummy,
                                                                                                                                                                                    num0, num1, num2, num3, num4, num5, num6, num7, num8, num9,
                                                                                                                                                                                    pinCont, signatureCont, status, title, titleCont);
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
        // Every failed lookup leaves its nested if and arrives here with id still holding the ID
        // that returned null.
        String missing = view.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so callers never receive a
        // partly filled binding. The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
