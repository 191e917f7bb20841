/*
 * Plain data holder for one share target, built either from raw values or from a ShareChannel.
 */
package com.valmetro.core.share.view;

public class ShareItem {

    public ShareChannel info;
    public int iconResId;
    public int shareType;
    /**
     * Stays true for the raw-value constructor. The two channel-based constructors copy the
     * channel's flag instead.
     */
    public boolean enabled = true;
    public String label;
    

    public ShareItem(int resId, int shareType, String label) {
        this.iconResId = resId;
        this.shareType = shareType;
        this.label = label;
    }
    
    public ShareItem(ShareChannel ci) {
    	this.iconResId = ci.getResId();
    	// The type reuses the channel's resource id, so type and icon share one value here.
    	this.shareType = ci.getResId();
    	this.label = ci.getName();
    	this.info = ci;
    	
    	enabled = ci.isEnabled();
    }

    public ShareItem(int resId, String label,ShareChannel ci) {
        this.iconResId = resId;
        this.shareType = resId;
        this.label = label;
        this.info = ci;
        
        enabled = ci.isEnabled();
    }

}
