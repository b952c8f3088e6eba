// Part of the server stand-in (see ServerStandIn): each user's quick replies (SMS and e-mail).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuickReplies {

    private final ServerStandIn server;
    /** Quick replies as MessageResponseListModule items plus user_id and is_email, keyed by id. */
    final Map<Integer, JsonObject> replies = new LinkedHashMap<>();
    private int lastId = 0;

    QuickReplies(ServerStandIn server) {
        this.server = server;
    }

    void register() {
    }

    /** The user's SMS (isEmail false) or e-mail replies; a user starts with one default of each. */
    public List<JsonObject> of(JsonObject user, boolean isEmail) {
        int userId = user.get("id").getAsInt();
        if (replies.values().stream().noneMatch(reply -> reply.get("user_id").getAsInt() == userId)) {
            add(userId, false, "Bonjour", "Bonjour [contact_firstname], c'est [user_firstname] de [user_company].", "", true);
            add(userId, true, "Suivi", "Bonjour [contact_firstname],\nJe reviens vers vous au sujet de votre projet.\n[user_firstname] [user_name]", "Votre projet immobilier", true);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reply : replies.values()) {
            if (reply.get("user_id").getAsInt() == userId && reply.get("is_email").getAsBoolean() == isEmail) {
                list.add(reply);
            }
        }
        return list;
    }

    JsonObject add(int userId, boolean isEmail, String title, String message, String subject, boolean isDefault) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", ++lastId);
        reply.addProperty("user_id", userId);
        reply.addProperty("is_email", isEmail);
        reply.addProperty("title", title);
        reply.addProperty("message", message);
        reply.addProperty("subject", subject);
        reply.addProperty("image", "");
        reply.addProperty("is_default", isDefault);
        replies.put(lastId, reply);
        return reply;
    }
}
