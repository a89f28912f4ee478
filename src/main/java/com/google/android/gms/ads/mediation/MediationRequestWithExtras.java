package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationRequestWithExtras extends MediationAdConfiguration {
    
    public MediationRequestWithExtras(final Context context, final String s, final Bundle bundle, final Bundle bundle2, final boolean b, final Location location, final int n, final int n2, final String s2, final adsapi.AdFormat format, final String s3) {
        // The ad format argument is accepted but not passed to the superclass, so it is not kept.
        super(context, s, bundle, bundle2, b, location, n, n2, s2, s3);
    }

}
