// Stand-in for the pattern-lock widget's converter, under the name its callers use (f.e.a.f.a);
// the widget (com.andrognito.patternlockview) is served by no registry.
package f.e.a.f;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class a {
    /** The pattern as text: each dot's index (row * dot count + column), in drawing order. */
    public static String a(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            text.append(dot.getRow() * view.getDotCount() + dot.getColumn());
        }
        return text.toString();
    }
}
