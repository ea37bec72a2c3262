package com.ralnoro.services.session;

import java.security.BasicPermission;

/**
 * The permission to reach a session context that belongs to another user, checked by
 * SecurityUtil.checkPermission.
 */
public final class SessionContextPermission extends BasicPermission
{
   private static final long serialVersionUID = 1L;

   public SessionContextPermission(String name)
   {
      super(name);
   }
}
