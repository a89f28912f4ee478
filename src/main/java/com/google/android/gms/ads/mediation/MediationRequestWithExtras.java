/*
 * Mediation ad configuration built from the usual request fields plus an ad format. The
 * ParametersAreNonnullByDefault annotation marks every constructor parameter as non-null unless
 * annotated otherwise.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationRequestWithExtras extends MediationAdConfiguration {
    
    /**
     * Passes context through maxAdContentRating, then watermark, to MediationAdConfiguration in
     * that order. The format argument is not among the values passed on.
     */
    public MediationRequestWithExtras(final Context context, final String bidResponse, final Bundle serverParameters, final Bundle mediationExtras, final boolean isTestRequest, final Location location, final int taggedForChildDirectedTreatment, final int taggedForUnderAgeTreatment, final String maxAdContentRating, final adsapi.AdFormat format, final String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }

}
