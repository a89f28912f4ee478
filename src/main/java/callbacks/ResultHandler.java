/*
 * Abstract callback with two hooks: onRequest receives an ApiRequest, onResult an Activity plus
 * ApiResult.
 */
package callbacks;

import android.app.Activity;

import l1.ApiRequest;

import y2.ApiResult;

public abstract class ResultHandler {
    public abstract void onResult(Activity activity, ApiResult apiResult);

    public abstract void onRequest(ApiRequest apiRequest);
}
