package com.zensatia.appp.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin that the settings' delete protection turns on, so the app cannot be uninstalled
 * while it is active.
 */
public class DAdminReceiver extends DeviceAdminReceiver {
}
