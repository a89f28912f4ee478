/*
 * Interface extending u3.a_2.e_2 that adds no members of its own.
 */
package signin;

public interface SignInApi extends u3.a_2.e_2 {
}
