/*
 * Wraps a plain Pool object in an anonymous AbstractMBean whose target is that pool. It declares
 * one boolean attribute and registers the bean with a fresh MBean server under a fixed object
 * name. Each test registers its own server and queries it through the standard getAttribute call.
 */
package com.ralnoro.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

/** A bean's attributes read through an MBean server. */
class AbstractMBeanTest
{
   public static class Pool
   {
      public boolean isActive()
      {
         return true;
      }
   }

   private static MBeanServer register() throws Exception
   {
      Pool pool = new Pool();
      AbstractMBean bean = new AbstractMBean("pool") {
         protected Object getTargetObject()
         {
            return pool;
         }
      };
      // Only Active is declared, so any other attribute name is unknown to the bean.
      bean.addMBeanAttribute("Active", "boolean", true, false, true, "in use");
      // newMBeanServer makes a server that the factory keeps no reference to. Each call therefore
      // starts empty, and the same object name can be registered again.
      MBeanServer server = MBeanServerFactory.newMBeanServer();
      server.registerMBean(bean, new ObjectName("test:type=Pool"));
      return server;
   }

   @Test
   void aBooleanAttributeIsReadThroughItsIsGetter() throws Exception
   {
      assertEquals(Boolean.TRUE, register().getAttribute(new ObjectName("test:type=Pool"), "Active"));
   }

   @Test
   void anUnknownAttributeIsNotFound() throws Exception
   {
      MBeanServer server = register();
      assertThrows(AttributeNotFoundException.class, () -> server.getAttribute(new ObjectName("test:type=Pool"), "Size"));
   }
}
