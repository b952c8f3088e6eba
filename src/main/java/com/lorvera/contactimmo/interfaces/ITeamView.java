/*
 * Six callbacks over four payload types: TeamMemeberList for onListMember and MemberDetailsPage
 * for onTeamDetailsMember. ModelTeamMemeber is shared by the create and modify callbacks, and
 * ResponseDefault by the add and delete callbacks.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.MemberDetailsPage;
import com.lorvera.contactimmo.models.ModelTeamMemeber;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.TeamMemeberList;

public interface ITeamView extends IView {
    void onListMember(TeamMemeberList model);
    void onTeamDetailsMember(MemberDetailsPage model);

    void onCreateTeamMember(ModelTeamMemeber model);

    void onAddTeamMember(ResponseDefault model);
    void onModifiyTeamMember(ModelTeamMemeber model);
    void onDeleteMember(ResponseDefault model);


}
