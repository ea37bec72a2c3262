/*
 * Runs a URL directive through a merge into a local Directives tree and a load back out of it. On
 * the merge side, a Directives2 is bound to the tree, and a URLDirective2 under it reads its XML
 * element and calls mergeToMetadata. A second Directives2 then loads the same tree into an empty
 * Application element. The loaded element is named URLDirective, not URLDirective2, and must carry
 * the merged Uri.
 */
package com.ralnoro.metadata.tools.appmeta;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MetadataObjects;
import com.ralnoro.metadata.remote.Tree;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The directives of an application, as the merge stores them in a Directives tree and the load
 * reads them back; the metadata objects are held locally, with no server involved.
 */
class Directives2Test
{
   @Test
   void aDirectiveThatTheMergeStoredIsLoaded() throws Exception
   {
      MdFactory factory = new MdFactoryImpl();
      MdObjectStore store = factory.createObjectStore();
      Tree tree = (Tree) factory.createComplexMetadataObject(store, null, "Directives", MetadataObjects.TREE, "A5B6C7D8");
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
         "<Application><URLDirective2 Name=\"Home\" Uri=\"http://localhost/sales\" AppName=\"Sales\"/></Application>"
            .getBytes(StandardCharsets.UTF_8)));
      Application2 application = Application2.create(new ApplicationMetadataUtility2());

      Directives2 merged = Directives2.create(application);
      // The merging Directives2 is bound to the tree and the application element before its child
      // directive merges into it.
      merged.loadFromMetadata(tree, doc.getDocumentElement());
      URLDirective2 directive = URLDirective2.create(merged);
      directive.loadFromXML((Element) doc.getElementsByTagName("URLDirective2").item(0));
      directive.mergeToMetadata();

      // A new empty element from the same document receives what the load reads from the tree.
      Element loaded = doc.createElement("Application");
      Directives2.create(application).loadFromMetadata(tree, loaded);
      Element url = (Element) loaded.getElementsByTagName("URLDirective").item(0);
      // A missing element turns into null, so the failure reports a mismatch instead of a
      // NullPointerException.
      assertEquals("http://localhost/sales", url == null ? null : url.getAttribute("Uri"));
   }
}
