/*
 * Sign-in options type with no fields and a shared DEFAULT instance; equality and hashing use
 * constant values instead of instance state.
 */
package signin;

import java.util.Arrays;

import w3.Equality;

public final class SignInOptionsDefault implements u3.a_2.c_2 {
    public static final SignInOptionsDefault DEFAULT = new SignInOptionsDefault();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a SignInOptionsDefault is unequal, before the constant
        // comparisons run.
        if (!(obj instanceof SignInOptionsDefault)) {
            return false;
        }
        return Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array of constants, so every instance hashes to the same
        // value.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
