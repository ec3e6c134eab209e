/*
 * Callback contract with a reset hook and a hook that receives a ChallengeConfig.
 */
package com.solretix.challenge;

public abstract interface PlayerAdsHost {
    abstract void onReset();
    abstract void onSelect(ChallengeConfig adView);


}
