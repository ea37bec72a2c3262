package com.ralnoro.metadata;

import java.util.List;

/**
 * An IdentityGroup of the local metadata model: an identity whose members are identities.
 */
public interface IdentityGroup extends Identity
{
   List getMemberIdentities() throws MdException;
}
