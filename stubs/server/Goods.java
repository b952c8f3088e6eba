// Part of the server stand-in (see ServerStandIn): each user's properties ("biens").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Goods {

    /** Parts of addGoods kept as text under the same key. */
    static final String[] TEXT_FIELDS = {"goods_type", "goods_status", "goods_address", "goods_city", "goods_lat",
            "goods_lang", "goods_notes", "seller_contact_id", "buyer_contact_id"};
    /** Parts of addGoods kept as whole numbers (empty = 0). */
    static final String[] NUMBER_FIELDS = {"fixed_price", "final_sale_price", "number_of_rooms"};

    private final ServerStandIn server;
    /** Properties as JSON objects (keys as in the app's goods models), keyed by id. */
    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    /** Uploaded images not yet given to a property: "user id/image_name" to the image URL. */
    private final Map<String, String> uploads = new HashMap<>();
    private int lastId = 0;
    private int lastImageId = 0;

    Goods(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/goodsHomeList", true, request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject good : listed(request.user)) {
                if (matches(good, request)) {
                    found.add(0, good);
                }
            }
            int limit = Integer.parseInt(request.part("limit"));
            int from = Math.min(found.size(), (Integer.parseInt(request.part("page_no")) - 1) * limit);
            JsonObject reply = ServerStandIn.message(true, "");
            reply.addProperty("total", found.size());
            reply.add("data", ServerStandIn.GSON.toJsonTree(found.subList(from, Math.min(found.size(), from + limit))));
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/goodsDetails", true, request -> {
            JsonObject good = server.teams.visible(request.user, goods, request.part("goods_id"));
            if (good == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Bien introuvable"));
            }
            JsonObject data = good.deepCopy();
            data.add("seller", contact(request.user, good.get("seller_contact_id").getAsString()));
            data.add("buyer", contact(request.user, good.get("buyer_contact_id").getAsString()));
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", data);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/addGoods", true, request -> {
            JsonObject good;
            if (request.part("goods_id").isEmpty()) {
                good = new JsonObject();
                good.addProperty("id", ++lastId);
                good.addProperty("user_id", request.user.get("id").getAsInt());
                good.addProperty("created", now());
                good.addProperty("is_fav", false);
                good.addProperty("goods_sold_date", "");
                good.add("goods_images", new JsonArray());
                goods.put(lastId, good);
            } else if ((good = get(request.user, request.part("goods_id"))) == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Bien introuvable"));
            }
            for (String field : TEXT_FIELDS) {
                good.addProperty(field, request.part(field));
            }
            for (String field : NUMBER_FIELDS) {
                good.addProperty(field, request.part(field).isEmpty() ? 0 : Integer.parseInt(request.part(field)));
            }
            good.addProperty("living_space", request.part("living_space").isEmpty() ? "0" : request.part("living_space"));
            // The app sends the text "null" when no date was chosen.
            good.addProperty("transaction_date", request.part("transaction_date").equals("null") ? "" : request.part("transaction_date"));
            good.addProperty("modified", now());
            for (String name : request.part("goods_image").split(",")) {
                String url = uploads.remove(request.user.get("id").getAsInt() + "/" + name);
                if (url != null) {
                    JsonObject image = new JsonObject();
                    image.addProperty("id", ++lastImageId);
                    image.addProperty("image", url);
                    good.getAsJsonArray("goods_images").add(image);
                }
            }
            showFirstImage(good);
            JsonObject reply = ServerStandIn.message(true, "Bien enregistré");
            reply.addProperty("data", String.valueOf(good.get("id").getAsInt()));
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/uploadGoodsImage", true, request -> {
            if (!request.files.containsKey("image")) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Image manquante"));
            }
            String url = server.keep(request.files.get("image"));
            String name = url.substring(url.lastIndexOf('/') + 1);
            uploads.put(request.user.get("id").getAsInt() + "/" + name, url);
            JsonObject reply = ServerStandIn.message(true, "Image ajoutée");
            reply.addProperty("image_name", name);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/deleteGoodImage", true, request -> {
            for (JsonObject good : of(request.user)) {
                JsonArray images = good.getAsJsonArray("goods_images");
                for (JsonElement image : images) {
                    if (image.getAsJsonObject().get("id").getAsString().equals(request.part("goods_image_id"))) {
                        images.remove(image);
                        showFirstImage(good);
                        return ServerStandIn.ok(ServerStandIn.message(true, "Image supprimée"));
                    }
                }
            }
            return ServerStandIn.error(400, ServerStandIn.message(false, "Image introuvable"));
        });
        server.route("webservices/favoriteGoods", true, request -> {
            JsonObject good = get(request.user, request.part("goods_id"));
            if (good == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Bien introuvable"));
            }
            boolean favourite = !good.get("is_fav").getAsBoolean();
            good.addProperty("is_fav", favourite);
            return ServerStandIn.ok(ServerStandIn.message(true, favourite ? "Bien ajouté aux favoris" : "Bien retiré des favoris"));
        });
        server.route("webservices/updateGoodsStatus", true, request -> {
            JsonObject good = get(request.user, request.part("goods_id"));
            if (good == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Bien introuvable"));
            }
            good.addProperty("goods_status", request.part("goods_status"));
            return ServerStandIn.ok(ServerStandIn.message(true, "Statut mis à jour"));
        });
        server.route("webservices/deleteGoods", true, request -> {
            JsonObject good = get(request.user, request.part("goods_id"));
            if (good == null) {
                return ServerStandIn.error(400, ServerStandIn.message(false, "Bien introuvable"));
            }
            goods.remove(good.get("id").getAsInt());
            return ServerStandIn.ok(ServerStandIn.message(true, "Bien supprimé"));
        });
    }

    /**
     * Whether a property answers goodsHomeList: the type menu (search_type, or goods_type with
     * search_type "filter"), on the map only those with coordinates, and with the filter sheet its
     * status, bounds (an empty bound is open) and cities.
     */
    private static boolean matches(JsonObject good, ServerStandIn.Request request) {
        boolean filter = request.part("search_type").equals("filter");
        String type = filter ? request.part("goods_type") : request.part("search_type");
        if (type.equals("favorites") ? !good.get("is_fav").getAsBoolean()
                : !type.isEmpty() && !type.equals("All") && !type.equalsIgnoreCase(good.get("goods_type").getAsString())) {
            return false;
        }
        if (request.part("view_type").equals("Map")
                && (good.get("goods_lat").getAsString().isEmpty() || good.get("goods_lang").getAsString().isEmpty())) {
            return false;
        }
        if (!filter) {
            return true;
        }
        String status = request.part("goods_status");
        if (!status.equals("All") && !status.equalsIgnoreCase(good.get("goods_status").getAsString())) {
            return false;
        }
        if (!within(good.get("final_sale_price").getAsDouble(), request.part("min_final_sale_price"), request.part("max_final_sale_price"))
                || !within(good.get("living_space").getAsDouble(), request.part("min_living_space"), request.part("max_living_space"))
                || !within(good.get("number_of_rooms").getAsDouble(), request.part("min_number_of_rooms"), request.part("max_number_of_rooms"))) {
            return false;
        }
        if (request.part("goods_city").isEmpty()) {
            return true;
        }
        for (JsonElement city : JsonParser.parseString(request.part("goods_city")).getAsJsonArray()) {
            if (city.getAsJsonObject().get("city").getAsString().equalsIgnoreCase(good.get("goods_city").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(double value, String min, String max) {
        return (min.isEmpty() || value >= Double.parseDouble(min)) && (max.isEmpty() || value <= Double.parseDouble(max));
    }

    /** The list row shows the first image. */
    private static void showFirstImage(JsonObject good) {
        JsonArray images = good.getAsJsonArray("goods_images");
        good.addProperty("goods_image", images.size() > 0 ? images.get(0).getAsJsonObject().get("image").getAsString() : "");
    }

    /** A seller or buyer as goodsDetails gives it, or null when it is not one of the user's or his team's contacts. */
    private JsonObject contact(JsonObject user, String id) {
        JsonObject contact = server.contacts.visible(user, id);
        if (contact == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", contact.get("id").getAsInt());
        json.addProperty("first_name", contact.get("first_name").getAsString());
        json.addProperty("last_name", contact.get("last_name").getAsString());
        return json;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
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

    /** The user's properties and those his teammates share with the team. */
    public List<JsonObject> listed(JsonObject user) {
        List<JsonObject> list = of(user);
        for (JsonObject member : server.teams.sharing(user)) {
            list.addAll(of(member));
        }
        return list;
    }

    /** The user's property with that id, or null (another user's property is not found). */
    private JsonObject get(JsonObject user, String id) {
        try {
            JsonObject good = goods.get(Integer.parseInt(id.trim()));
            return good != null && good.get("user_id").getAsInt() == user.get("id").getAsInt() ? good : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
