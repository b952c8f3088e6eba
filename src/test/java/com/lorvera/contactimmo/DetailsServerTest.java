/*
 * Exercises the contact details web endpoints over plain HTTP against a ServerStandIn created
 * fresh for each test. Every test starts with one user who owns one contact with no details, and
 * stop shuts the server after each test, so no stored data carries from one test to the next. The
 * post helper builds the multipart body by hand, sends it with a bearer token, keeps the HTTP
 * status in code and parses the JSON reply from whichever stream carries it.
 */
package com.lorvera.contactimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import server.ServerStandIn;

/** Rules of the contact details endpoints: a user's contacts only, removed modules lose their data, feast days. */
public class DetailsServerTest {

    private ServerStandIn server;
    private String contactId;
    /**
     * Status of the most recent post call; each call overwrites it, so a test reads it right after
     * the call it checks.
     */
    private int code;

    @Before
    public void start() throws Exception {
        server = new ServerStandIn().start(0);
        JsonObject owner = server.accounts.newUser("Claire", "Martin", "", "claire@agence.fr", "6", "+33", 2);
        // The id is kept so every test can address this contact; an empty field map is passed, so
        // the contact starts without notes or other details.
        contactId = server.contacts.add(owner, new HashMap<>()).get("id").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anotherUsersContactIsNotFound() throws Exception {
        String other = token(server.accounts.newUser("Luc", "Roy", "", "luc@agence.fr", "7", "+33", 2));
        // A second user's token is used, so reading and saving the first user's contact are both
        // expected to fail with 400 rather than return or change data.
        post(other, "getContactInformation", "contact_id", contactId);
        assertEquals(400, code);
        post(other, "save_contact_information", "contact_id", contactId, "module_type", "NOTES", "notes", "x");
        assertEquals(400, code);
    }

    @Test
    public void removedModuleLosesItsData() throws Exception {
        String owner = token(server.accounts.users().get(0));
        post(owner, "save_contact_information", "contact_id", contactId, "module_type", "NOTES", "notes", "Rappeler");
        // Notes are saved first, then the module with id 2 is removed and added back; the reply
        // must no longer hold the notes while that module reads as added again.
        post(owner, "deleteModule", "contact_id", contactId, "module_id", "2");
        post(owner, "addModuleInContact", "contact_id", contactId, "module_id", "2");
        JsonObject data = post(owner, "getContactInformation", "contact_id", contactId).getAsJsonObject("data");
        assertFalse(data.has("notes"));
        assertTrue(data.getAsJsonArray("module_list").get(1).getAsJsonObject().get("is_added").getAsBoolean());
    }

    @Test
    public void feastDayIsFoundWhateverAccentsAndCase() throws Exception {
        String owner = token(server.accounts.users().get(0));
        // The search text has spaces around it, upper case and accents, yet it must still match;
        // an unknown name gives data with no feast_date field.
        assertEquals("2020-08-18", post(owner, "searchFeastDateByName", "search", " HÉLÈNE ")
                .getAsJsonObject("data").get("feast_date").getAsString());
        assertFalse(post(owner, "searchFeastDateByName", "search", "Kevin").getAsJsonObject("data").has("feast_date"));
    }

    private String token(JsonObject user) {
        return server.accounts.issueTokens(user).get("access_token").getAsString();
    }

    /** Posts the parts (name, value, …) as the app does and returns the JSON reply. */
    private JsonObject post(String token, String path, String... parts) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "webservices/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        StringBuilder body = new StringBuilder();
        // Parts alternate name and value, so an odd count would read past the end; each pair
        // becomes one form-data section opened by the boundary b.
        for (int i = 0; i < parts.length; i += 2) {
            body.append("--b\r\nContent-Disposition: form-data; name=\"").append(parts[i]).append("\"\r\n\r\n")
                    .append(parts[i + 1]).append("\r\n");
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.append("--b--\r\n").toString().getBytes(StandardCharsets.UTF_8));
        }
        code = connection.getResponseCode();
        // getInputStream throws for statuses of 400 and above, so error replies are read from
        // getErrorStream; both kinds are expected to carry a JSON object.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
