package com.lorvera.contactimmo.models;

/**
 * Reply of createTeam. Callers only check that a reply arrived, so no key is read.
 */
public class ModelTeamMemeber {
}
