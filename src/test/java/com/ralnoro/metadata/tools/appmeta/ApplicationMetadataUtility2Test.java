/*
 * Checks that getEmbeddedXML writes a Template element, taken from a TypeDefinition2 document with
 * a default namespace, as plain XML without a namespace declaration on it or on its children.
 */
package com.ralnoro.metadata.tools.appmeta;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

/**
 * The XML that the utility stores for a type definition's template, taken from an applications file.
 */
class ApplicationMetadataUtility2Test
{
   @Test
   void aTemplateWithOneChildIsStoredWithoutItsNamespace() throws Exception
   {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // With namespace awareness on, every element is in the default namespace, so the serializer
      // has to leave that namespace out.
      dbf.setNamespaceAware(true);
      String xml = "<TypeDefinition2 xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
         + "<Template><Tree Name=\"A\"><Members/></Tree></Template></TypeDefinition2>";
      // getFirstChild is the Template element only because the string has no whitespace between
      // its tags.
      Node template = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement().getFirstChild();
      assertEquals("<Template><Tree Name=\"A\"><Members/></Tree></Template>", new ApplicationMetadataUtility2().getEmbeddedXML(template));
   }
}
