// Stand-in for the Adjust SDK (com.adjust.sdk): where an install was attributed to.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
