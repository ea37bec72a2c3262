package com.ralnoro.services.information.metadata;

/**
 * The identity group: the members its callers use.
 */
public interface IdentityGroupInterface extends IdentityInterface {

}
