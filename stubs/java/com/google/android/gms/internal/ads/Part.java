// Helper of the Google ad-SDK stand-ins here (no Google type): an ad part that keeps, in order, what it was made from.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

public class Part {
    public final List<Object> in;

    public Part(Object... in) { this.in = Arrays.asList(in); }
}
