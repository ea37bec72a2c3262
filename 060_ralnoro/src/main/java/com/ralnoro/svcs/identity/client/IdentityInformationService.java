package com.ralnoro.svcs.identity.client;

import java.util.Set;

/**
 * Contract for looking up users and groups by id, listing all of them, checking existence, mapping
 * between users and their groups, and searching by free text.
 */
public interface IdentityInformationService {

    public User getUser(String userId) ;

    public Set<User> getAllUsers();

    public Group getGroup(String objectId) ;

    public Set<Group> getAllGroups() ;

    public Set<User> getGroupMembership(String group) ;

    public boolean userExists(String userId) ;

    public boolean groupExists(String userId) ;

    public Set<Group> getGroupsForUser(String userId);
    
    public Set<Identity> searchIdentities(String searchString);

    public Set<User> searchUsers(String searchString);

    public Set<Group> searchGroups(String searchString);

}
