package com.alnelin.ui;

import com.alnelin.townlife.R;

/**
 * Strings of the UI library, resolved to the app's generated resource ids.
 */
public final class StringResources {
    /**
     * Each constant equals the app's R.string id with the same name.
     */
    public static final int error_network_error = R.string.error_network_error;
    /** format: code, sub code */
    public static final int error_unkonw_fail = R.string.error_unkonw_fail;
}
