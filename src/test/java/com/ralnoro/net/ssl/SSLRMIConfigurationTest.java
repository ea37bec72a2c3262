/*
 * Checks how SSLRMIConfiguration reads its Properties. Null properties and an unknown mode are
 * rejected with IllegalArgumentException, and mode none gives null client and server socket
 * factories. Mode All needs a key store. A configuration that allows relaxing accepts later
 * selection policy updates that switch a class off again.
 */
package com.ralnoro.net.ssl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class SSLRMIConfigurationTest
{
   @Test
   void withoutConfigurationItIsRejected()
   {
      // The service wrapper reads this as "SSL RMI is not configured".
      assertThrows(IllegalArgumentException.class, () -> new SSLRMIConfiguration((Properties) null));
   }

   @Test
   void modeNoneGivesNoSocketFactories() throws Exception
   {
      Properties properties = new Properties();
      // The mode is given in lower case while the error text lists None, All and Some, so at least
      // this mode is expected to match regardless of case.
      properties.setProperty(SSLRMIConfiguration.PROPERTY_NAME_SSL_MODE, "none");
      SSLRMIConfiguration configuration = new SSLRMIConfiguration(properties);
      assertTrue(configuration.isModeToSecureNone());
      assertNull(configuration.getRMIServerSocketFactoryForClass(String.class));
      assertNull(configuration.getRMIClientSocketFactoryForClass(String.class));
   }

   @Test
   void anUnknownModeIsRejectedWithTheModesAllowed()
   {
      Properties properties = new Properties();
      properties.setProperty(SSLRMIConfiguration.PROPERTY_NAME_SSL_MODE, "Most");
      IllegalArgumentException ex = assertThrows(IllegalArgumentException.class,
         () -> new SSLRMIConfiguration(properties));
      // The expected message lists the allowed modes word for word, so changing the modes or the
      // wording breaks this test.
      assertEquals("The SSL selection mode Most is not valid; use None, All or Some.", ex.getMessage());
   }

   @Test
   void modeAllNeedsAKeyStore()
   {
      Properties properties = new Properties();
      properties.setProperty(SSLRMIConfiguration.PROPERTY_NAME_SSL_MODE, "All");
      IllegalArgumentException ex = assertThrows(IllegalArgumentException.class,
         () -> new SSLRMIConfiguration(properties));
      // With only the mode set, construction fails on the missing key store.
      assertEquals("A key store must be given.", ex.getMessage());
   }

   @Test
   void aConfigurationThatAllowsRelaxingLetsAPolicyUnsecureAClass() throws Exception
   {
      Properties properties = new Properties();
      properties.setProperty(SSLRMIConfiguration.PROPERTY_NAME_SSL_MODE, "none");
      // The test relies on the relax flag to let a second updateSelectionPolicy turn a class from
      // true back to false. The later update wins, and the copied map holds Boolean.FALSE, not the
      // string.
      properties.setProperty(SSLRMIConfiguration.PROPERTY_NAME_SSL_IS_OK_TO_RELAX_SELECTION_POLICY, "true");
      SSLRMIConfiguration configuration = new SSLRMIConfiguration(properties);
      Properties policy = new Properties();
      policy.setProperty("com.example.Ledger", "true");
      configuration.updateSelectionPolicy(policy);
      policy.setProperty("com.example.Ledger", "false");
      configuration.updateSelectionPolicy(policy);
      assertEquals(Boolean.FALSE, configuration.getCopyOfSelectionPolicyMap().get("com.example.Ledger"));
   }
}
