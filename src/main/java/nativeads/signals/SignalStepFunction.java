/*
 * Runs one of eight pipeline steps, chosen by the kind that the constructor's parameter type
 * fixes, with the single untyped source field cast back per case. Kind 0 appends impression
 * signals to a URI list, 1 sends a request parcel over a binder, 2 delegates to a response
 * handler, 3 checks a web view before passing a stored signal on, 4 loads the loader page into a
 * new web view, 5 parses a JSON response into an AdResponseCarrier, 6 exposes a stream as a pipe's
 * read end, and 7 turns a failure into an immediate string result.
 */
package nativeads.signals;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.u1_2;

import client.AdSizeSpec;
import client.FlagRegistry;
import client.PipeWriter;

import ads.render.AdResponseCarrier;
import ads.render.ExecutorHolder;
import ads.render.Executors;
import ads.render.FlagKey;
import ads.render.Futures;
import ads.render.HtmlLoader;
import ads.render.Keys;
import ads.render.LoadListener;
import ads.render.LoadedView;
import ads.render.ParcelCallbackStub;
import ads.render.Parcels;
import ads.render.PendingSignal;
import ads.render.RemoteInterface;
import ads.render.RemoteObject;
import ads.render.RenderException;
import ads.render.RequestParcel;
import ads.render.ResponseException;
import ads.render.ResponseHandler;
import ads.render.ResponseParser;
import ads.render.Scheduler;
import ads.render.SignalException;
import ads.render.SignalFunction;
import ads.render.SignalsProvider;
import ads.render.SignalsRequester;
import ads.render.WebViewHost;
import ads.render.WebViewSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONObject;

public final class SignalStepFunction implements SignalFunction {
    public final Object source;
    public final int kind;

    @Override
    public final PendingSignal apply(Object value) throws RemoteException, SignalException, ResponseException, RenderException, IOException {
        switch (this.kind) {
        case 0:
            NativeAdSignals signals = (NativeAdSignals) this.source;
            ArrayList list = (ArrayList) value;
            // The impression-signals reply is applied to the URI list by UriListNasAppender on the
            // signals executor.
            return Futures.transform(signals.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new UriListNasAppender(signals, list), signals.executor);
        case 1:
            RemoteObject remoteObject = (RemoteInterface) value;
            u1_2 future = new u1_2();
            RequestParcel requestParcel = (RequestParcel) this.source;
            ParcelCallbackStub callbackStub = new ParcelCallbackStub(future);
            Parcel parcel = remoteObject.obtainParcel();
            // The request is written first and then the callback stub wrapping the returned
            // object; parcel contents are read back in write order.
            Parcels.writeParcelable(parcel, requestParcel);
            Parcels.writeInterface(parcel, callbackStub);
            try {
                // Transaction code 2 is sent with flag 1, Binder's FLAG_ONEWAY, so transact does
                // not wait and no reply parcel is used; the result can come back only through the
                // callback stub.
                remoteObject.binder.transact(2, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws, and a RemoteException then
                // escapes apply.
                parcel.recycle();
            }
            return future;
        case 2:
            return ((ResponseHandler) this.source).handle((h1_2) value);
        case 3:
            // The stored pending signal is passed on only when the value and its p() result are
            // non-null; otherwise the step fails with code 1.
            if (((d2_2) value) != null && ((d2_2) value).p() != null) {
                return (PendingSignal) this.source;
            }
            throw new ResponseException(1, "Retrieve video view in html5 ad response failed.");
        case 4:
            HtmlLoader htmlLoader = (HtmlLoader) this.source;
            // A web view is made with the default size and no request or slot, and the
            // LoadListener is set on its settings before loadUrl, so it is in place when loading
            // starts.
            d2_2 webView = htmlLoader.webViewFactory.create(AdSizeSpec.createDefault(), null, null);
            LoadedView loadedView = new LoadedView(webView);
            htmlLoader.attach(webView);
            WebViewHost webViewHost = (WebViewHost) webView;
            WebViewSettings settings = webViewHost.getSettings();
            LoadListener listener = new LoadListener(loadedView);
            ((e2_2) settings).v = listener;
            FlagKey flagKey = Keys.LOADER_URL;
            // The URL is read from the LOADER_URL flag on every call.
            String url = (String) FlagRegistry.instance.flags.get(flagKey);
            webViewHost.webView.loadUrl(url);
            // The same LoadedView is both the listener's target and the returned result.
            return loadedView;
        case 5:
            SignalsProvider signalsProvider = (SignalsProvider) this.source;
            JSONObject response = (JSONObject) value;
            // The JSON is turned back into text and read by c1_2.b through a StringReader, with a
            // parser built from the provider's ad config.
            ResponseParser parser = new ResponseParser(signalsProvider.adConfig);
            String json = response.toString();
            c1_2 parsed = c1_2.b(new StringReader(json));
            return Futures.immediateFuture(new AdResponseCarrier(parser, parsed));
        case 6:
            InputStream inputStream = (InputStream) value;
            // The stream is copied into the write end of a pipe on a background thread.
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            ParcelFileDescriptor readEnd = pipe[0];
            ParcelFileDescriptor writeEnd = pipe[1];
            Scheduler scheduler = Executors.backgroundExecutor;
            ((ExecutorHolder) scheduler).execute(new PipeWriter(inputStream, writeEnd));
            // The read end is returned without waiting for the copy to finish.
            return Futures.immediateFuture(readEnd);
        // Kind 7 replaces the failure with an immediate empty-string result.
        default:
            Exception exc = (Exception) ((Throwable) value);
            return Futures.immediateFuture("");
        }
    }

    /**
     * The parameter type alone chooses kind; e.g. a t3_2 source gives kind 6, the stream-to-pipe
     * step.
     */
    public SignalStepFunction(t3_2 source) {
        this.kind = 6;
        this.source = source;
    }

    public SignalStepFunction(RequestParcel source) {
        this.kind = 1;
        this.source = source;
    }

    public SignalStepFunction(HtmlLoader source) {
        this.kind = 4;
        this.source = source;
    }

    public SignalStepFunction(SignalsProvider source) {
        this.kind = 5;
        this.source = source;
    }

    public SignalStepFunction(ResponseHandler source) {
        this.kind = 2;
        this.source = source;
    }

    public SignalStepFunction(SignalsRequester source) {
        this.kind = 7;
        this.source = source;
    }

    public SignalStepFunction(PendingSignal source) {
        this.kind = 3;
        this.source = source;
    }

    public SignalStepFunction(NativeAdSignals source) {
        this.kind = 0;
        this.source = source;
    }
}
