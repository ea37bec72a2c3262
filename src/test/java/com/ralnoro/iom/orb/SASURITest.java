/*
 * Checks that toBlottedString replaces a password value with xxxxxxxx, whatever the key's case.
 */
package com.ralnoro.iom.orb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The URI text that is safe to log. */
class SASURITest
{
   @Test
   void passwordNamedInAnyCaseIsBlotted() throws Exception
   {
      // Only the password value changes; the other keys, the separators and their order stay as
      // they were.
      assertEquals("iom://host:8591;Bridge;user=u,PASS=xxxxxxxx,timeout=3",
         new SASURI("iom://host:8591;Bridge;user=u,PASS=secret,timeout=3").toBlottedString());
      assertEquals("bridge://host:8591/cf?userName=u&Password=xxxxxxxx",
         new SASURI("bridge://host:8591/cf?userName=u&Password=secret").toBlottedString());
   }
}
