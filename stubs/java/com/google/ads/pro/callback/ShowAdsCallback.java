// Stand-in for the maker's ads library (show callback): empty hooks the app overrides; written from the app's calls.
package com.google.ads.pro.callback;

/** Parameters are un-annotated on purpose: the app overrides onShowFailed with both String and String?. */
public class ShowAdsCallback {
    public ShowAdsCallback() {}

    public void onAdClosed() {}

    public void onShowFailed(String message) {}
}
