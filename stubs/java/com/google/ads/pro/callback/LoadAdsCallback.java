// Stand-in for the maker's ads library (load callback): empty hooks the app overrides; written from the app's calls.
package com.google.ads.pro.callback;

/** Parameters are un-annotated on purpose: the app overrides onLoadFailed with both String and String?. */
public class LoadAdsCallback {
    public LoadAdsCallback() {}

    public void onLoadSuccess() {}

    public void onLoadFailed(String message) {}
}
