/*
 * Checks that setting a URL on an LdapHttpServer whose directory entry already has one replaces
 * it.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.services.information.metadata.ldap.Sashttpserver;

import org.junit.jupiter.api.Test;

/** A web server entry of the directory, read through its URL. */
class LdapHttpServerTest
{
   @Test
   void aNewUrlReplacesTheOldOne() throws Exception
   {
      Sashttpserver entry = new Sashttpserver();
      entry.addSasurl("http://old.example.com:8080/");
      LdapHttpServer server = new LdapHttpServer(entry);
      server.setUrl("https://new.example.com:8443/");
      assertEquals("https://new.example.com:8443/", server.getUrl());
      // The port comes from the URL set last, 8443, not from the 8080 in the entry's first URL.
      assertEquals(8443, server.getTcpPort());
   }
}
