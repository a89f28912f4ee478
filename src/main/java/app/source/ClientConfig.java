/*
 * Configuration type offering a nine-argument and a five-argument constructor; username and
 * baseUrl swap positions between the two.
 */
package app.source;

public class ClientConfig {
    public ClientConfig(String username, String baseUrl, String token, String query, String language, String tags, boolean tagsMatchMode, int limit, int totalFetch) {
    }

    public ClientConfig(String baseUrl, String username, String token, String matchMode, boolean enabled) {
    }
}
