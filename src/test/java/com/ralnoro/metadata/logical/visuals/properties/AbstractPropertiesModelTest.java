/*
 * Checks the integer cell editor from AbstractPropertiesModel.getIntEditor when blank input is
 * allowed. A null cell shows as empty text, blank text yields a null value and still ends editing,
 * and digits yield an Integer.
 */
package com.ralnoro.metadata.logical.visuals.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.junit.jupiter.api.Test;

/** The editors that the properties models give their properties. */
class AbstractPropertiesModelTest
{
    @Test
    void anIntEditorThatAllowsBlankTakesBlankAsNone()
    {
        TableCellEditor editor = AbstractPropertiesModel.getIntEditor(false, true);
        JTextField field = (JTextField) editor.getTableCellEditorComponent(new JTable(), null, true, 0, 0);
        assertEquals("", field.getText());

        assertNull(editor.getCellEditorValue());
        // A blank entry does not block the end of editing.
        assertTrue(editor.stopCellEditing());

        field.setText("42");
        assertEquals(Integer.valueOf(42), editor.getCellEditorValue());
    }
}
