package com.zenvitec.dagger.base.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Stand-in for the SDK's qualifier (not in this tree) of the app id. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppId {
}
