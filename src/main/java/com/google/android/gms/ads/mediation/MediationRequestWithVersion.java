/*
 * Mediation ad configuration built from the usual request fields plus render options. The
 * ParametersAreNonnullByDefault annotation marks every constructor parameter as non-null unless
 * annotated otherwise.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.render.RenderOptions;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationRequestWithVersion extends MediationAdConfiguration {
    
    /**
     * Passes context through maxAdContentRating, then watermark, to MediationAdConfiguration in
     * that order. renderOptions is not among the values passed on.
     */
    public MediationRequestWithVersion(final Context context, final String bidResponse, Bundle serverParameters, final Bundle mediationExtras, final boolean isTestRequest, final Location location, final int taggedForChildDirectedTreatment, final int taggedForUnderAgeTreatment, final String maxAdContentRating, final String watermark, final RenderOptions renderOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }

}
