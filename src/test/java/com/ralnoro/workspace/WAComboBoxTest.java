package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** WAComboBox keeps a sorted model in the order asked for. */
class WAComboBoxTest
{
    @Test
    void descendingModelSortsItsItems()
    {
        WAComboBox box = new WAComboBox(new Object[] { "b", "a", "c" }, true, false);
        assertEquals("c b a", box.getItemAt(0) + " " + box.getItemAt(1) + " " + box.getItemAt(2));
    }
}
