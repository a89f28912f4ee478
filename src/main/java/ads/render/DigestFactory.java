/*
 * Builds MessageDigest instances by algorithm name, from the given Provider or, when it is null,
 * from the default provider lookup.
 */
package ads.render;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class DigestFactory implements EngineFactory {

  public DigestFactory(int variant) {
    // Do nothing
  }

  /** Creates a new instance of {@link MessageDigest}. */
  @Override
  public Object createDigest(String algorithm, Provider provider)
      throws NoSuchAlgorithmException {
    // Either call throws NoSuchAlgorithmException when the algorithm is not available.
    return provider == null
        ? MessageDigest.getInstance(algorithm)
        : MessageDigest.getInstance(algorithm, provider);
  }
}
