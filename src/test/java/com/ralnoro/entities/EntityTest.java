/*
 * Unit tests of Entity's attribute store, each on a fresh Entity whose attributes are set by name
 * and then checked through getAttribute or the attribute descriptor. They cover a date attribute
 * that keeps its value when a later set passes a list holding a non-date, a byte replaced by
 * another byte, a validator that vetoes a change, a string that cannot become the attribute's
 * existing type, and a bean property of a subclass read through the generic string getter.
 */
package com.ralnoro.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.beans.PropertyVetoException;
import java.math.BigInteger;

import java.sql.Types;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class EntityTest
{
   @Test
   void aDateAttributeKeepsItsValueWhenAListHoldsANonDate() throws Exception
   {
      Entity entity = new Entity();
      Date day = new Date(0);
      entity.setAttribute("day", day);
      // Setting a java.util.Date first gives the attribute the SQL type DATE, and the next step
      // relies on that type.
      assertEquals(Types.DATE, entity.getAttributeDescriptor("day").getType().getSQLType());
      // A list that mixes the date with an Integer is passed without an exception being expected,
      // and the assertion below expects the stored date unchanged, so the list is not taken as the
      // new value.
      entity.setAttribute("day", Arrays.asList(day, 5));
      assertEquals(day, entity.getAttribute("day"));
   }

   @Test
   void aByteAttributeTakesAnotherByte() throws Exception
   {
      Entity entity = new Entity();
      entity.setAttribute("b", (byte) 1);
      entity.setAttribute("b", (byte) 2);
      assertEquals((byte) 2, entity.getAttribute("b"));
   }

   @Test
   void aVetoedValueIsRejectedAndTheOldValueKept() throws Exception
   {
      Entity entity = new Entity();
      entity.setAttribute("n", 1);
      // The validator vetoes negative Integers; the veto reaches the caller of setAttribute as an
      // AttributeSetException, and the value stays 1.
      entity.addAttributeValidator("n", evt -> {
         if ((Integer) evt.getNewValue() < 0) throw new PropertyVetoException("negative", evt);
      });
      assertThrows(AttributeSetException.class, () -> entity.setAttribute("n", -1));
      assertEquals(1, entity.getAttribute("n"));
   }

   @Test
   void anUnconvertibleStringForAnObjectAttributeIsRejected() throws Exception
   {
      Entity entity = new Entity();
      entity.setAttribute("count", new BigInteger("7"));
      assertThrows(AttributeSetException.class, () -> entity.setAttribute("count", "seven"));
      assertEquals(new BigInteger("7"), entity.getAttribute("count"));
   }

   @Test
   void aStringBeanPropertyIsReadThroughItsGetter() throws Exception
   {
      assertEquals("inner", new Labelled().getStringAttribute("label", "fallback"));
   }

   public static class Labelled extends Entity
   {
      private String label = "inner";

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
