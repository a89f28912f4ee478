/*
 * Holds a request and its c1_2 response together in final fields.
 */
package ads.render;

public final class RequestResponse {
    public final RequestInfo request;
    public final com.google.android.gms.internal.ads.c1_2 response;

    public RequestResponse(RequestInfo request, com.google.android.gms.internal.ads.c1_2 response) {
        this.request = request;
        this.response = response;
    }
}
