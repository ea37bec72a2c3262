package com.ralnoro.metadata.logical;

/**
 * Often some types of folders or other logical objects hold just one specific
 * type of object (note however that this generalizes to potentially a
 * collection - e.g. visual item group can hold visual items AND groups and also
 * possibly templates, yet those items could all be said to be a kind of "member
 * item")
 * 
 */
public interface MemberInterface extends LogicalObjectInterface {

}
