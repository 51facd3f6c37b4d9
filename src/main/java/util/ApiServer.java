/*
 * Only the scheme, host and port are replaced; the base URL's path stays. Example: a base URL with
 * path api/ keeps api/. A malformed property value makes HttpUrl.get throw.
 */
package util;

import okhttp3.HttpUrl;

/**
 * The API base URLs: when the system property salesplus.server is set (for example
 * http://127.0.0.1:8080/), it replaces their scheme, host and port; unset, they stand as given.
 */
public final class ApiServer {

    private ApiServer() {
    }

    public static String url(String baseUrl) {
        String server = System.getProperty("salesplus.server");
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
