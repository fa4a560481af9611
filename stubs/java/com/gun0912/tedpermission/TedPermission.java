/*
 * Stand-in for the TedPermission 2.x facade (com.gun0912.tedpermission.TedPermission), which the
 * served TedPermission 3.3.0 no longer ships. It hands on to the served PermissionBuilder, which
 * does the real permission check through its TedPermissionActivity.
 */
package com.gun0912.tedpermission;

import android.content.Context;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder extends PermissionBuilder<Builder> {

        public void check() {
            checkPermissions();
        }
    }
}
