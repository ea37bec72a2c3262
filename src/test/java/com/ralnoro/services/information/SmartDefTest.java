/*
 * Round-trips a SmartDef holding one FactoryAction through Java object serialization and expects
 * the object read back to equal the original. Writing would throw if the definition or the action
 * it holds were not serializable.
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

/**
 * A smart object definition as the information service reads it from its configuration.
 */
class SmartDefTest
{
   @Test
   void aDefinitionWithAnActionSurvivesSerialization() throws Exception
   {
      SmartDef definition = new SmartDef("Report", "com.ralnoro.report.ReportInterface");
      definition.addAction("OMI", "Transformation", new FactoryAction("class::com.ralnoro.report.Report", ""));

      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // Closing the object stream flushes its buffer before toByteArray is called, so the bytes
      // read back hold the whole object.
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         out.writeObject(definition);
      }
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
         assertEquals(definition, in.readObject());
      }
   }
}
