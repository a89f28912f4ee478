package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.render.RenderOptions;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationRequestWithVersion extends MediationAdConfiguration {
    
    public MediationRequestWithVersion(final Context context, final String s, Bundle bundle, final Bundle bundle2, final boolean b, final Location l, final int n, final int n2, final String s2, final String s3, final RenderOptions renderOptions) {
        // The render options argument is accepted but not forwarded, so only the shared
        // configuration fields are stored.
        super(context, s, bundle, bundle2, b, l, n, n2, s2, s3);
    }

}
