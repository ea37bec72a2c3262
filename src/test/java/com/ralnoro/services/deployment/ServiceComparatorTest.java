/*
 * Builds DeployableServices whose dependencies are sets of other services' IDs and checks that
 * ServiceComparator orders a transitive chain correctly under sorting. It also checks that a pair
 * listing each other still compares with opposite signs in the two directions.
 */
package com.ralnoro.services.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServiceComparatorTest
{
   /**
    * Reads the IDs of services already built, so each dependency has to be created before the
    * service that needs it. With no arguments the set is empty.
    */
   private static DeployableService service(DeployableService... dependencies)
   {
      DeployableService service = new DeployableService();
      HashSet ids = new HashSet();
      for (DeployableService dependency : dependencies)
         ids.add(dependency.getId());
      service.setDependencies(ids);
      return service;
   }

   /** A service that needs another only through a third still sorts after both, past an unrelated one. */
   @Test
   void sortPutsEachServiceAfterWhatItNeedsThroughAThird()
   {
      // The chain is a needs c and c needs b, while x needs nothing. Listing a first forces the
      // sort to move it past both.
      DeployableService b = service(), c = service(b), a = service(c), x = service();
      List services = new ArrayList(Arrays.asList(a, x, b, c));
      Collections.sort(services, new ServiceComparator());
      // Only the chain's order is checked, and x may land anywhere.
      assertTrue(services.indexOf(b) < services.indexOf(c) && services.indexOf(c) < services.indexOf(a));
   }

   /** Two services that list each other get one order, whichever is compared first. */
   @Test
   void servicesThatListEachOtherCompareOppositeWays()
   {
      DeployableService a = service(), b = service(a);
      // Replacing a's empty set closes the loop a→b→a.
      a.setDependencies(new HashSet(Collections.singleton(b.getId())));
      ServiceComparator comparator = new ServiceComparator();
      int ab = comparator.compare(a, b);
      assertNotEquals(0, ab);
      // The signs must be exact opposites, so the pair sorts the same whichever side is compared
      // first.
      assertEquals(-Integer.signum(ab), Integer.signum(comparator.compare(b, a)));
   }
}
