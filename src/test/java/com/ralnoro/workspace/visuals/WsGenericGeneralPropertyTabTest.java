/*
 * Tests the attributes tab and its WsGenericAttributesModel in two settings. One is a real object,
 * where an edited Desc value goes back to the object through moveDataToStore while Name is left
 * unchanged. The others are CMetadata objects from ReportRepositoryStandIns.answering, whose
 * getAttrs returns a fixed map, and they cover hidden names, an undoable insert and a sorted view.
 * Rows are looked up by their name column, not by position.
 */
package com.ralnoro.workspace.visuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;
import testutil.ReportRepositoryStandIns;

/**
 * The attributes tab that the metadata plug-ins add to their property dialogs: it lists the
 * object's attributes, keeps the server's stamps read-only, and writes an edited value back; its
 * model leaves out the attributes named to be hidden.
 */
class WsGenericGeneralPropertyTabTest
{
    @Test
    void anEditedAttributeIsWrittenToTheObject() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            Root table = md.create("Sales", "PhysicalTable");
            table.setDesc("old");

            WsGenericGeneralPropertyTab tab = new WsGenericGeneralPropertyTab(table);
            WsGenericAttributesModel model = tab.getModel();
            // -1 marks a name that was not found. Each pass of the loop checks both names, so the
            // last matching row wins.
            int desc = -1, id = -1;
            for (int row = 0; row < model.getRowCount(); row++)
            {
                if ("Desc".equals(model.getValueAt(row, WsGenericAttributesModel.NAME_COL)))
                    desc = row;
                if ("Id".equals(model.getValueAt(row, WsGenericAttributesModel.NAME_COL)))
                    id = row;
            }
            assertEquals("old", model.getValueAt(desc, WsGenericAttributesModel.VALUE_COL));
            assertFalse(model.isCellEditable(id, WsGenericAttributesModel.VALUE_COL), "the id stays read-only");

            // The edit goes only into the model, and moveDataToStore is what writes it to the
            // Root. Name is checked to be unchanged.
            model.setValueAt("Sales by region", desc, WsGenericAttributesModel.VALUE_COL);
            tab.moveDataToStore();
            assertEquals("Sales by region", table.getDesc());
            assertEquals("Sales", table.getName());
        }
        finally
        {
            md.factory.dispose();
        }
    }

    @Test
    void attributesNamedToBeHiddenAreNotListed()
    {
        CMetadata table = ReportRepositoryStandIns.answering(CMetadata.class, Map.of("getAttrs", Map.of("Name", "Sales", "Id", "A5X.B1")));
        // The names to hide go in as a raw ArrayList. With Id hidden, only Name is left of the two
        // attributes, at row 0.
        WsGenericAttributesModel model = new WsGenericAttributesModel(table, new ArrayList(List.of("Id")));
        assertEquals(1, model.getRowCount());
        assertEquals("Name", model.getValueAt(0, WsGenericAttributesModel.NAME_COL));
    }

    @Test
    void anUndoableInsertHoldsTheGivenNameAndValue()
    {
        CMetadata table = ReportRepositoryStandIns.answering(CMetadata.class, Map.of("getAttrs", Map.of("Name", "Sales")));
        WsGenericAttributesModel model = new WsGenericAttributesModel(table);
        // The object has one attribute, so the inserted row is row 1, after Name, and getRowValue
        // returns its value.
        model.undoableInsertRow("Owner", "finance");
        assertEquals("Owner", model.getValueAt(1, WsGenericAttributesModel.NAME_COL));
        assertEquals("finance", model.getRowValue(1));
    }

    @Test
    void aSortedViewFollowsAReload()
    {
        CMetadata table = ReportRepositoryStandIns.answering(CMetadata.class, Map.of("getAttrs", Map.of("Name", "Sales", "Desc", "By region")));
        WsGenericAttributesModel model = new WsGenericAttributesModel(table);
        // The view with an automatic row sorter is attached before setupModel reloads the model.
        // Its row count, read through the sorter, must then show both attributes.
        JTable view = new JTable(model);
        view.setAutoCreateRowSorter(true);
        model.setupModel();
        assertEquals(2, view.getRowCount());
    }
}
