/*
 * Exercises two dialogs on a display: the advanced data dialog, which assigns table columns to a
 * bar chart's data roles, and the authentication dialog, which copies its fields into a Properties
 * object. Dialogs are created and changed on the event thread through edt and opened through open,
 * which returns once the dialog shows. After each closing button the test waits on closed. The
 * assumption before each test skips both where no display exists.
 */
package com.ralnoro.graphics.util.componentsui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static testutil.Dialogs.click;
import static testutil.Dialogs.closed;
import static testutil.Dialogs.edt;
import static testutil.Dialogs.open;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Properties;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The data role and authentication dialogs (need a display: run under xvfb-run). */
class ComponentsDialogsTest {

    @BeforeEach
    void display() {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialogs need a display (xvfb-run)");
    }

    @Test
    void advancedDataDialogGivesTheChartsRolesTheChosenColumns() throws Exception {
        // Column classes are overridden so that column 0 is text and column 1 is numeric; the
        // response role offers only the numeric one.
        DefaultTableModel table = new DefaultTableModel(new Object[][] {{"North", 3.0}, {"South", 5.0}}, new Object[] {"Region", "Amount"}) {
            public Class getColumnClass(int c) {
                return c == 0 ? String.class : Double.class;
            }
        };
        BarChart chart = new BarChart();
        BarChartTableDataModel data = new BarChartTableDataModel(table);
        chart.setDataModel(data);
        AdvancedDataDialog[] dialog = new AdvancedDataDialog[1];
        edt(() -> {
            // The mean statistic passed here is expected back on the response variable.
            dialog[0] = new AdvancedDataDialog((Frame) null, table, GraphConstants.STATISTIC_MEAN);
            dialog[0].setGraph(chart);
        });
        open(() -> dialog[0].setVisible(true), AdvancedDataDialog.class);
        edt(() -> {
            // The role combo is set to Category before Region is moved right, so Region becomes
            // the category variable.
            select(dialog[0], "Category");
            dialog[0].sourceList.setSelectedValue("Region", false);
            dialog[0].rightBtn.doClick();
            select(dialog[0], "Response");
            // only the numeric column is offered for the response
            assertEquals(1, dialog[0].availableListModel.getSize());
            dialog[0].sourceList.setSelectedValue("Amount", false);
            dialog[0].rightBtn.doClick();
            // The dialog is only hidden and no OK is pressed, so the roles checked below come from
            // the right-button clicks themselves.
            dialog[0].setVisible(false);
        });
        assertEquals("Region", data.getCategoryVariable().getColumnName());
        AnalysisVariable response = data.getResponseVariable();
        assertEquals("Amount", response.getColumnName());
        assertEquals(GraphConstants.STATISTIC_MEAN, response.getStatistic());
    }

    /**
     * Selects the combo item whose toString equals role; if no item matches, the selection stays
     * as it was, and if several match, the last one wins.
     */
    private static void select(AdvancedDataDialog dialog, String role) {
        for (int i = 0; i < dialog.roleCombo.getItemCount(); i++)
            if (role.equals(dialog.roleCombo.getItemAt(i).toString()))
                dialog.roleCombo.setSelectedIndex(i);
    }

    @Test
    void authenticationDialogFillsThePropertiesOnOKOnly() throws Exception {
        Properties login = new Properties();
        login.setProperty("user", "ann");
        AuthenticationDialog[] dialog = new AuthenticationDialog[1];
        edt(() -> dialog[0] = new AuthenticationDialog((Frame) null, login));
        open(() -> dialog[0].setVisible(true), AuthenticationDialog.class);
        edt(() -> {
            // The user name already in the properties appears in the field when the dialog opens.
            assertEquals("ann", dialog[0].usernameTxt.getText());
            dialog[0].passwordTxt.setText("secret");
        });
        click(dialog[0], "OK");
        closed(dialog[0]);
        assertFalse(dialog[0].isCancelled());
        // OK writes the typed password into the same Properties object the dialog was built with.
        assertEquals("secret", login.getProperty("password"));

        Properties other = new Properties();
        // setProperties gives the dialog a new, empty Properties object for its second opening.
        edt(() -> dialog[0].setProperties(other));
        open(() -> dialog[0].setVisible(true), AuthenticationDialog.class);
        edt(() -> dialog[0].usernameTxt.setText("ben"));
        click(dialog[0], "Cancel");
        closed(dialog[0]);
        assertTrue(dialog[0].isCancelled());
        // Cancel leaves the new properties untouched even though a user name was typed.
        assertNull(other.getProperty("user"));
    }
}
