package com.ralnoro.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.beans.PropertyVetoException;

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
}
