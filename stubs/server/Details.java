// Part of the server stand-in (see ServerStandIn): a contact's details screen (modules, photos,
// feast days) and the reminders tagged from it. Module data live on the contact's JSON.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Details {

    /** Module ids 1..8 with their English and French titles (ModuleGetmodel, ModelDataView). */
    static final String[][] MODULES = {{"Status", "Statut"}, {"Notes", "Note"}, {"Photos", "Photos"},
            {"Research", "Recherche"}, {"Estimation", "Estimation"}, {"Information", "Informations"},
            {"Spouse", "Conjoint"}, {"Quick replies", "Rép. rapides"}};
    /** Modules a new contact starts with: status, notes, photos and quick replies. */
    static final int[] DEFAULT_MODULES = {1, 2, 3, 8};
    /** Module keys on the contact JSON and the fields each record holds (besides its id). */
    static final String[] NOTES = {"notes"};
    static final String[] ESTIMATION = {"estimation_amount", "estimation_city", "estimation_date",
            "housing_type_estimation", "bedroom_estimation"};
    static final String[] INFORMATION = {"dob", "feast_day", "city", "transaction_date", "first_contact_date", "is_owner"};
    static final String[] CONJOINT = {"spouse_first_name", "spouse_last_name", "spouse_dob", "spouse_feast_date",
            "spouse_phone", "spouse_contact_id", "spouse_contact_first_name", "spouse_contact_last_name"};

    /** Where a removed module's data live on the contact (module 1 is the type and status). */
    static final String[] MODULE_KEYS = {null, "notes", "contact_gallery_list", "recherche", "estimation", "information",
            "conjoint", null};
    /** French saints' days (month-day) of common first names, without accents. */
    static final Map<String, String> FEAST_DAYS = new HashMap<>();

    static {
        String[] days = {"marie 08-15", "jean 06-24", "pierre 06-29", "paul 06-29", "anne 07-26", "claire 08-11",
                "nicolas 12-06", "martin 11-11", "laurent 08-10", "louis 08-25", "catherine 11-25", "michel 09-29",
                "joseph 03-19", "julie 04-08", "sophie 05-25", "isabelle 02-22", "thomas 07-03", "luc 10-18",
                "marc 04-25", "antoine 06-13", "camille 07-14", "christine 07-24", "nathalie 07-27", "julien 08-02",
                "celine 10-21", "valerie 04-28", "sylvie 11-05", "philippe 05-03", "helene 08-18", "bernard 08-20"};
        for (String day : days) {
            FEAST_DAYS.put(day.split(" ")[0], day.split(" ")[1]);
        }
    }

    private final ServerStandIn server;
    private int lastId = 0;

    Details(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/getContactInformation", true, request -> {
            JsonObject contact = server.contacts.visible(request.user, request.part("contact_id"));
            if (contact == null) {
                return notFound();
            }
            JsonObject data = new JsonObject();
            data.add("contact", contact);
            JsonObject status = new JsonObject();
            status.addProperty("status_id", contact.has("status_id") ? contact.get("status_id").getAsInt() : 0);
            status.addProperty("contact_status", contact.get("contact_status").getAsString());
            data.add("status", status);
            data.add("notes", contact.get("notes"));
            data.add("estimation", contact.get("estimation"));
            data.add("recherche", contact.get("recherche"));
            data.add("information", contact.has("information") ? contact.get("information") : new JsonObject());
            if (contact.has("conjoint")) {
                data.add("conjoint", record(contact, "conjoint", CONJOINT));
            }
            data.add("contact_gallery_list", gallery(contact));
            data.add("module_list", modules(contact));
            JsonArray answers = new JsonArray();
            server.quickReplies.of(request.user, false).forEach(answers::add);
            server.quickReplies.of(request.user, true).forEach(answers::add);
            data.add("quick_answer", answers);
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", data);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/save_contact_information", true, request -> {
            JsonObject contact = server.contacts.get(request.user, request.part("contact_id"));
            if (contact == null) {
                return notFound();
            }
            JsonObject ids = new JsonObject();
            switch (request.part("module_type")) {
                case "NOTES":
                    ids.add("notes_id", save(contact, "notes", NOTES, request.parts).get("id"));
                    break;
                case "ESTIMATION":
                    ids.add("estimation_id", save(contact, "estimation", ESTIMATION, request.parts).get("id"));
                    break;
                case "RECHERCHE":
                    JsonObject research = save(contact, "recherche", new String[]{"housing_type", "max_budget"}, request.parts);
                    research.addProperty("bedroom", request.part("bedroom").isEmpty() ? 0 : Integer.parseInt(request.part("bedroom")));
                    JsonArray addresses = new JsonArray();
                    for (JsonElement city : JsonParser.parseString(request.part("address")).getAsJsonArray()) {
                        JsonObject address = new JsonObject();
                        address.add("address", city.getAsJsonObject().get("city"));
                        address.add("address_lat", city.getAsJsonObject().get("lat"));
                        address.add("address_lng", city.getAsJsonObject().get("lng"));
                        addresses.add(address);
                    }
                    research.add("contact_address", addresses);
                    ids.add("recherche_id", research.get("id"));
                    break;
                case "INFORMATIONS":
                    JsonObject information = save(contact, "information", INFORMATION, request.parts);
                    // InformationBean reads its id as text
                    information.addProperty("id", information.get("id").getAsString());
                    ids.addProperty("information_id", information.get("id").getAsInt());
                    break;
                case "CONJOINT":
                    // the spouse link (spouse_contact_*) is kept as the spouse endpoints left it
                    ids.add("conjoint_id", save(contact, "conjoint", java.util.Arrays.copyOf(CONJOINT, 5), request.parts).get("id"));
                    break;
                case "STATUS":
                    contact.addProperty("contact_status", request.part("contact_status"));
                    if (!contact.has("status_id")) {
                        contact.addProperty("status_id", ++lastId);
                    }
                    ids.add("status_id", contact.get("status_id"));
                    break;
                case "ContactType":
                    contact.addProperty("type", request.part("contact_type"));
                    break;
                case "GALLERY":
                    if (!request.files.containsKey("image")) {
                        return ServerStandIn.error(400, ServerStandIn.message(false, "Image manquante"));
                    }
                    JsonObject image = new JsonObject();
                    image.addProperty("id", ++lastId);
                    image.add("user_id", contact.get("user_id"));
                    image.addProperty("image_name", server.keep(request.files.get("image")));
                    gallery(contact).add(image);
                    ids.add("gallery_id", image.get("id"));
                    break;
                default:
                    return ServerStandIn.error(400, ServerStandIn.message(false, "Module inconnu"));
            }
            JsonObject reply = ServerStandIn.message(true, "Informations enregistrées");
            reply.add("data", ids);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/deleteGalleryImage", true, request -> {
            JsonObject contact = server.contacts.get(request.user, request.part("contact_id"));
            if (contact == null || !removeImage(gallery(contact), request.part("id"))) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Photo introuvable"));
            }
            return ServerStandIn.ok(ServerStandIn.message(true, "Photo supprimée"));
        });
        server.route("webservices/getModuleData", true, request -> {
            if (!request.parts.containsKey("contact_id")) {
                return ServerStandIn.ok(moduleView(request.user));
            }
            JsonObject contact = server.contacts.get(request.user, request.part("contact_id"));
            if (contact == null) {
                return notFound();
            }
            JsonArray list = new JsonArray();
            for (JsonElement added : modules(contact)) {
                int id = added.getAsJsonObject().get("id").getAsInt();
                JsonObject module = new JsonObject();
                module.addProperty("id", id);
                module.addProperty("title", MODULES[id - 1][0]);
                module.addProperty("title_fr", MODULES[id - 1][1]);
                module.addProperty("android_icon", "");
                module.add("is_added", added.getAsJsonObject().get("is_added"));
                list.add(module);
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", list);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/addModuleInContact", true, request -> setModule(request, true));
        server.route("webservices/deleteModule", true, request -> setModule(request, false));
        server.route("webservices/searchFeastDateByName", true, request -> {
            JsonObject data = new JsonObject();
            String day = FEAST_DAYS.get(plain(request.part("search").trim()));
            if (day != null) {
                data.addProperty("feast_date", "2020-" + day);
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", data);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/getContactForReminder", true, request -> {
            String search = plain(request.part("keyboardSearch"));
            JsonArray list = new JsonArray();
            for (JsonObject contact : server.contacts.of(request.user)) {
                if (plain(contact.get("first_name").getAsString()).startsWith(search)
                        || plain(contact.get("last_name").getAsString()).startsWith(search)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "first_name", "last_name", "type", "contact_status"}) {
                        row.add(key, contact.get(key));
                    }
                    list.add(row);
                }
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", list);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/addTagReminder", true, request -> {
            if (!request.part("contact_id").isEmpty() && server.contacts.get(request.user, request.part("contact_id")) == null) {
                return notFound();
            }
            JsonObject reminder = server.reminders.addCustom(request.user, request.part("title"), request.part("contact_id"),
                    request.part("contact_type"), request.part("contact_status"));
            JsonObject reply = ServerStandIn.message(true, "Rappel ajouté");
            reply.addProperty("data", reminder.get("id").getAsString());
            return ServerStandIn.ok(reply);
        });
    }

    private static ServerStandIn.Reply notFound() {
        return ServerStandIn.error(400, ServerStandIn.message(false, "Contact introuvable"));
    }

    /** The contact's module record under key, created with an id and empty fields when missing. */
    private JsonObject record(JsonObject contact, String key, String[] fields) {
        if (!contact.has(key)) {
            contact.add(key, new JsonObject());
        }
        JsonObject record = contact.getAsJsonObject(key);
        if (!record.has("id")) {
            record.addProperty("id", ++lastId);
        }
        for (String field : fields) {
            if (!record.has(field)) {
                record.addProperty(field, "");
            }
        }
        return record;
    }

    /** Saves a whole module section: each field takes its part, or "" when the app left it out. */
    private JsonObject save(JsonObject contact, String key, String[] fields, Map<String, String> parts) {
        JsonObject record = record(contact, key, fields);
        for (String field : fields) {
            record.addProperty(field, parts.containsKey(field) ? parts.get(field) : "");
        }
        return record;
    }

    private static JsonArray gallery(JsonObject contact) {
        if (!contact.has("contact_gallery_list")) {
            contact.add("contact_gallery_list", new JsonArray());
        }
        return contact.getAsJsonArray("contact_gallery_list");
    }

    private static boolean removeImage(JsonArray gallery, String id) {
        for (int i = 0; i < gallery.size(); i++) {
            if (gallery.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                gallery.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The contact's module_list ({id, is_added} for ids 1..8), the default modules added. */
    private static JsonArray modules(JsonObject contact) {
        if (!contact.has("module_list")) {
            JsonArray list = new JsonArray();
            for (int id = 1; id <= MODULES.length; id++) {
                JsonObject module = new JsonObject();
                module.addProperty("id", id);
                int moduleId = id;
                module.addProperty("is_added", java.util.Arrays.stream(DEFAULT_MODULES).anyMatch(added -> added == moduleId));
                list.add(module);
            }
            contact.add("module_list", list);
        }
        return contact.getAsJsonArray("module_list");
    }

    /** addModuleInContact / deleteModule; a removed module loses what was saved in it. */
    private ServerStandIn.Reply setModule(ServerStandIn.Request request, boolean added) {
        JsonObject contact = server.contacts.get(request.user, request.part("contact_id"));
        int id = request.part("module_id").matches("[1-8]") ? Integer.parseInt(request.part("module_id")) : 0;
        if (contact == null || id == 0) {
            return ServerStandIn.error(400, ServerStandIn.message(false, "Module introuvable"));
        }
        modules(contact).get(id - 1).getAsJsonObject().addProperty("is_added", added);
        if (!added) {
            if (id == 1) {
                contact.addProperty("type", "");
                contact.addProperty("contact_status", "");
                contact.remove("status_id");
            } else if (MODULE_KEYS[id - 1] != null) {
                contact.remove(MODULE_KEYS[id - 1]);
            }
        }
        return ServerStandIn.ok(ServerStandIn.message(true, added ? "Module ajouté" : "Module supprimé"));
    }

    /**
     * ResponceModelData for the module visibility screen: a module shows on the user's contact
     * cards when one of his contacts has it. The reply holds one module: the first one shown on
     * none of them, else the first module.
     */
    private JsonObject moduleView(JsonObject user) {
        List<JsonObject> contacts = server.contacts.of(user);
        JsonObject view = null;
        for (int id = 1; id <= MODULES.length && view == null; id++) {
            boolean shown = false;
            for (JsonObject contact : contacts) {
                shown |= modules(contact).get(id - 1).getAsJsonObject().get("is_added").getAsBoolean();
            }
            if (!shown) {
                view = new JsonObject();
                view.addProperty("title", MODULES[id - 1][1]);
                view.addProperty("status", false);
            }
        }
        if (view == null) {
            view = new JsonObject();
            view.addProperty("title", MODULES[0][1]);
            view.addProperty("status", true);
        }
        JsonObject reply = ServerStandIn.message(true, "");
        reply.add("data", view);
        return reply;
    }

    /** Lower case without accents, for name look-ups. */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
