// Part of the server stand-in (see ServerStandIn): the signed-in user's profile, settings and account.
package server;

import com.google.gson.JsonObject;

public class Settings {

    private final ServerStandIn server;

    Settings(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        server.route("webservices/updateSetting", true, request -> {
            for (String key : new String[]{"share_contact", "notification", "remind_by_push_notification"}) {
                request.user.addProperty(key, "1".equals(request.part(key)));
            }
            request.user.addProperty("time_of_notification", request.part("time_of_notification"));
            return ServerStandIn.ok(ServerStandIn.message(true, "Réglages enregistrés."));
        });
        server.route("webservices/edit_account", true, request -> {
            for (String key : new String[]{"first_name", "last_name", "email", "company_name", "address"}) {
                if (request.parts.containsKey(key)) {
                    request.user.addProperty(key, request.part(key));
                }
            }
            ServerStandIn.Upload picture = request.files.get("profile_pic");
            if (picture != null) {
                String url = server.keep(picture);
                request.user.addProperty("profile_pic", url);
                request.user.addProperty("profile_thumb_pic", url);
            }
            return ServerStandIn.ok(profile(request.user));
        });
        server.route("webservices/logout", true, request -> {
            endSession(request.user);
            return ServerStandIn.ok(ServerStandIn.message(true, "Vous êtes déconnecté."));
        });
        server.route("webservices/deleteaccount", true, request -> {
            server.teams.leave(request.user);
            endSession(request.user);
            server.accounts.users.remove(request.user.get("id").getAsInt());
            return ServerStandIn.ok(ServerStandIn.message(true, "Votre compte a été supprimé."));
        });
        server.route("webservices/sendmail", true, request ->
                ServerStandIn.ok(ServerStandIn.message(true, "Merci, votre message a bien été envoyé.")));
        server.route("webservices/add_rating", true, request -> {
            // Rated once: the app no longer offers its rating dialog.
            request.user.addProperty("rating", false);
            return ServerStandIn.ok(ServerStandIn.message(true, "Merci pour votre note."));
        });
    }

    /** ResponseUserInfo: the profile under "data". */
    private static JsonObject profile(JsonObject user) {
        JsonObject json = new JsonObject();
        json.addProperty("status", true);
        json.add("data", user);
        return json;
    }

    /** The user's tokens stop working. */
    private void endSession(JsonObject user) {
        int id = user.get("id").getAsInt();
        server.accounts.accessTokens.values().removeIf(userId -> userId == id);
        server.accounts.refreshTokens.values().removeIf(userId -> userId == id);
    }
}
