package com.ralnoro.services.information.sasfolders;

/**
 * A node of a folders model that holds no other nodes.
 */
public interface MemberNodeInterface extends PublicObjectNodeInterface {

}
