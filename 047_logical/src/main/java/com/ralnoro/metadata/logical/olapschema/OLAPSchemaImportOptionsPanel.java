package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The GUI for managing import options for the OLAPSchema promotion type.
 */
@SuppressWarnings("all")
public class OLAPSchemaImportOptionsPanel extends JPanel {
    private static final long serialVersionUID = 1;
    private JLabel lblOLAPSchemaName;
    private WATextField tfOLAPSchemaName;
    private String sInitialOLAPSchemaName;
    private OLAPSchemaImportItem schema;

    /**
     * Default constructor
     */
    public OLAPSchemaImportOptionsPanel() {
	tfOLAPSchemaName = new WATextField();
        // Names longer than 32 characters cannot be typed.
        tfOLAPSchemaName.setMaxCharacters(32);
        lblOLAPSchemaName = new JLabel(RB.getStringResource("OLAPSchemaImportOptionsPanel.OLAPSchemaName.control.label"));
        // The mnemonic is the first character of this resource, so the resource must not be empty.
        lblOLAPSchemaName.setDisplayedMnemonic(RB.getStringResource("OLAPSchemaImportOptionsPanel.OLAPSchemaName.mnem").charAt(0));
        lblOLAPSchemaName.setToolTipText(RB.getStringResource("OLAPSchemaImportOptionsPanel.OLAPSchemaName.tip"));
        lblOLAPSchemaName.setLabelFor(tfOLAPSchemaName);

        // layout them
        setLayout(new GridBagLayout());
        // Column 1 holds the only horizontal weight, so the text field takes all extra width.
        add(lblOLAPSchemaName, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(tfOLAPSchemaName, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        // An empty filler on row 2 spans both columns and absorbs the remaining space, which keeps
        // the controls at the top.
        add(new JPanel(), new GridBagConstraints(0, 2, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Populates the import options based on the import options provided by the
     * given array of import items.
     * 
     * @param aItems
     *            the list of packages that were selected in the package
     *            selection panel
     * @param importHandler
     *            the handler for this operation
     */
    public void populateImportOptions(ImportItemInterface[] aItems, ImportOperationInterface importHandler) {
        // Editing is offered only for a single selected item. Otherwise the field is cleared and
        // made read-only.
        if (aItems.length == 1) {
            // Get the object for this page
	    schema = (OLAPSchemaImportItem) aItems[0];
            setOLAPSchemaNameEnabled(true);
            // Show any saved import package settings.
            sInitialOLAPSchemaName = schema.getOLAPSchemaName();
            tfOLAPSchemaName.setText(sInitialOLAPSchemaName);

            // Disable controls if package has been imported
            if (schema.getImportState() != ImportItemInterface.STATE_ADD) {
                // Items not in import state STATE_ADD show their name but cannot edit it.
                setOLAPSchemaNameEnabled(false);
            }
        } else {
            tfOLAPSchemaName.setText("");
            setOLAPSchemaNameEnabled(false);
        }
    }

    /**
     * Apply the settings to the OLAPSchema import item
     * 
     */
    public void saveSettings() {
        // Surrounding blanks are dropped. An empty or unchanged name leaves the item as it was.
        String sNewOLAPSchemaName = tfOLAPSchemaName.getText().trim();
        if (sNewOLAPSchemaName.length() > 0 && !sNewOLAPSchemaName.equals(sInitialOLAPSchemaName)) {
            // Both the stored schema name and the item's own name receive the new value.
            schema.setOLAPSchemaName(sNewOLAPSchemaName);
	    schema.rename(sNewOLAPSchemaName);
        }
    }

    /**
     * Convenience method for enabled/disable the OLAPSchema name label and text
     * field.
     * 
     * @param bEnabled
     *            enable/disable both the label and textfield.
     */
    private void setOLAPSchemaNameEnabled(boolean bEnabled) {
        lblOLAPSchemaName.setEnabled(bEnabled);
        tfOLAPSchemaName.setEditable(bEnabled);
    }

}
