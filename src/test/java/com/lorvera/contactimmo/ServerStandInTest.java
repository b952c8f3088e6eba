/*
 * Checks the token rule of ServerStandIn on a server of its own, started on a free port. A route
 * registered with the flag set to true answers 401 with the error "Unauthenticated." when the
 * Authorization header is missing or its token was never issued. It answers 200 when the request
 * carries a bearer token issued by the server's accounts. The private helper only builds the
 * connection, and getResponseCode is what sends it.
 */
package com.lorvera.contactimmo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.ServerStandIn;

/** Rules of the server stand-in that every authenticated job rests on. */
public class ServerStandInTest {

    @Test
    public void authenticatedPathRefusesAMissingOrUnknownToken() throws Exception {
        // Port 0 lets the system pick a free port; url() then gives the base address.
        ServerStandIn server = new ServerStandIn().start(0);
        // The handler echoes request.user, which the server fills from the bearer token on this
        // flagged route.
        server.route("webservices/viewProfile", true, request -> ServerStandIn.ok(request.user));
        JsonObject user = server.accounts.addUser(new JsonObject());
        String token = server.accounts.issueTokens(user).get("access_token").getAsString();
        try {
            // A null authorization means no header is set at all.
            assertEquals(401, post(server, null).getResponseCode());
            HttpURLConnection unknown = post(server, "Bearer nope");
            assertEquals(401, unknown.getResponseCode());
            // HttpURLConnection hands the body of a 4xx reply through getErrorStream, not
            // getInputStream.
            JsonObject body = JsonParser.parseString(new String(unknown.getErrorStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("Unauthenticated.", body.get("error").getAsString());
            assertEquals(200, post(server, "Bearer " + token).getResponseCode());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop();
        }
    }

    private static HttpURLConnection post(ServerStandIn server, String authorization) throws Exception {
        // The request is only sent when the caller reads the response code.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "webservices/viewProfile").openConnection();
        connection.setRequestMethod("POST");
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        return connection;
    }
}
