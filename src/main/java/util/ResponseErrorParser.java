/*
 * parse builds one log line from the status code, the reason message and the error body text. One
 * OkHttpClient is created when the class loads and is shared by every caller of getHttpClient.
 */
package util;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Describes a response without a usable body for the error log, and holds the shared HTTP client.
 */
public final class ResponseErrorParser {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private ResponseErrorParser() {
    }

    /**
     * Never null. The error body, absent for an empty 2xx, can be read only once.
     */
    public static String parse(Response<?> response) {
        String body = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                body = errorBody.string();
            } catch (IOException e) {
                // A failed read puts the exception message in the body slot, so parse still
                // returns a line.
                body = e.getMessage();
            }
        }
        return "code: " + response.code() + ", message: " + response.message() + ", body: " + body;
    }

    public static OkHttpClient getHttpClient() {
        return CLIENT;
    }
}
