// Part of the server stand-in (see ServerStandIn): users, their tokens, and the app settings.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    private final ServerStandIn server;
    /** Users as ModelUserInfo JSON objects, keyed by their id. */
    final Map<Integer, JsonObject> users = new HashMap<>();
    /** access_token and refresh_token values to the id of their user. */
    final Map<String, Integer> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    private int lastUserId = 0;

    Accounts(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/setting_data", false, request -> ServerStandIn.ok(settings()));
        server.route("pages/terms", false, request -> ServerStandIn.page("Conditions d'utilisation",
                "Conditions d'utilisation de ContactImmo."));
        server.route("pages/privacy", false, request -> ServerStandIn.page("Politique de confidentialité",
                "Politique de confidentialité de ContactImmo."));
    }

    /** AllurlPojo: the legal pages the app links to. */
    private JsonObject settings() {
        JsonObject json = new JsonObject();
        json.addProperty("status", true);
        json.addProperty("terms_condition", server.url() + "pages/terms");
        json.addProperty("confidentiality", server.url() + "pages/privacy");
        return json;
    }

    /** A new user's profile (ModelUserInfo keys) with the settings a new account starts with. */
    public JsonObject newUser(String firstName, String lastName, String company, String email, String mobile,
                              String countryCode, int role) {
        JsonObject user = new JsonObject();
        user.addProperty("type", role);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("company_name", company);
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("country_code", countryCode);
        for (String key : new String[]{"address", "image", "profile_pic", "profile_thumb_pic", "reset_link"}) {
            user.addProperty(key, "");
        }
        JsonObject team = new JsonObject();
        team.addProperty("team_id", 0);
        user.add("team", team);
        user.addProperty("activate_import_button", false);
        user.addProperty("notification", true);
        user.addProperty("share_contact", false);
        user.addProperty("remind_by_push_notification", true);
        user.addProperty("time_of_notification", "09:00");
        user.addProperty("total_future_unread_contact", "0");
        user.addProperty("rating", false);
        user.addProperty("is_birthday_remind", true);
        user.addProperty("is_holiday_remind", true);
        user.addProperty("is_remind_prosects", false);
        user.addProperty("is_remind_ambassadors", false);
        user.addProperty("is_remind_favorites", false);
        user.addProperty("callback_frequency_prosects", "1");
        user.addProperty("callback_frequency_ambassadors", "1");
        user.addProperty("callback_frequency_favorites", "1");
        JsonObject added = addUser(user);
        server.contacts.issueFormLink(added);
        return added;
    }

    /** Creates a user from its ModelUserInfo fields and returns it with its new id. */
    public JsonObject addUser(JsonObject fields) {
        JsonObject user = fields.deepCopy();
        user.addProperty("id", ++lastUserId);
        users.put(lastUserId, user);
        return user;
    }

    public List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    /** A fresh ResponseOauthLogin for the user; the user's older tokens stop working. */
    public JsonObject issueTokens(JsonObject user) {
        int id = user.get("id").getAsInt();
        accessTokens.values().removeIf(userId -> userId == id);
        refreshTokens.values().removeIf(userId -> userId == id);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", 31536000);
        tokens.addProperty("access_token", UUID.randomUUID().toString());
        tokens.addProperty("refresh_token", UUID.randomUUID().toString());
        accessTokens.put(tokens.get("access_token").getAsString(), id);
        refreshTokens.put(tokens.get("refresh_token").getAsString(), id);
        return tokens;
    }

    /** The user an "Authorization: Bearer <access_token>" header names, or null. */
    JsonObject userForAuthorization(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Integer id = accessTokens.get(authorization.substring(7).trim());
        return id == null ? null : users.get(id);
    }
}
