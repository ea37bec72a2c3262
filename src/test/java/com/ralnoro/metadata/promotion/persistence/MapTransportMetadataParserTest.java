/*
 * Checks that MapTransportMetadataParser still finds the attribute list of a Table template when
 * the template document has whitespace between its elements. It then checks that the parser copies
 * those attributes from a matching Metadata element into its object map. The parser gets the items
 * to look for, then the template, and is then driven as a SAX handler.
 */
package com.ralnoro.metadata.promotion.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testutil.ReportRepositoryStandIns.answering;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;

class MapTransportMetadataParserTest {

    @Test
    void indentedTemplateStillSelectsAttributes() throws Exception {
        // The item's type reports Table, the same name as the template element that lists its
        // attributes.
        TypeInterface type = answering(TypeInterface.class, Map.of("getMetadataType", "Table"));
        PromotionItemInterface item = answering(PromotionItemInterface.class,
            Map.of("getID", "A1", "getName", "T", "getTypeInterface", type));
        MapTransportMetadataParser parser = new MapTransportMetadataParser(Collections.singletonList(item));
        // The newline and indentation put a text node before the Table element, so the parser must
        // skip text nodes when it reads the template.
        parser.applyTemplate(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
            new ByteArrayInputStream("<Templates>\n  <Table Desc=\"\"/>\n</Templates>".getBytes("UTF-8"))));
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(
                new ByteArrayInputStream("<Metadata><Table Id=\"A1\" Name=\"T\" Desc=\"d\"/></Metadata>".getBytes("UTF-8")), parser);
        } catch (FinishedParsingException done) {
            // the parser stops once every item is read
        }
        // The object map is keyed by object ID, and each value maps attribute names to values;
        // Desc=d shows that the template attribute was copied.
        assertEquals("d", ((Map<?, ?>) parser.getObjectMap().get("A1")).get("Desc"));
    }
}
