/*
 * Callback contract with one method that receives an adsapi.AdResult once an ad has loaded; its
 * parameters are non-null by default.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {

    void onAdLoaded(adsapi.AdResult ad);
    
}
