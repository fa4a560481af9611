package com.zenvitec.buzzad.benefit.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Stand-in for the ad SDK's qualifier (not in this tree) of the feed unit id. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedUnitId {
}
