// Part of the server stand-in (see ServerStandIn): reminders the users add.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Reminders {

    private final ServerStandIn server;
    /** Reminders added by users (J28 tags, quick-added tasks), oldest first. */
    final List<JsonObject> custom = new ArrayList<>();
    private int lastId = 0;

    Reminders(ServerStandIn server) {
        this.server = server;
    }

    void register() {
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
        custom.add(reminder);
        return reminder;
    }
}
