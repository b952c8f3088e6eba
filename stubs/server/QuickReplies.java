// Part of the server stand-in (see ServerStandIn): each user's quick replies (SMS and e-mail).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuickReplies {

    private final ServerStandIn server;
    /** Quick replies as MessageResponseListModule items plus user_id and is_email, keyed by id. */
    final Map<Integer, JsonObject> replies = new LinkedHashMap<>();
    /** Users who got their default replies (once: deleting them all does not bring them back). */
    private final Set<Integer> seeded = new HashSet<>();
    private int lastId = 0;

    QuickReplies(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/getRapidResponse", true, request -> {
            JsonObject json = new JsonObject();
            json.addProperty("status", true);
            json.add("data", ServerStandIn.GSON.toJsonTree(of(request.user, request.part("is_email").equals("1"))));
            return ServerStandIn.ok(json);
        });
        server.route("webservices/addNewRapidResponse", true, request -> {
            JsonObject reply = add(request.user.get("id").getAsInt(), request.part("is_email").equals("1"), "", "", "", false);
            edit(reply, request);
            return ServerStandIn.ok(ServerStandIn.message(true, "Réponse rapide ajoutée."));
        });
        server.route("webservices/updateNewRapidResponse", true, request -> {
            JsonObject reply = ownReply(request);
            if (reply == null) {
                return ServerStandIn.error(404, ServerStandIn.message(false, "Réponse introuvable."));
            }
            edit(reply, request);
            return ServerStandIn.ok(ServerStandIn.message(true, "Réponse rapide modifiée."));
        });
        server.route("webservices/removeResponseImg", true, request -> {
            JsonObject reply = ownReply(request);
            if (reply == null) {
                return ServerStandIn.error(404, ServerStandIn.message(false, "Réponse introuvable."));
            }
            reply.addProperty("image", "");
            return ServerStandIn.ok(ServerStandIn.message(true, "Image supprimée."));
        });
        server.route("webservices/delete_rapid_response", true, request -> {
            JsonObject reply = ownReply(request);
            if (reply == null) {
                return ServerStandIn.error(404, ServerStandIn.message(false, "Réponse introuvable."));
            }
            replies.remove(reply.get("id").getAsInt());
            return ServerStandIn.ok(ServerStandIn.message(true, "Réponse rapide supprimée."));
        });
    }

    /** Title, message and optional image (file part "image") from the editor; an e-mail's subject is its title. */
    private void edit(JsonObject reply, ServerStandIn.Request request) {
        reply.addProperty("title", request.part("title"));
        reply.addProperty("message", request.part("message"));
        if (reply.get("is_email").getAsBoolean()) {
            reply.addProperty("subject", request.part("title"));
        }
        if (request.files.containsKey("image")) {
            reply.addProperty("image", server.keep(request.files.get("image")));
        }
    }

    /** The reply message_id names, when it is the user's. */
    private JsonObject ownReply(ServerStandIn.Request request) {
        try {
            JsonObject reply = replies.get(Integer.parseInt(request.part("message_id")));
            return reply != null && reply.get("user_id").getAsInt() == request.user.get("id").getAsInt() ? reply : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user's SMS (isEmail false) or e-mail replies; a user starts with one default of each. */
    public List<JsonObject> of(JsonObject user, boolean isEmail) {
        int userId = user.get("id").getAsInt();
        if (seeded.add(userId)) {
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
