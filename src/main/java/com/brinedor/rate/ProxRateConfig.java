package com.brinedor.rate;

import android.graphics.drawable.Drawable;

/**
 * What RateDialog shows and whom it tells; texts and icons left null keep the layout's own, and no
 * listener means nobody is told of "later", the rating or the closing of the thanks dialog.
 */
public class ProxRateConfig {
    public interface RatingDialogListener {
        void onLaterButtonClicked();

        void onSubmitButtonClicked(int rate, String comment);

        void onDone();
    }

    private String title;
    private String description;
    private String commentHint;
    private Drawable foregroundIcon;
    private Drawable backgroundIcon;
    private boolean canceledOnTouchOutside;
    private RatingDialogListener listener;

    public String getTitle() { return title; }


    public String getDescription() { return description; }


    public String getCommentHint() { return commentHint; }


    public Drawable getForegroundIcon() { return foregroundIcon; }


    public Drawable getBackgroundIcon() { return backgroundIcon; }


    public boolean isCanceledOnTouchOutside() { return canceledOnTouchOutside; }


    public RatingDialogListener getListener() { return listener; }

}
