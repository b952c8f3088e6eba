/*
 * Checks the server's contact endpoints over plain HTTP, with no app involved. One ServerStandIn
 * is started before the class's tests and stopped after them. Each test makes fresh users in the
 * server's account store and takes their access tokens. It then stores contacts through
 * add_contact and reads them back through get_contact or search_contact. The tests check that
 * results are scoped to the token's user, sorted by last name and matched without regard to case.
 * The static post and addContact helpers are also used by HomeTest to seed contacts.
 */
package com.lorvera.contactimmo.home;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.ServerStandIn;

/** Server rules the home screen rests on: contacts and search scoped to the token's user. */
public class HomeServerTest {

    private static ServerStandIn server;

    @BeforeClass
    public static void start() throws IOException {
        // start returns the running server, and the tests keep that instance; url() later gives
        // the base address that request paths are appended to.
        server = new ServerStandIn().start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Posts text parts (name, value, ...) as a multipart form, as the app does, and returns the JSON reply. */
    static JsonObject post(ServerStandIn server, String accessToken, String path, String... parts) throws IOException {
        StringBuilder body = new StringBuilder();
        // Parts are read as name/value pairs, so the index steps by two; an odd count would fail
        // on parts[i + 1]. For example, ("search", "Moreau", "search_type", "Contact") becomes two
        // form fields.
        for (int i = 0; i < parts.length; i += 2) {
            body.append("--part\r\nContent-Disposition: form-data; name=\"").append(parts[i]).append("\"\r\n\r\n")
                    .append(parts[i + 1]).append("\r\n");
        }
        // Closing delimiter; it uses the same boundary word "part" that the Content-Type header
        // declares.
        body.append("--part--\r\n");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The bearer token is what the server uses to pick the user whose contacts are read or
        // written.
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection.getInputStream throws IOException for an error status, so a rejected
        // call fails the test instead of returning JSON.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Stores a contact through add_contact, as the app's add screen does. */
    static void addContact(ServerStandIn server, String accessToken, String firstName, String lastName, String company) throws IOException {
        // Phone, type and status are fixed; only names and company vary, since those are the
        // fields the search tests match on.
        post(server, accessToken, "webservices/add_contact", "first_name", firstName, "last_name", lastName,
                "company_name", company, "phone", "601020304", "type", "Buyer", "contact_status", "Prospect");
    }

    private static String tokenOfNewUser(String firstName) {
        JsonObject user = server.accounts.newUser(firstName, "Agent", "Agence", firstName + "@agence.fr", "600000000", "+33", 2);
        // issueTokens returns a JSON object, and only its access_token is kept for the
        // Authorization header.
        return server.accounts.issueTokens(user).get("access_token").getAsString();
    }

    /**
     * Keeps the server's order from the "data" array, so assertions on the list also check the
     * sort.
     */
    private static List<String> lastNames(JsonObject reply) {
        List<String> names = new ArrayList<>();
        for (JsonElement contact : reply.getAsJsonArray("data")) {
            names.add(contact.getAsJsonObject().get("last_name").getAsString());
        }
        return names;
    }

    @Test
    public void aUserSeesOnlyHisOwnContactsSortedByLastName() throws IOException {
        String mine = tokenOfNewUser("Paul");
        String other = tokenOfNewUser("Luc");
        addContact(server, mine, "Jean", "Moreau", "");
        addContact(server, other, "Anne", "Bernard", "");
        addContact(server, mine, "Lucie", "Durand", "");

        // Moreau was added first, yet Durand comes first, which shows sorting by last name; the
        // other user's contact is absent.
        assertEquals(List.of("Durand", "Moreau"), lastNames(post(server, mine, "webservices/get_contact")));
        assertEquals(List.of("Bernard"), lastNames(post(server, other, "webservices/get_contact")));
        // Searching another user's contact by exact last name still finds nothing, so search is
        // scoped like the list.
        assertEquals(List.of(), lastNames(post(server, other, "webservices/search_contact", "search", "Moreau", "search_type", "Contact")));
    }

    @Test
    public void searchMatchesFirstNameLastNameAndCompanyIgnoringCase() throws IOException {
        String token = tokenOfNewUser("Marc");
        addContact(server, token, "Hélène", "Petit", "Immo Soleil");
        addContact(server, token, "Victor", "Hugo", "Notaires Associés");

        // Lower-case "hélè" matches the capitalised accented first name.
        assertEquals(List.of("Petit"), lastNames(post(server, token, "webservices/search_contact", "search", "hélè", "search_type", "Contact")));
        assertEquals(List.of("Hugo"), lastNames(post(server, token, "webservices/search_contact", "search", "HUG", "search_type", "Contact")));
        // Matches on the company field alone; neither name contains "soleil".
        assertEquals(List.of("Petit"), lastNames(post(server, token, "webservices/search_contact", "search", "soleil", "search_type", "Contact")));
        JsonObject none = post(server, token, "webservices/search_contact", "search", "Dupont", "search_type", "Contact");
        // With no match the reply still has an empty data array and a total of 0, rather than
        // leaving them out.
        assertEquals(new JsonArray(), none.getAsJsonArray("data"));
        assertEquals(0, none.get("total").getAsInt());
    }
}
