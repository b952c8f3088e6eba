// Part of the server stand-in (see ServerStandIn): each user's contacts.
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Contacts {

    /** Fields of a contact that the app sends and reads back under the same key. */
    static final String[] FIELDS = {"first_name", "last_name", "company_name", "email", "phone", "country_code",
            "address", "type", "contact_status", "user_latitude", "user_longitude"};

    /** The order of the app's lists: last name, then first name, ignoring case. */
    static final Comparator<JsonObject> BY_NAME = Comparator
            .comparing((JsonObject contact) -> contact.get("last_name").getAsString(), String.CASE_INSENSITIVE_ORDER)
            .thenComparing(contact -> contact.get("first_name").getAsString(), String.CASE_INSENSITIVE_ORDER);

    private final ServerStandIn server;
    /** Contacts as JSON objects (keys as in the app's contact models), keyed by id. */
    final Map<Integer, JsonObject> contacts = new LinkedHashMap<>();
    private int lastId = 0;

    Contacts(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/add_contact", true, request -> {
            JsonObject contact = add(request.user, request.parts);
            if (request.files.containsKey("image")) {
                contact.addProperty("image", server.keep(request.files.get("image")));
            }
            JsonObject reply = ServerStandIn.message(true, "Contact ajouté");
            reply.addProperty("data", String.valueOf(contact.get("id").getAsInt()));
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/get_contact", true, request -> {
            JsonObject reply = ServerStandIn.message(true, "");
            List<JsonObject> list = of(request.user);
            list.sort(BY_NAME);
            reply.add("data", ServerStandIn.GSON.toJsonTree(list));
            reply.addProperty("total", of(request.user).size());
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/addFavoriteContact", true, request -> {
            JsonObject contact = get(request.user, request.part("contact_id"));
            if (contact == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Contact introuvable"));
            }
            contact.addProperty("is_favorite", "1".equals(request.part("is_favorite")));
            return ServerStandIn.ok(ServerStandIn.message(true, "Favori mis à jour"));
        });
        server.route("webservices/deleteContact", true, request -> {
            JsonObject contact = get(request.user, request.part("contact_id"));
            if (contact == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Contact introuvable"));
            }
            contacts.remove(contact.get("id").getAsInt());
            return ServerStandIn.ok(ServerStandIn.message(true, "Contact supprimé"));
        });
    }

    /** Stores a new contact of the user from the parts the app sends. */
    public JsonObject add(JsonObject user, Map<String, String> parts) {
        JsonObject contact = new JsonObject();
        contact.addProperty("id", ++lastId);
        contact.addProperty("user_id", user.get("id").getAsInt());
        for (String field : FIELDS) {
            contact.addProperty(field, parts.containsKey(field) ? parts.get(field) : "");
        }
        contact.addProperty("image", "");
        contact.addProperty("unique_id", "");
        contact.addProperty("feast_date", "");
        contact.addProperty("is_favorite", false);
        contact.addProperty("team_contact", "");
        contact.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        contacts.put(lastId, contact);
        return contact;
    }

    /** The user's contacts, in the order they were added. */
    public List<JsonObject> of(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject contact : contacts.values()) {
            if (contact.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                list.add(contact);
            }
        }
        return list;
    }

    /** The user's contact with that id, or null (another user's contact is not found). */
    public JsonObject get(JsonObject user, String id) {
        try {
            JsonObject contact = contacts.get(Integer.parseInt(id.trim()));
            return contact != null && contact.get("user_id").getAsInt() == user.get("id").getAsInt() ? contact : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
