// Part of the server stand-in (see ServerStandIn): teams of users, each with one owner.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Teams {

    private final ServerStandIn server;
    /** Teams as {id, team_name, owner_id}, keyed by id. A user's team is team.team_id of his profile (0: none). */
    final Map<Integer, JsonObject> teams = new HashMap<>();
    private int lastId = 0;

    Teams(ServerStandIn server) {
        this.server = server;
    }

    void register() {
        // Creates the user's team with the members picked (contact_id "4,9"), or renames the team he owns.
        server.route("webservices/createTeam", true, request -> {
            JsonObject team = teams.get(teamId(request.user));
            if (team == null) {
                team = new JsonObject();
                team.addProperty("id", ++lastId);
                team.addProperty("owner_id", request.user.get("id").getAsInt());
                teams.put(lastId, team);
                setTeam(request.user, lastId);
                for (String memberId : request.part("contact_id").split(",")) {
                    JsonObject member = user(memberId);
                    if (member != null && teamId(member) == 0) {
                        setTeam(member, lastId);
                    }
                }
            } else if (!isOwner(request.user, team)) {
                return ServerStandIn.error(401, ServerStandIn.message(false, "Seul le créateur de l'équipe peut la modifier."));
            }
            team.addProperty("team_name", request.part("team_name"));
            JsonObject json = ServerStandIn.message(true, "Équipe enregistrée.");
            json.add("data", team);
            return ServerStandIn.ok(json);
        });
        server.route("webservices/addMemberInTeam", true, request -> {
            JsonObject team = teams.get(Integer.parseInt(request.part("team_id")));
            JsonObject member = user(request.part("contact_id"));
            if (team == null || !isOwner(request.user, team) || member == null || teamId(member) != 0) {
                return ServerStandIn.error(401, ServerStandIn.message(false, "Impossible d'ajouter ce membre."));
            }
            setTeam(member, team.get("id").getAsInt());
            return ServerStandIn.ok(ServerStandIn.message(true, "Membre ajouté."));
        });
        // TeamMemeberList: the app's other users who have no team yet; the app searches them itself.
        server.route("webservices/usersMemberList", true, request -> {
            JsonArray data = new JsonArray();
            for (JsonObject user : server.accounts.users()) {
                if (user != request.user && teamId(user) == 0) {
                    data.add(user);
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("status", true);
            json.add("data", data);
            return ServerStandIn.ok(json);
        });
        // MemberDetailsPage. A member row's is_owner is "true" when the asker owns the team and may remove that member.
        server.route("webservices/teamDetails", true, request -> {
            int id = Integer.parseInt(request.part("team_id"));
            JsonObject team = teams.get(id);
            if (team == null || teamId(request.user) != id) {
                JsonObject json = ServerStandIn.message(false, "Vous ne faites plus partie de cette équipe.");
                json.addProperty("is_delete_member", true);
                return ServerStandIn.error(401, json);
            }
            boolean owner = isOwner(request.user, team);
            JsonArray members = new JsonArray();
            for (JsonObject user : server.accounts.users()) {
                if (teamId(user) == id) {
                    JsonObject member = new JsonObject();
                    member.addProperty("member_id", user.get("id").getAsString());
                    for (String key : new String[]{"first_name", "last_name", "profile_thumb_pic", "profile_pic"}) {
                        member.add(key, user.get(key));
                    }
                    member.addProperty("is_owner", String.valueOf(owner && user != request.user));
                    members.add(member);
                }
            }
            JsonObject data = new JsonObject();
            data.add("team_name", team.get("team_name"));
            data.addProperty("is_owner", owner);
            data.add("member_list", members);
            JsonObject json = new JsonObject();
            json.addProperty("status", true);
            json.add("data", data);
            return ServerStandIn.ok(json);
        });
        // delete_for "Member": the owner removes member_id. "Team": the owner deletes the team, a member leaves it.
        server.route("webservices/deleteTeamAndMember", true, request -> {
            JsonObject team = teams.get(Integer.parseInt(request.part("team_id")));
            if (team == null || teamId(request.user) != team.get("id").getAsInt()) {
                return ServerStandIn.error(401, ServerStandIn.message(false, "Vous ne faites plus partie de cette équipe."));
            }
            if (request.part("delete_for").equals("Member")) {
                JsonObject member = user(request.part("member_id"));
                if (!isOwner(request.user, team) || member == null || member == request.user
                        || teamId(member) != team.get("id").getAsInt()) {
                    return ServerStandIn.error(401, ServerStandIn.message(false, "Impossible de retirer ce membre."));
                }
                setTeam(member, 0);
                return ServerStandIn.ok(ServerStandIn.message(true, "Membre retiré."));
            }
            leave(request.user);
            return ServerStandIn.ok(ServerStandIn.message(true, "Équipe supprimée."));
        });
    }

    /** The user leaves his team; when he owns it, the team is deleted and every member left without one. */
    void leave(JsonObject user) {
        int id = teamId(user);
        JsonObject team = teams.get(id);
        if (team != null && isOwner(user, team)) {
            teams.remove(id);
            for (JsonObject member : server.accounts.users()) {
                if (teamId(member) == id) {
                    setTeam(member, 0);
                }
            }
        }
        setTeam(user, 0);
    }

    private JsonObject user(String id) {
        try {
            return server.accounts.users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The other members of the user's team who share their contacts and properties with it (share_contact). */
    List<JsonObject> sharing(JsonObject user) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : server.accounts.users()) {
            if (member != user && teamId(user) != 0 && teamId(member) == teamId(user) && member.get("share_contact").getAsBoolean()) {
                members.add(member);
            }
        }
        return members;
    }

    /** The item (contact or property) with that id when it is the user's or a member's of his team, else null. */
    JsonObject visible(JsonObject user, Map<Integer, JsonObject> items, String id) {
        try {
            JsonObject item = items.get(Integer.parseInt(id.trim()));
            JsonObject owner = item == null ? null : server.accounts.users.get(item.get("user_id").getAsInt());
            boolean own = item != null && item.get("user_id").getAsInt() == user.get("id").getAsInt();
            return own || owner != null && teamId(user) != 0 && teamId(owner) == teamId(user) ? item : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean isOwner(JsonObject user, JsonObject team) {
        return team.get("owner_id").getAsInt() == user.get("id").getAsInt();
    }

    private static int teamId(JsonObject user) {
        return user.getAsJsonObject("team").get("team_id").getAsInt();
    }

    private static void setTeam(JsonObject user, int teamId) {
        JsonObject team = new JsonObject();
        team.addProperty("team_id", teamId);
        user.add("team", team);
    }
}
