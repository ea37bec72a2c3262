/*
 * Checks that the CSV transform decodes the stream with the charset it is given. The first line
 * becomes the header, so the first data row is row 0.
 */
package com.ralnoro.util.transforms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

class CSVStreamToTableModelTransformTest {

    @Test
    void readsTheStreamInTheGivenEncoding() throws Exception {
        // In ISO-8859-1, ü is a single byte that is not valid UTF-8, so the decoded name only
        // matches if the given encoding is used.
        byte[] csv = "name,city\nM\u00fcller,Z\u00fcrich\n".getBytes(StandardCharsets.ISO_8859_1);
        TableModel model = (TableModel) new CSVStreamToTableModelTransform(",", "ISO-8859-1")
                .transform(new ByteArrayInputStream(csv));
        assertEquals("M\u00fcller", model.getValueAt(0, 0));
        assertEquals("Z\u00fcrich", model.getValueAt(0, 1));
    }
}
