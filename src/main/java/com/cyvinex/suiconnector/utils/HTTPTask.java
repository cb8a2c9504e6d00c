/*
 * Performs one HTTP request when called, for example through an executor. The one-argument
 * constructor makes a GET, and the two-argument one a POST with a JSON body. startRequest opens
 * the connection, setupConnection applies the method and cache settings before connect, and
 * getResponseAsString writes the body and reads the reply. The urlConnection field carries the
 * connection between these steps. Failures are logged and a string is still returned, never an
 * exception.
 */
package com.cyvinex.suiconnector.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.concurrent.Callable;

@SuppressWarnings("unused")
public class HTTPTask implements Callable< String > {
    private final String url;
    private String jsonBody;
    private String method = "GET";

    private HttpURLConnection urlConnection;

    public HTTPTask(String url) {
        this.url = url;
    }

    public HTTPTask(String url, String json) {
        this.url = url;
        this.jsonBody = json;
        this.method = "POST";
    }

    /**
     * Must run after connect. The body is written before reading because output can't be written
     * once the input stream is opened. Lines are joined without their line breaks, so a reply of
     * "a\nb" comes back as "ab".
     */
    private String getResponseAsString() throws IOException {
        StringBuilder builder = new StringBuilder();

        // Data will only be written for POST requests
        if (this.method.equals("POST")) {
            if (!TextUtils.isEmpty(this.jsonBody)) {
                // Wrap output writer in try-with-resources statement for auto-closing
                try (OutputStreamWriter outputWriter = new OutputStreamWriter(urlConnection.getOutputStream())) {
                    outputWriter.write(this.jsonBody);
                }
            }
        }

        // Wrap buffered reader in try-with-resources statement for auto-closing
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        }

        return builder.toString();
    }

    private void setupConnection() throws ProtocolException {
        this.urlConnection.setRequestMethod(this.method);
        this.urlConnection.setUseCaches(false);

        // setDoOutput must be set before getOutputStream can be used for the POST body.
        if (this.method.equals("POST")) {
            this.urlConnection.setDoOutput(true);
        }

        this.urlConnection.setDefaultUseCaches(false);
    }

    private String startRequest() {
        int responseCode;
        String response = "";

        try {
            URL urlServer = new URL(this.url);
            this.urlConnection = (HttpURLConnection) urlServer.openConnection();
            this.urlConnection.setRequestProperty("Connection", "Keep-Alive");
            this.urlConnection.setRequestProperty("Content-Type", "application/json; utf-8");
            setupConnection();

            this.urlConnection.connect();

            response = getResponseAsString();
            responseCode = this.urlConnection.getResponseCode();

            // Codes 200 to 204 count as success, so 204 returns the body read, while 206 or a
            // redirect status returns an empty string.
            if (responseCode >= HttpURLConnection.HTTP_OK && responseCode <= HttpURLConnection.HTTP_NO_CONTENT) {
                return response;
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e(Logger.TAG, e.getMessage());
        } finally {
            if (this.urlConnection != null) {
                this.urlConnection.disconnect();
            }
        }

        // Reached only after an exception; the result is empty unless the body had already been
        // read.
        return response;
    }

    @Override
    public String call() {
        return startRequest();
    }
}
