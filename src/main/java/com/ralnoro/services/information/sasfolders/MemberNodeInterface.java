package com.ralnoro.services.information.sasfolders;

/**
 * The member node: the members its callers use.
 */
public interface MemberNodeInterface {

}
