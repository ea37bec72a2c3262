package com.ralnoro.services.information.metadata;

/**
 * The role: the members its callers use.
 */
public interface RoleInterface extends IdentityGroupInterface {

}
