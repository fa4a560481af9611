// Stand-in for the pattern-lock widget's listener, under the name its callers use (f.e.a.e.a);
// the widget (com.andrognito.patternlockview) is served by no registry.
package f.e.a.e;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface a {
    /** A finger went down: a new pattern begins. */
    void onStarted();

    /** A dot was added; the list holds the dots so far. */
    void g(List<PatternLockView.Dot> progressPattern);

    /** The finger lifted with at least one dot: the pattern is complete. */
    void f(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared. */
    void i();
}
