// Part of the server stand-in (see ServerStandIn): each user's contacts.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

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
    /** Each user's phone contacts as the app last sent them (save_user_contact_list), keyed by user id. */
    final Map<Integer, List<JsonObject>> phoneLists = new HashMap<>();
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
            List<JsonObject> list = listed(request.user);
            list.sort(BY_NAME);
            reply.add("data", ServerStandIn.GSON.toJsonTree(list));
            reply.addProperty("total", list.size());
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
        server.route("webservices/edit_contact", true, request -> {
            JsonObject contact = visible(request.user, request.part("id"));
            if (contact == null) {
                return notFound();
            }
            for (String field : FIELDS) {
                if (request.parts.containsKey(field)) {
                    contact.addProperty(field, request.parts.get(field));
                }
            }
            statusRecord(contact);
            if (request.files.containsKey("image")) {
                contact.addProperty("image", server.keep(request.files.get("image")));
            } else if (request.parts.containsKey("image_uri")) {
                contact.addProperty("image_uri", request.parts.get("image_uri"));
            }
            return ServerStandIn.ok(ServerStandIn.message(true, "Contact modifié"));
        });
        server.route("webservices/update_user_unique_id", true, request -> {
            JsonObject contact = get(request.user, request.part("contact_id"));
            if (contact == null) {
                return notFound();
            }
            contact.addProperty("unique_id", request.part("unique_id"));
            return ServerStandIn.ok(ServerStandIn.message(true, "Identifiant enregistré"));
        });
        // A teammate's contact: each member keeps the id the contact has on his own phone.
        server.route("webservices/saveContactUniqueIds", true, request -> {
            JsonObject contact = visible(request.user, request.part("contact_id"));
            if (contact == null) {
                return notFound();
            }
            if (!contact.has("member_unique_ids")) {
                contact.add("member_unique_ids", new JsonObject());
            }
            contact.getAsJsonObject("member_unique_ids").addProperty(request.user.get("id").getAsString(), request.part("unique_id"));
            return ServerStandIn.ok(ServerStandIn.message(true, "Identifiant enregistré"));
        });
        server.route("webservices/retrieveSpouseContactList", true, request -> {
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject contact : of(request.user)) {
                if (!contact.get("id").getAsString().equals(request.part("contact_id").trim())) {
                    others.add(contact);
                }
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", ServerStandIn.GSON.toJsonTree(others));
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/saveSpouseContactId", true, request -> {
            JsonObject contact = get(request.user, request.part("contact_id"));
            JsonObject spouse = get(request.user, request.part("spouse_contact_id"));
            if (request.part("contact_id").isEmpty() && spouse != null) {
                // A pick for a property's seller or buyer: no contact to link yet.
                return ServerStandIn.ok(ServerStandIn.message(true, ""));
            }
            if (contact == null || spouse == null || contact == spouse) {
                return notFound();
            }
            JsonObject conjoint = conjoint(contact);
            conjoint.addProperty("spouse_contact_id", spouse.get("id").getAsString());
            conjoint.addProperty("spouse_contact_first_name", spouse.get("first_name").getAsString());
            conjoint.addProperty("spouse_contact_last_name", spouse.get("last_name").getAsString());
            return ServerStandIn.ok(ServerStandIn.message(true, "Conjoint enregistré"));
        });
        server.route("webservices/deleteSpouseContactId", true, request -> {
            JsonObject contact = get(request.user, request.part("contact_id"));
            if (contact == null) {
                return notFound();
            }
            JsonObject conjoint = conjoint(contact);
            for (String key : new String[]{"spouse_contact_id", "spouse_contact_first_name", "spouse_contact_last_name"}) {
                conjoint.addProperty(key, "");
            }
            return ServerStandIn.ok(ServerStandIn.message(true, "Conjoint retiré"));
        });
        registerContactLists();
        registerWebForm();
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
        statusRecord(contact);
        contacts.put(lastId, contact);
        return contact;
    }

    /** A contact given a status by the add or edit form gets its status record, as the status module's save does. */
    private static void statusRecord(JsonObject contact) {
        if (!contact.get("contact_status").getAsString().isEmpty() && !contact.has("status_id")) {
            contact.addProperty("status_id", contact.get("id").getAsInt());
        }
    }

    /** The user's contacts, in the order they were added (leads of the web form not among them). */
    public List<JsonObject> of(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject contact : contacts.values()) {
            if (contact.get("user_id").getAsInt() == user.get("id").getAsInt() && !isLead(contact)) {
                list.add(contact);
            }
        }
        return list;
    }

    /** The user's contacts and, marked team_contact, those his teammates share with the team. */
    public List<JsonObject> listed(JsonObject user) {
        List<JsonObject> list = of(user);
        for (JsonObject member : server.teams.sharing(user)) {
            for (JsonObject contact : of(member)) {
                JsonObject shared = contact.deepCopy();
                shared.addProperty("team_contact", true);
                list.add(shared);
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

    private void registerContactLists() {
        server.route("webservices/retrieveContactListOnReminder", true, request -> {
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", ServerStandIn.GSON.toJsonTree(of(request.user)));
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/save_user_contact_list", true, request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement entry : JsonParser.parseString(request.part("contact_list")).getAsJsonArray()) {
                list.add(entry.getAsJsonObject());
            }
            phoneLists.put(request.user.get("id").getAsInt(), list);
            return ServerStandIn.ok(contactList(notImported(request.user)));
        });
        server.route("webservices/importContactList", true, request -> {
            List<String> uniqueIds = Arrays.asList(request.part("unique_ids").split(","));
            int count = 0;
            for (JsonObject entry : notImported(request.user)) {
                if (uniqueIds.contains(entry.get("unique_id").getAsString())) {
                    importEntry(request.user, entry);
                    count++;
                }
            }
            return ServerStandIn.ok(ServerStandIn.message(true, count + " contact(s) importé(s)"));
        });
        server.route("webservices/selectAllContact", true, request -> {
            List<JsonObject> entries = notImported(request.user);
            for (JsonObject entry : entries) {
                importEntry(request.user, entry);
            }
            return ServerStandIn.ok(ServerStandIn.message(true, entries.size() + " contact(s) importé(s)"));
        });
    }

    /** The phone contacts the user sent that are not yet among his contacts (matched by unique_id). */
    private List<JsonObject> notImported(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : phoneLists.getOrDefault(user.get("id").getAsInt(), new ArrayList<>())) {
            boolean imported = false;
            for (JsonObject contact : of(user)) {
                imported |= contact.get("unique_id").getAsString().equals(entry.get("unique_id").getAsString());
            }
            if (!imported) {
                list.add(entry);
            }
        }
        return list;
    }

    private void importEntry(JsonObject user, JsonObject entry) {
        Map<String, String> parts = new HashMap<>();
        for (String field : new String[]{"first_name", "last_name", "phone", "email"}) {
            parts.put(field, entry.has(field) ? entry.get(field).getAsString() : "");
        }
        parts.put("type", "NotAdded");
        add(user, parts).addProperty("unique_id", entry.get("unique_id").getAsString());
    }

    /** DefaultContactList: {"data": {"contact_list": [...]}}. */
    private static JsonObject contactList(List<JsonObject> entries) {
        JsonObject data = new JsonObject();
        data.add("contact_list", ServerStandIn.GSON.toJsonTree(entries));
        JsonObject reply = ServerStandIn.message(true, "");
        reply.add("data", data);
        return reply;
    }

    private void registerWebForm() {
        server.route("webservices/retriveConatctFromWeb", true, request -> {
            List<JsonObject> leads = new ArrayList<>();
            for (JsonObject contact : contacts.values()) {
                if (contact.get("user_id").getAsInt() == request.user.get("id").getAsInt() && isLead(contact)) {
                    leads.add(contact);
                }
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", ServerStandIn.GSON.toJsonTree(leads));
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/activateImportButton", true, request -> {
            request.user.addProperty("activate_import_button", "1".equals(request.part("activate_import_button")));
            return ServerStandIn.ok(ServerStandIn.message(true, "Formulaire mis à jour"));
        });
        server.route("webservices/resetLink", true, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("reset_link", issueFormLink(request.user));
            JsonObject reply = ServerStandIn.message(true, "Lien réinitialisé");
            reply.add("data", data);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/pushWebContactToHome", true, request -> {
            JsonObject contact = get(request.user, request.part("contact_id"));
            if (contact == null || !isLead(contact)) {
                return notFound();
            }
            contact.addProperty("from_web", false);
            return ServerStandIn.ok(ServerStandIn.message(true, "Contact ajouté"));
        });
    }

    /**
     * Gives the user a new link to his public contact form (his profile's reset_link); the form
     * posted to the old link is refused from then on. A lead is stored only while the user has
     * the form activated.
     */
    public String issueFormLink(JsonObject user) {
        String path = "form/" + UUID.randomUUID();
        String link = server.url() + path;
        user.addProperty("reset_link", link);
        server.route(path, false, request -> {
            for (JsonObject owner : server.accounts.users()) {
                if (link.equals(owner.get("reset_link").getAsString())) {
                    if (!owner.get("activate_import_button").getAsBoolean()) {
                        return ServerStandIn.error(403, ServerStandIn.message(false, "Formulaire désactivé"));
                    }
                    if (request.part("first_name").trim().isEmpty() || request.part("last_name").trim().isEmpty()) {
                        return ServerStandIn.error(422, ServerStandIn.message(false, "Nom et prénom obligatoires"));
                    }
                    add(owner, request.parts).addProperty("from_web", true);
                    return ServerStandIn.ok(ServerStandIn.message(true, "Merci, vos coordonnées ont été envoyées"));
                }
            }
            return ServerStandIn.error(404, ServerStandIn.message(false, "Lien introuvable"));
        });
        return link;
    }

    /** A lead received through the web form and not yet added to the user's contacts. */
    private static boolean isLead(JsonObject contact) {
        return contact.has("from_web") && contact.get("from_web").getAsBoolean();
    }

    /** The user's contact, or a contact of a member of his team. */
    JsonObject visible(JsonObject user, String id) {
        return server.teams.visible(user, contacts, id);
    }

    /** The contact's spouse module ("conjoint", as getContactInformation reads it), created empty. */
    private static JsonObject conjoint(JsonObject contact) {
        if (!contact.has("conjoint")) {
            contact.add("conjoint", new JsonObject());
        }
        return contact.getAsJsonObject("conjoint");
    }

    private static ServerStandIn.Reply notFound() {
        return ServerStandIn.error(400, ServerStandIn.message(false, "Contact introuvable"));
    }
}
