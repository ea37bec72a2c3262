/*
 * A filter component with one subcomponent renders as an LDAP AND of both terms, so cn=Sales with
 * saskeyword=east gives (&(cn=Sales)(saskeyword=east)).
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FilterTest
{
   @Test
   void aComponentWithSubcomponentsGivesAValidLdapFilter()
   {
      FilterComponent name = new FilterComponent("cn", 0, "Sales");
      name.addComponent(new FilterComponent("saskeyword", 0, "east"));
      Filter filter = new Filter();
      filter.setFilterComponent(name);
      assertEquals("(&(cn=Sales)(saskeyword=east))", filter.getLdapString());
   }
}
