package com.zensatia.ads.sdk.common.type;

/**
 * Stand-in for the native ad SDK's asset kinds.
 */
public enum AssetType {
    TITLE, CTA, DESC, MAIN_IMAGE, ICON_IMAGE, SPONSORED
}
