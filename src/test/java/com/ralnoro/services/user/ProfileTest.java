/*
 * Replaces the profile's back end with an anonymous store. Its load fails on the first call and
 * adds a locale attribute on later calls, while its refresh always fails. The test reads the
 * attribute across a failed load, a successful retry and a failed refresh, then checks that the
 * key read before the refresh is still there.
 */
package com.ralnoro.services.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.util.Set;

import org.junit.jupiter.api.Test;

/** A profile whose store fails once, on its first load and on a reload. */
class ProfileTest
{
   @Test
   void aFailedLoadOrReloadIsTriedAgainAndKeepsWhatWasRead() throws Exception
   {
      Profile profile = new Profile("App");
      profile._backEnd = new ProfileStoreInterface()
      {
         // Counts the load calls. The post-increment compares the old value, so only the first
         // call fails.
         int calls;

         public void load() throws ServiceException
         {
            if (calls++ == 0) throw new ServiceException("store down");
            // Exceptions from addAttribute are wrapped because load may only throw
            // ServiceException.
            try { profile.addAttribute(null, "locale", "en"); } catch (Exception e) { throw new ServiceException(e, ""); }
         }

         public void refresh() throws ServiceException { throw new ServiceException("store down"); }
         public void create() {}
         public void destroy() {}
         public void persist() {}
         public RepositoryInterface getRepository() { return null; }
         public MetadataInterface getRepositoryEntity() { return null; }
      };
      // The first read triggers the load, which fails, so the read fails too.
      assertThrows(ServiceException.class, () -> profile.getAttribute(null, "locale"));
      assertEquals("en", profile.getAttribute(null, "locale"));
      profile.refresh();
      // After refresh, the read fails again because refresh throws.
      assertThrows(ServiceException.class, () -> profile.getAttribute(null, "locale"));
      // The failed refresh does not clear the attribute that the earlier load added.
      assertEquals(Set.of("locale"), profile.keySet());
   }
}
