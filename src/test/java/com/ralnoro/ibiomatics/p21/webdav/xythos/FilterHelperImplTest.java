package com.ralnoro.ibiomatics.p21.webdav.xythos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;

import testutil.Mains;

class FilterHelperImplTest {

    /**
     * The main repairs a multistatus whose response tags declare the SAS namespace twice: what it
     * prints parses, and keeps every response with its properties.
     */
    @Test
    void mainRepairsDuplicateNamespaceDeclarations() throws Exception {
        String out = Mains.run("com.ralnoro.ibiomatics.p21.webdav.xythos.FilterHelperImpl");
        Document doc = new SAXBuilder().build(new StringReader(out.trim()));
        Namespace dav = Namespace.getNamespace("DAV:");
        List responses = doc.getRootElement().getChildren("response", dav);
        assertEquals(3, responses.size());
        for (Object r : responses) {
            Element prop = ((Element) r).getChild("propstat", dav).getChild("prop", dav);
            assertEquals("trashcan", prop.getChildText("typeDefName", Namespace.getNamespace("http://www.ralnoro.com/sas")));
        }
    }
}
