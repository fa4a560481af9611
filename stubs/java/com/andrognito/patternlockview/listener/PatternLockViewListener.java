// Stand-in for the pattern-lock widget's listener; the widget (com.andrognito.patternlockview) is
// served by no registry.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    /** A finger went down: a new pattern begins. */
    void onStarted();

    /** A dot was added; the list holds the dots so far. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger lifted with at least one dot: the pattern is complete. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared. */
    void onCleared();
}
