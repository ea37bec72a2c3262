/*
 * Tests RemoteEntity's attribute handling: a vetoing validator leaves the old value in place, a
 * string that cannot become the attribute's BigInteger type is rejected, a bean property of a
 * subclass is read through its getter, and an unknown name yields the supplied default.
 */
package com.ralnoro.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.beans.PropertyVetoException;
import java.math.BigInteger;
import java.rmi.RemoteException;

import org.junit.jupiter.api.Test;

class RemoteEntityTest
{
   @Test
   void aVetoedValueIsRejectedAndTheOldValueKept() throws Exception
   {
      RemoteEntity entity = new RemoteEntity();
      entity.setAttribute("n", 1);
      entity.addAttributeValidator("n", evt -> {
         if ((Integer) evt.getNewValue() < 0) throw new PropertyVetoException("negative", evt);
      });
      assertThrows(AttributeSetException.class, () -> entity.setAttribute("n", -1));
      assertEquals(1, entity.getAttribute("n"));
   }

   @Test
   void anUnconvertibleStringForAnObjectAttributeIsRejected() throws Exception
   {
      RemoteEntity entity = new RemoteEntity();
      entity.setAttribute("count", new BigInteger("7"));
      // The first set gives the attribute a BigInteger value, so "seven" has to be converted to
      // that type; the conversion fails and the stored 7 remains.
      assertThrows(AttributeSetException.class, () -> entity.setAttribute("count", "seven"));
      assertEquals(new BigInteger("7"), entity.getAttribute("count"));
   }

   @Test
   void aStringBeanPropertyIsReadThroughItsGetter() throws Exception
   {
      assertEquals("inner", new Labelled().getStringAttribute("label", "fallback"));
   }

   @Test
   void aNameWithoutAnAttributeGivesTheSuppliedDefault() throws Exception
   {
      // A fresh entity has no attribute named missing, so the second argument, "fallback", is what
      // comes back.
      assertEquals("fallback", new RemoteEntity().getStringAttribute("missing", "fallback"));
   }

   public static class Labelled extends RemoteEntity
   {
      private String label = "inner";

      public Labelled() throws RemoteException
      {
      }

      public String getLabel()
      {
         return label;
      }

      public void setLabel(String label)
      {
         this.label = label;
      }
   }
}
