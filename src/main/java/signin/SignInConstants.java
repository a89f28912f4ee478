/*
 * Exposes CLIENT_BUILDER, a SignInClientBuilder typed to p4.a_2 and SignInOptionsDefault options.
 */
package signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final u3.a_2.a_3<p4.a_2, SignInOptionsDefault> CLIENT_BUILDER = new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
