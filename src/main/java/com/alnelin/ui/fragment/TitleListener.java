package com.alnelin.ui.fragment;

/**
 * Told the title of the page a WebFragment shows.
 */
public interface TitleListener {
    /**
     * Called for each title the WebView reports, possibly several times for one page.
     */
    void onTitleReceived(String title);
}
