// Part of the server stand-in (see ServerStandIn): each user's properties ("biens").
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Goods {

    private final ServerStandIn server;
    /** Properties as JSON objects (keys as in the app's goods models), keyed by id. */
    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();

    Goods(ServerStandIn server) {
        this.server = server;
    }

    void register() {
    }

    /** The user's properties, in the order they were added. */
    public List<JsonObject> of(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject good : goods.values()) {
            if (good.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                list.add(good);
            }
        }
        return list;
    }
}
