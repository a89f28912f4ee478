/*
 * Completion listener that turns a finished Task into one TelemetryEvent and posts it as message
 * 18 to googleApiManager.B, wrapped in a TelemetryPayload with version, batch period and request
 * cap. Reporting stops early when googleApiManager.a() is false, when the global config disables
 * metrics, when googleApiManager.x has no entry for apiKey or its client is not a BaseGmsClient,
 * or when getRateLimitConfig rejects a client that has options.
 */
package app.telemetry;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.internal.BaseGmsClient;

import api.Api;
import api.ApiException;
import common.ConnectionResult;
import metrics.ClientOptions;
import metrics.RateLimitConfig;
import metrics.TelemetryConfig;
import metrics.TelemetryEvent;
import metrics.TelemetrySettings;
import tasks.OnCompleteListener;
import tasks.Task;
import util.ArrayUtils;

public final class TelemetryReporter<T> implements OnCompleteListener<T> {
   public final GoogleApiManager googleApiManager;
   public final int methodKey;
   public final ApiKey<?> apiKey;
   /**
    * A positive startTime enables timing and is sent as the start value; baseStartTime is
    * subtracted from SystemClock.elapsedRealtime() to give the elapsed figure.
    */
   public final long startTime;
   public final long baseStartTime;

   public TelemetryReporter(GoogleApiManager googleApiManager, int methodKey, ApiKey apiKey, long startTime, long baseStartTime) {
      this.googleApiManager = googleApiManager;
      this.methodKey = methodKey;
      this.apiKey = apiKey;
      this.startTime = startTime;
      this.baseStartTime = baseStartTime;
   }

   @Override
   public final void onComplete(Task<T> task) {
      if (!this.googleApiManager.a()) {
         return;
      }

      TelemetryConfig config = TelemetrySettings.getInstance().config;
      // A null config does not stop reporting; fixed defaults are used instead.
      if (config != null && !config.metricsEnabled) {
         return;
      }

      d_2 clientInfo = this.googleApiManager.x.get(this.apiKey);
      if (clientInfo != null) {
         Api.Client client = clientInfo.p;
         if (client instanceof BaseGmsClient) {
            BaseGmsClient gmsClient = (BaseGmsClient) client;
            int statusCode = 0;
            // Every path keeps startTime > 0 as a condition, so a zero start time always turns
            // timing off.
            boolean logTiming = this.startTime > 0L;

            int serviceId = gmsClient.E;
            int version;
            int batchPeriodMillis;
            int maxRequests;
            if (config != null) {
               logTiming &= config.timingsEnabled;
               batchPeriodMillis = config.batchPeriodMillis;
               maxRequests = config.maxRequests;
               version = config.version;
               // For a client with options and g() false, the rate limit replaces the global
               // timing flag and request cap, while version and batch period stay global.
               if (gmsClient.J != null && !gmsClient.g()) {
                  RateLimitConfig rateLimit = getRateLimitConfig(clientInfo, gmsClient, this.methodKey);
                  if (rateLimit == null) {
                     return;
                  }

                  logTiming = rateLimit.timingEnabled && this.startTime > 0L;
                  maxRequests = rateLimit.maxRequests;
               }
            } else {
               // Defaults without a global config: version 0, batchPeriodMillis 5000, maxRequests
               // 100.
               version = 0;
               batchPeriodMillis = 5000;
               maxRequests = 100;
            }

            // Outcome codes as status/error: success gives 0/0, cancel gives 100/-1, an
            // ApiException gives status.p with the connection result's p or -1, and any other
            // failure gives 101/-1.
            int errorCode;
            if (task.isSuccessful()) {
               errorCode = 0;
            } else if (task.isCanceled()) {
               statusCode = 100;
               errorCode = -1;
            } else {
               Exception exception = task.getException();
               if (exception instanceof ApiException) {
                  Status status = ((ApiException) exception).o;
                  statusCode = status.p;
                  ConnectionResult connectionResult = status.s;
                  errorCode = connectionResult == null ? -1 : connectionResult.p;
               } else {
                  statusCode = 101;
                  errorCode = -1;
               }
            }

            int elapsedMillis;
            long startMillis;
            long currentTimeMillis;
            if (logTiming) {
               startMillis = this.startTime;
               currentTimeMillis = System.currentTimeMillis();
               // Example: baseStartTime 1000 and elapsedRealtime 1250 give 250; the int cast wraps
               // if the gap passes Integer.MAX_VALUE ms.
               elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.baseStartTime);
            } else {
               startMillis = 0L;
               currentTimeMillis = 0L;
               elapsedMillis = -1;
            }

            TelemetryEvent event = new TelemetryEvent(this.methodKey, statusCode, errorCode, startMillis, currentTimeMillis, null, null, serviceId, elapsedMillis);
            // Hand the record over to the manager's handler thread.
            Handler handler = this.googleApiManager.B;
            handler.sendMessage(handler.obtainMessage(18, new TelemetryPayload(event, version, batchPeriodMillis, maxRequests)));
         }
      }
   }

   /**
    * Returns null unless the options carry a rate-limit config with metrics enabled, methodKey
    * passes the method lists, and clientInfo.z is below maxRequests.
    */
   public static RateLimitConfig getRateLimitConfig(d_2<?> clientInfo, BaseGmsClient<?> client, int methodKey) {
      ClientOptions options = client.J;
      RateLimitConfig config;
      if (options == null) {
         config = null;
      } else {
         config = options.rateLimitConfig;
      }

      if (config != null && config.metricsEnabled) {
         // An allow list overrides the exclude list; for example, allowedMethods {1, 2} with
         // methodKey 3 returns null.
         int[] allowedMethods = config.allowedMethods;
         if (allowedMethods == null) {
            int[] excludedMethods = config.excludedMethods;
            if (excludedMethods != null && ArrayUtils.contains(excludedMethods, methodKey)) {
               return null;
            }
         } else if (!ArrayUtils.contains(allowedMethods, methodKey)) {
            return null;
         }

         // For example, maxRequests 100 admits z values up to 99.
         if (clientInfo.z < config.maxRequests) {
            return config;
         }
      }
      return null;
   }
}
