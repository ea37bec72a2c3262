/*
 * Creates a document with three notes and lets the processor write a one-name list to its Notes
 * association. It then reads the document back over a new connection and checks that the processor
 * reads only that name from it. The first factory is disposed before the second opens, so the
 * final read comes from the server rather than from objects held in memory.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The processor that the mapping DAOs register as "SubObjectNameList": it writes a list of names to
 * the objects of an association, reusing the objects already there.
 */
class SubObjectNameListProcessorTest
{
   @Test
   void theStoredAssociationHoldsOnlyTheNamesGiven() throws Exception
   {
      MetadataStandIn md = new MetadataStandIn();
      Document sales = md.create("Sales", "Document");
      for (String name : new String[] { "north", "south", "east" })
      {
         TextStore note = md.create(name, "TextStore");
         sales.getNotes().add(note);
      }
      // Writes the three notes to the server so the processor works on stored objects.
      md.store.updatedMetadataAll();

      SubObjectNameListProcessor processor = new SubObjectNameListProcessor();
      // The path names the association and the type of the objects in it.
      AttributeMapping mapping = new AttributeMapping("Regions", SubObjectNameListProcessor.TYPE_STRING, "Notes/TextStore");
      processor.setAttribute(List.of("south"), mapping, sales, new HashMap<String, ResultMapEntry>());
      // Stores the processor's change before the id is taken and the first factory disposed.
      md.store.updatedMetadataAll();
      String id = sales.getFQID();
      md.factory.dispose();

      MdFactory factory = new MdFactoryImpl();
      try
      {
         factory.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
         // The template asks for the document with its Notes, so the association is filled in the
         // object read back.
         Document stored = (Document) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "Document", id, null, null,
            "<Templates><Document><Notes/></Document></Templates>", 268);
         assertEquals(List.of("south"), processor.getResultingObject(mapping, stored, new HashMap<String, ResultMapEntry>()));
      }
      finally
      {
         factory.dispose();
      }
   }
}
