/*
 * Describes one download request: title, description, source uri, storage path, notification flag
 * and allowed network types, plus a download id.
 */
package com.alnelin.download;

public class DownloadInfo {
    /**
     * -1 means no id has been set through setDownloadId yet.
     */
    long downloadId = -1;
    String title;
    String description;
    String uri;
    String storePath;
    boolean showNotification = false;
    // NETWORK_MOBILE | NETWORK_WIFI | NETWORK_BLUETOOTH
    int allowedNetworkTypes = 7;
    public DownloadInfo(String title, String description, String uri, String storePath, boolean showNotification){
        this.title = title;
        this.description = description;
        this.uri = uri;
        this.storePath = storePath;
        this.showNotification = showNotification;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * storePath is the only descriptive field with a setter, so it alone can be changed after
     * construction through the public API.
     */
    public void setStorePath(String storePath) {
        this.storePath = storePath;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUri() {
        return uri;
    }

    public String getStorePath() {
        return storePath;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getAllowedNetworkTypes() {
        return allowedNetworkTypes;
    }

    /**
     * The network mask is printed under the label mAllowedNetworkTypes, and the download id under
     * "id".
     */
    @Override
    public String toString() {
        return "DownloadInfo{" +
                "id=" + downloadId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", uri='" + uri + '\'' +
                ", storePath='" + storePath + '\'' +
                ", showNotification=" + showNotification +
                ", mAllowedNetworkTypes=" + allowedNetworkTypes +
                '}';
    }
}
