// Part of the server stand-in (see ServerStandIn): what the home screen asks for (profile, search,
// advertising, device position) and the subscriptions the app reports.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class Home {

    private final ServerStandIn server;
    /** Ads as ModelAd JSON objects, seeded on the first adslist request (their images need the server's URL). */
    final List<JsonObject> ads = new ArrayList<>();
    /** Each user's last reported position and device (userstatuschk), keyed by user id. */
    final Map<Integer, JsonObject> positions = new HashMap<>();
    /** Subscriptions reported by the app (addUserSubscription), oldest first. */
    final List<JsonObject> subscriptions = new ArrayList<>();

    Home(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/search_contact", true, request -> {
            String search = request.part("search").trim().toLowerCase(Locale.FRENCH);
            boolean goods = "Goods".equals(request.part("search_type"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : goods ? server.goods.listed(request.user) : server.contacts.listed(request.user)) {
                if (matches(item, search, goods ? new String[]{"goods_type", "goods_city", "goods_address", "goods_status"}
                        : new String[]{"first_name", "last_name", "company_name"})) {
                    found.add(item);
                }
            }
            if (!goods) {
                found.sort(Contacts.BY_NAME);
            }
            JsonObject reply = ServerStandIn.message(true, "");
            reply.add("data", ServerStandIn.GSON.toJsonTree(found));
            reply.addProperty("total", found.size());
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/adslist", true, request -> {
            if (ads.isEmpty()) {
                seedAds();
            }
            JsonObject reply = ServerStandIn.message(true, "");
            JsonArray data = new JsonArray();
            ads.forEach(data::add);
            reply.add("data", data);
            reply.addProperty("active", true);
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/userstatuschk", true, request -> {
            JsonObject position = new JsonObject();
            for (String part : new String[]{"latitude", "longitude", "device_id", "device_token", "device_type"}) {
                position.addProperty(part, request.part(part));
            }
            positions.put(request.user.get("id").getAsInt(), position);
            JsonObject reply = ServerStandIn.message(true, "Position enregistrée");
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("access_token", request.headers.get("authorization").substring(7).trim());
            return ServerStandIn.ok(reply);
        });
        server.route("webservices/addUserSubscription", true, request -> {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("user_id", request.user.get("id").getAsInt());
            request.parts.forEach(subscription::addProperty);
            subscriptions.add(subscription);
            return ServerStandIn.ok(ServerStandIn.message(true, "Abonnement enregistré"));
        });
        server.route("pages/annonce", false, request -> ServerStandIn.page("ContactImmo Pro",
                "Découvrez les outils ContactImmo pour les agents immobiliers."));
    }

    /** Whether one of the fields contains the search text, ignoring case. */
    private static boolean matches(JsonObject item, String search, String[] fields) {
        for (String field : fields) {
            if (item.has(field) && !item.get(field).isJsonNull()
                    && item.get(field).getAsString().toLowerCase(Locale.FRENCH).contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** One full-screen ad (type 1) and two banners, each with a plain picture the server serves. */
    private void seedAds() throws IOException {
        String fullImage = server.keep(new ServerStandIn.Upload("annonce-plein-ecran.png", png(360, 640, new Color(0xE0, 0x6C, 0x1B))));
        ads.add(ad(1, "ContactImmo Pro", 1, fullImage, ""));
        ads.add(ad(2, "Estimation en ligne", 2, "", server.keep(new ServerStandIn.Upload("banniere-1.png", png(600, 100, new Color(0x2A, 0x56, 0xC6))))));
        ads.add(ad(3, "Diagnostics immobiliers", 2, "", server.keep(new ServerStandIn.Upload("banniere-2.png", png(600, 100, new Color(0x2E, 0x8B, 0x57))))));
    }

    private JsonObject ad(int id, String title, int type, String fullImage, String banner) {
        JsonObject ad = new JsonObject();
        ad.addProperty("ad_id", id);
        ad.addProperty("title", title);
        ad.addProperty("ad_type", type);
        ad.addProperty("start_date", "2024-01-01");
        ad.addProperty("end_date", "2099-12-31");
        ad.addProperty("location", "France");
        ad.addProperty("url", server.url() + "pages/annonce");
        ad.addProperty("latitude", "47.241641");
        ad.addProperty("longitude", "2.605246");
        ad.addProperty("radius", "1000");
        ad.addProperty("banner", banner);
        ad.addProperty("fullwidth_image", fullImage);
        ad.addProperty("android_fullwidth_image", fullImage);
        return ad;
    }

    private static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
