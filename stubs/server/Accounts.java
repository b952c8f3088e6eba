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
    /** The Firebase uid (dudid) a user signs in with, to his id. */
    final Map<String, Integer> dudids = new HashMap<>();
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
        server.route("webservices/checkmail", false, request -> userWithEmail(request.part("email")) != null
                ? ServerStandIn.error(422, ServerStandIn.message(false, "Cette adresse e-mail est déjà utilisée."))
                : ServerStandIn.ok(ServerStandIn.message(true, "")));
        server.route("webservices/register", false, request -> {
            if (userWithEmail(request.part("email")) != null) {
                return ServerStandIn.error(422, ServerStandIn.message(false, "Cette adresse e-mail est déjà utilisée."));
            }
            JsonObject user = newUser(request.part("first_name"), request.part("last_name"), request.part("company_name"),
                    request.part("email"), request.part("mobile"), request.part("country_code"), Integer.parseInt(request.part("role_id")));
            dudids.put(request.part("dudid"), user.get("id").getAsInt());
            return ServerStandIn.ok(ServerStandIn.message(true, "Compte créé."));
        });
        server.route("webservices/social_login", false, request -> {
            Integer id = dudids.get(request.part("dudid"));
            return id == null ? ServerStandIn.error(404, ServerStandIn.message(false, "Utilisateur inconnu."))
                    : ServerStandIn.ok(issueTokens(users.get(id)));
        });
        server.route("oauth/token", false, request -> {
            // Accounts have no password: the app signs in by the Firebase uid (social_login).
            Integer id = refreshTokens.get(request.part("refresh_token"));
            return id == null ? ServerStandIn.error(401, ServerStandIn.message(false, "Identifiants invalides."))
                    : ServerStandIn.ok(issueTokens(users.get(id)));
        });
        server.route("webservices/viewProfile", true, request -> {
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", request.user);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/verifyMobileNumber", true, request -> {
            String mobile = request.parts.containsKey("phone") ? request.part("phone") : request.part("mobile");
            boolean taken = users.values().stream().anyMatch(user -> user != request.user && user.has("mobile")
                    && mobile.equals(user.get("mobile").getAsString()) && request.part("country_code").equals(user.get("country_code").getAsString()));
            if ("is_exist".equals(request.part("type"))) {
                JsonObject reply = ServerStandIn.message(true, taken ? "Ce numéro est déjà utilisé." : "");
                reply.addProperty("is_exits", taken);
                return ServerStandIn.ok(reply);
            }
            if (taken) {
                return ServerStandIn.error(401, ServerStandIn.message(false, "Ce numéro est déjà utilisé."));
            }
            request.user.addProperty("mobile", mobile);
            request.user.addProperty("country_code", request.part("country_code"));
            if (request.parts.containsKey("dudid")) {
                dudids.values().remove(request.user.get("id").getAsInt());
                dudids.put(request.part("dudid"), request.user.get("id").getAsInt());
            }
            return ServerStandIn.ok(ServerStandIn.message(true, "Numéro de téléphone mis à jour."));
        });
    }

    private JsonObject userWithEmail(String email) {
        return users.values().stream().filter(user -> user.has("email") && email.equalsIgnoreCase(user.get("email").getAsString())).findFirst().orElse(null);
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
