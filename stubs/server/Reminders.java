// Part of the server stand-in (see ServerStandIn): reminders the users add, the reminders the board
// computes from their contacts and automatic rules, the reminders saved in the settings, and statistics.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Reminders {

    static final String DEFAULT_ORDER = "Vendeurs,Acquéreurs,Partenaires,Autres";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Status labels of the app to the part of the category keys of getReminderList. */
    static final String[][] STATUSES = {{"Prospect", "Prospect"}, {"Client", "Client"},
            {"En signature", "En-signature"}, {"Ambassadeur", "Ambassadeur"}, {"Aucun", "Aucun"}};

    private final ServerStandIn server;
    /** Reminders added by users (tags, quick-added tasks), oldest first. */
    final List<JsonObject> custom = new ArrayList<>();
    /** Reminders computed for the board, keyed by user, contact, model and due date, so their done state stays. */
    final Map<String, JsonObject> computed = new HashMap<>();
    /** Reminders saved in the reminder settings, oldest first. */
    final List<JsonObject> saved = new ArrayList<>();
    /** Board section order of each user id. */
    final Map<Integer, String> order = new HashMap<>();
    private int lastId = 0;

    Reminders(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/homeReminderList", true, request -> {
            JsonObject data = new JsonObject();
            for (String section : new String[]{"seller", "buyer", "partner", "other"}) {
                data.add(section, new JsonArray());
            }
            for (JsonObject reminder : board(request.user)) {
                if (!reminder.get("read").getAsBoolean()) {
                    JsonObject item = item(request.user, reminder);
                    data.getAsJsonArray(section(item.get("contact_type").getAsString()).toLowerCase()).add(item);
                }
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.addProperty("schedule_order", order.getOrDefault(userId(request.user), DEFAULT_ORDER));
            reply.add("data", data);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/readUnreadReminder", true, request -> {
            boolean read = "1".equals(request.part("read_status"));
            List<String> ids = java.util.Arrays.asList(request.part("reminder_ids").split(","));
            for (JsonObject reminder : board(request.user)) {
                if (ids.contains(reminder.get("id").getAsString())) {
                    reminder.addProperty("read", read);
                }
            }
            return ServerStandIn.ok(ServerStandIn.message(true, read ? "Rappel effectué" : "Rappel à faire"));
        });
        server.route("webservices/updateReminderReorder", true, request -> {
            order.put(userId(request.user), request.part("reminder_order"));
            return ServerStandIn.ok(ServerStandIn.message(true, "Ordre enregistré"));
        });
        server.route("webservices/addCustomReminder", true, request -> {
            addCustom(request.user, request.part("title"), "", request.part("contact_type"), "");
            return ServerStandIn.ok(ServerStandIn.message(true, "Rappel ajouté"));
        });
        server.route("webservices/statistics", true, request -> ServerStandIn.ok(statistics(request.user, request)));
        server.route("webservices/reminderSetting", true, request -> {
            for (String key : new String[]{"is_birthday_remind", "is_holiday_remind", "is_remind_prosects",
                    "is_remind_ambassadors", "is_remind_favorites", "remind_by_push_notification"}) {
                if (request.parts.containsKey(key)) {
                    request.user.addProperty(key, "1".equals(request.part(key)));
                }
            }
            for (String key : new String[]{"callback_frequency_prosects", "callback_frequency_ambassadors",
                    "callback_frequency_favorites", "time_of_notification"}) {
                if (request.parts.containsKey(key)) {
                    request.user.addProperty(key, request.part(key));
                }
            }
            return ServerStandIn.ok(ServerStandIn.message(true, "Paramètres enregistrés"));
        });
        server.route("webservices/getReminderList", true, request -> {
            JsonObject reply = categoryCounts(request.user);
            reply.addProperty("status", true);
            reply.addProperty("message", "");
            JsonArray data = new JsonArray();
            for (JsonObject reminder : saved) {
                if (reminder.get("user_id").getAsInt() == userId(request.user)) {
                    data.add(reminder);
                }
            }
            reply.add("data", data);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/addReminder", true, request -> {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("id", ++lastId);
            reminder.addProperty("user_id", userId(request.user));
            reminder.addProperty("status", true);
            reminder.addProperty("is_active", true);
            reminder.addProperty("created_date", LocalDateTime.now().format(DATE_TIME));
            fill(reminder, request);
            saved.add(reminder);
            return ServerStandIn.ok(ServerStandIn.message(true, "Rappel enregistré"));
        });
        server.route("webservices/updateReminder", true, request -> {
            JsonObject reminder = savedOf(request.user, request.part("reminder_id"));
            if (reminder == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Rappel introuvable"));
            }
            fill(reminder, request);
            return ServerStandIn.ok(ServerStandIn.message(true, "Rappel modifié"));
        });
        server.route("webservices/deleteReminder", true, request -> {
            JsonObject reminder = savedOf(request.user, request.part("reminder_id"));
            if (reminder == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Rappel introuvable"));
            }
            saved.remove(reminder);
            return ServerStandIn.ok(ServerStandIn.message(true, "Rappel supprimé"));
        });
    }

    /** Stores a reminder of the user, about a contact (contactId may be empty). */
    public JsonObject addCustom(JsonObject user, String title, String contactId, String contactType, String contactStatus) {
        JsonObject reminder = new JsonObject();
        reminder.addProperty("id", ++lastId);
        reminder.addProperty("user_id", user.get("id").getAsInt());
        reminder.addProperty("title", title);
        reminder.addProperty("contact_id", contactId);
        reminder.addProperty("contact_type", contactType);
        reminder.addProperty("contact_status", contactStatus);
        reminder.addProperty("model", "CUSTOM");
        reminder.addProperty("read", false);
        custom.add(reminder);
        return reminder;
    }

    private static int userId(JsonObject user) {
        return user.get("id").getAsInt();
    }

    /**
     * The user's reminders due today, done or not: his custom ones, then for each contact the
     * birthdays and feast days falling today and the callbacks the automatic rules make due.
     */
    List<JsonObject> board(JsonObject user) {
        List<JsonObject> board = new ArrayList<>();
        for (JsonObject reminder : custom) {
            if (reminder.get("user_id").getAsInt() == userId(user)) {
                board.add(reminder);
            }
        }
        LocalDate today = LocalDate.now();
        for (JsonObject contact : server.contacts.of(user)) {
            JsonObject information = object(contact, "information");
            JsonObject conjoint = object(contact, "conjoint");
            if (flag(user, "is_birthday_remind")) {
                addIfToday(board, user, contact, "INFORMATIONS-BIRTHDAY", date(information, "dob"), today);
                addIfToday(board, user, contact, "CONJOINT-BIRTHDAY", date(conjoint, "spouse_dob"), today);
            }
            if (flag(user, "is_holiday_remind")) {
                addIfToday(board, user, contact, "INFORMATIONS-FETES", date(information, "feast_day"), today);
                addIfToday(board, user, contact, "CONJOINT-FETES", date(conjoint, "spouse_feast_date"), today);
            }
            String status = string(contact, "contact_status");
            if (flag(user, "is_remind_prosects") && status.equalsIgnoreCase("Prospect")) {
                addCallback(board, user, contact, "PROSPECTS", "Relancer le prospect", string(user, "callback_frequency_prosects"), today);
            }
            if (flag(user, "is_remind_ambassadors") && status.equalsIgnoreCase("Ambassadeur")) {
                addCallback(board, user, contact, "AMBASSADORS", "Rappeler l'ambassadeur", string(user, "callback_frequency_ambassadors"), today);
            }
            if (flag(user, "is_remind_favorites") && flag(contact, "is_favorite")) {
                addCallback(board, user, contact, "FAVORITES", "Rappeler le favori", string(user, "callback_frequency_favorites"), today);
            }
        }
        return board;
    }

    private void addIfToday(List<JsonObject> board, JsonObject user, JsonObject contact, String model, LocalDate date, LocalDate today) {
        if (date != null && date.getMonthValue() == today.getMonthValue() && date.getDayOfMonth() == today.getDayOfMonth()) {
            board.add(computedReminder(user, contact, model, "", today));
        }
    }

    /** A callback falls due every period after the contact was created; the last one due stays until done. */
    private void addCallback(List<JsonObject> board, JsonObject user, JsonObject contact, String model, String title,
                             String frequency, LocalDate today) {
        LocalDate created = date(contact, "created");
        if (created == null) {
            return;
        }
        Period period = period(frequency);
        LocalDate due = null;
        for (int k = 1; !created.plus(period.multipliedBy(k)).isAfter(today); k++) {
            due = created.plus(period.multipliedBy(k));
        }
        if (due != null) {
            board.add(computedReminder(user, contact, model, title, due));
        }
    }

    /** Frequency codes of the automatic rules: 1 jour, 3 jours, 1 semaine, 2, 3 semaines, 6 mois, 1 an. */
    static Period period(String frequency) {
        switch (frequency) {
            case "2":
                return Period.ofDays(3);
            case "3":
                return Period.ofWeeks(1);
            case "4":
                return Period.ofWeeks(2);
            case "5":
                return Period.ofWeeks(3);
            case "6":
                return Period.ofMonths(6);
            case "7":
                return Period.ofYears(1);
            default:
                return Period.ofDays(1);
        }
    }

    private JsonObject computedReminder(JsonObject user, JsonObject contact, String model, String title, LocalDate due) {
        String key = userId(user) + "/" + contact.get("id").getAsInt() + "/" + model + "/" + due;
        return computed.computeIfAbsent(key, k -> {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("id", ++lastId);
            reminder.addProperty("user_id", userId(user));
            reminder.addProperty("title", title);
            reminder.addProperty("contact_id", String.valueOf(contact.get("id").getAsInt()));
            reminder.addProperty("contact_type", "");
            reminder.addProperty("contact_status", "");
            reminder.addProperty("model", model);
            reminder.addProperty("read", false);
            return reminder;
        });
    }

    /** A board item (ReminderListHomeModel keys): the reminder with its contact's names, type and status. */
    private JsonObject item(JsonObject user, JsonObject reminder) {
        JsonObject contact = server.contacts.get(user, reminder.get("contact_id").getAsString());
        JsonObject conjoint = contact == null ? null : object(contact, "conjoint");
        String type = reminder.get("contact_type").getAsString();
        String status = reminder.get("contact_status").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("id", reminder.get("id").getAsInt());
        item.addProperty("title", reminder.get("title").getAsString());
        item.addProperty("contact_id", reminder.get("contact_id").getAsString());
        item.addProperty("contact_name", string(contact, "first_name"));
        item.addProperty("contact_last_name", string(contact, "last_name"));
        item.addProperty("contact_type", section(type.isEmpty() ? string(contact, "type") : type));
        item.addProperty("contact_status", status.isEmpty() ? string(contact, "contact_status") : status);
        item.addProperty("spouse_first_name", string(conjoint, "spouse_first_name"));
        item.addProperty("spouse_last_name", string(conjoint, "spouse_last_name"));
        item.addProperty("model", reminder.get("model").getAsString());
        return item;
    }

    /** The board section of a contact type: Seller, Buyer, Partner, or Other for any other type. */
    static String section(String type) {
        for (String section : new String[]{"Seller", "Buyer", "Partner"}) {
            if (section.equalsIgnoreCase(type)) {
                return section;
            }
        }
        return "Other";
    }

    /**
     * StatisticsModel: the user's contacts of each type, and the new contacts (of contact_type,
     * all types when empty) per day of ISO week week_number of this year (weekly), per month of
     * year (monthly), or per month over all years (ALL).
     */
    private JsonObject statistics(JsonObject user, ServerStandIn.Request request) {
        String mode = request.part("search_statistics");
        String type = request.part("contact_type");
        int[] values = new int[mode.equals("weekly") ? 7 : 12];
        LocalDate monday = null;
        if (mode.equals("weekly")) {
            monday = LocalDate.now().with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Long.parseLong(request.part("week_number")))
                    .with(DayOfWeek.MONDAY);
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String section : new String[]{"Seller", "Buyer", "Partner", "Other"}) {
            counts.put(section, 0);
        }
        for (JsonObject contact : server.contacts.of(user)) {
            String section = section(string(contact, "type"));
            counts.put(section, counts.get(section) + 1);
            LocalDate created = date(contact, "created");
            if (created == null || !(type.isEmpty() || section.equalsIgnoreCase(section(type)))) {
                continue;
            }
            if (monday != null) {
                long day = created.toEpochDay() - monday.toEpochDay();
                if (day >= 0 && day < 7) {
                    values[(int) day]++;
                }
            } else if (!mode.equals("monthly") || created.getYear() == Integer.parseInt(request.part("year"))) {
                values[created.getMonthValue() - 1]++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("seller", counts.get("Seller"));
        data.addProperty("buyer", counts.get("Buyer"));
        data.addProperty("partners", counts.get("Partner"));
        data.addProperty("other", counts.get("Other"));
        JsonArray all = new JsonArray();
        for (int value : values) {
            JsonObject entry = new JsonObject();
            entry.addProperty("value", value);
            all.add(entry);
        }
        data.add("contact_all", all);
        JsonObject reply = ServerStandIn.message(true, "");
        reply.add("data", data);
        return reply;
    }

    /** The user's contacts per category (RemiderListModel keys: Buyer-Prospect … Partner, Other, Favorites). */
    private JsonObject categoryCounts(JsonObject user) {
        JsonObject counts = new JsonObject();
        for (String type : new String[]{"Buyer", "Seller"}) {
            for (String[] status : STATUSES) {
                counts.addProperty(type + "-" + status[1], 0);
            }
        }
        for (String key : new String[]{"Partner", "Other", "Favorites"}) {
            counts.addProperty(key, 0);
        }
        for (JsonObject contact : server.contacts.of(user)) {
            String key = section(string(contact, "type"));
            if (key.equals("Buyer") || key.equals("Seller")) {
                String status = "Aucun";
                for (String[] known : STATUSES) {
                    if (known[0].equalsIgnoreCase(string(contact, "contact_status"))) {
                        status = known[1];
                    }
                }
                key = key + "-" + status;
            }
            counts.addProperty(key, counts.get(key).getAsInt() + 1);
            if (flag(contact, "is_favorite")) {
                counts.addProperty("Favorites", counts.get("Favorites").getAsInt() + 1);
            }
        }
        return counts;
    }

    /** Title, description, target categories (codes as in the reminder targets screen), target contacts and recurrence of a saved reminder. */
    private static void fill(JsonObject reminder, ServerStandIn.Request request) {
        for (String key : new String[]{"title", "description", "contact_type", "contact_id", "recurrence"}) {
            reminder.addProperty(key, request.part(key));
        }
        reminder.addProperty("modified_date", LocalDateTime.now().format(DATE_TIME));
    }

    private JsonObject savedOf(JsonObject user, String id) {
        for (JsonObject reminder : saved) {
            if (reminder.get("user_id").getAsInt() == userId(user) && reminder.get("id").getAsString().equals(id.trim())) {
                return reminder;
            }
        }
        return null;
    }

    private static JsonObject object(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonObject() ? json.getAsJsonObject(key) : null;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean flag(JsonObject json, String key) {
        String value = string(json, key);
        return value.equals("true") || value.equals("1");
    }

    /** The date at the start of a "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" value, or null. */
    private static LocalDate date(JsonObject json, String key) {
        String value = string(json, key);
        return value.length() < 10 ? null : LocalDate.parse(value.substring(0, 10));
    }
}
