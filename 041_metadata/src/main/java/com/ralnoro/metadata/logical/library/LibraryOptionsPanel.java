package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.TriStateCheckBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JPanel;

/**
 * The options panel for SAS Libraries. The panel contains a tristate checkbox
 * that allows including or excluding the optional content of XML SAS Libraries.
 */
public class LibraryOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1;


    /**
     * The tri-state value set by the last populate or save: 0 none included, 1 mixed, 2 all
     * included. saveSettings compares against it to detect a user change.
     */
    private int m_iInitialContent;
    private TriStateCheckBox m_ckbIncludeContent;
    /**
     * These are the caller's items, so saveSettings writes the include flag directly into them.
     */
    private SimpleLogicalObjectInterface[] m_items;
    private int m_promotionType;
    private PromotionPropertiesFile m_propertiesFile;


    /**
     * Create and layout the tri-state button responsible for the options.
     * 
     * @param promotionType int import/export promotion operation type
     */
    public LibraryOptionsPanel(int promotionType) {
        m_promotionType = promotionType;

        String cbText = RB.getStringResource("LibraryOptionsPanel.moveContent.txt");
        m_ckbIncludeContent = new TriStateCheckBox();
        // This initial selection is replaced by setSelectedValue in each populate call.
        m_ckbIncludeContent.setSelected(true);
        m_ckbIncludeContent.setText(Util.getLabelWithoutMnemonic(cbText));
        m_ckbIncludeContent.setMnemonic(Util.getDisplayedMnemonic(cbText));
        m_ckbIncludeContent.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(cbText));
        m_ckbIncludeContent.setToolTipText(RB.getStringResource("LibraryOptionsPanel.moveContent.Tooltip.txt"));
        m_ckbIncludeContent.setToolTipText("tool tip text");
        m_ckbIncludeContent.setCycleEnabled(false);

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        this.setLayout(gbl);

        // add the checkbox
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(5, 5, 0, 5);
        gbl.setConstraints(m_ckbIncludeContent, gbc);
        this.add(m_ckbIncludeContent);
    }


    /**
     * Called before each export operation. Sets the tri-state checkbox from
     * the include-content settings of the items being promoted.
     * 
     * @param items The items being promoted
     * @param exportHandler The ExportOperation instance
     */
    public void populateExportOptions(ExportItemInterface[] items,
                                      ExportOperationInterface exportHandler) {
        // The array cast requires every item to implement SimpleLogicalObjectInterface. The loop
        // below further requires LibraryExportItem.
        m_items = (SimpleLogicalObjectInterface[])items;
        m_propertiesFile = exportHandler.getPropertiesFile();

        boolean bNoXmlLibraries = true;
        boolean bAllXmlLibraries = true;
        boolean bAllInclude = true;
        boolean bNoInclude = true;

        // determine state of checkbox based on individual library settings and
        // engine type
        try {

            for (int i = 0; i < m_items.length; i++) {
                LibraryExportItem exportItem = (LibraryExportItem)items[i];
    
                String engine = exportHandler.getMetadataFactory().getOMIUtil().getMetadataSimple("SASLibrary", exportItem.getID(),
                                                                                                  "Engine");
                if (engine.equalsIgnoreCase("XML")) {
                    // Each flag starts true and can only be cleared. After the loop,
                    // bNoXmlLibraries means no XML library and bAllXmlLibraries means every
                    // library is XML.
                    bNoXmlLibraries = bNoXmlLibraries & false;
                } else {
                    // only SAS Libraries with the XML engine have optional
                    // content
                    bAllXmlLibraries = bAllXmlLibraries & false;
                    // Forcing non-XML libraries to exclude content also keeps bAllInclude false
                    // when XML and non-XML libraries are mixed.
                    exportItem.m_bIncludeContent = false; 
                }
                bAllInclude = bAllInclude & exportItem.m_bIncludeContent;
                bNoInclude = bNoInclude & !exportItem.m_bIncludeContent;
            }
        } catch (MdException mde) {
            // On a lookup error the loop ends early, and the state is computed from the items seen
            // so far.
            UtilGui.displayMdException(mde);
        } catch (RemoteException re) {
            UtilGui.displayRemoteException(re);
        }

        // The box is editable only when every item is an XML library; a mix leaves it disabled but
        // still showing the combined state. Example: two XML libraries, one including content and
        // one not, give state 1 and an enabled box.
        if (bNoXmlLibraries) {
            m_iInitialContent = 0;
            m_ckbIncludeContent.setEnabled(false);
        } else {
            if (bAllXmlLibraries) { 
                m_ckbIncludeContent.setEnabled(true);
            }
            else { 
                m_ckbIncludeContent.setEnabled(false);
            }
            if (bAllInclude) {
                m_iInitialContent = 2;
            } else if (bNoInclude) {
                m_iInitialContent = 0;
            } else {
                m_iInitialContent = 1;
            }
        }
        m_ckbIncludeContent.setSelectedValue(m_iInitialContent);
    }


    /**
     * Called before each import operation. Sets the tri-state checkbox from
     * the include-content settings of the items being promoted.
     * 
     * @param items The items being promoted
     * @param importHandler The ImportOperation instance
     */
    public void populateImportOptions(ImportItemInterface[] items,
                                      ImportOperationInterface importHandler) {
        m_items = (SimpleLogicalObjectInterface[])items;
        m_propertiesFile = importHandler.getPropertiesFile();

        boolean bAllHaveContent = true;
        boolean bNoneHaveContent = true;
        boolean bAllInclude = true;
        boolean bNoInclude = true;

        // Same rules as export, with the deployment's optional-content property taking the place
        // of the engine check.
        for (int i = 0; i < m_items.length; i++) {
            LibraryImportItem importItem = (LibraryImportItem)items[i];

            // check PromotionPropertiesFile to see if the deployment has
            // optional content for this library
            String sOptionalContent =
                    m_propertiesFile.getProperty(m_items[i].getID() + "Optional Content: ");
            // A missing property counts as no optional content.
            sOptionalContent = (sOptionalContent == null ? "false" : sOptionalContent);
            if (sOptionalContent.equalsIgnoreCase("true")) {
                bNoneHaveContent = bNoneHaveContent & false;
            } else {
                bAllHaveContent = bAllHaveContent & false;
                importItem.m_bIncludeContent = false;
            }
            bAllInclude = bAllInclude & importItem.m_bIncludeContent;
            bNoInclude = bNoInclude & !importItem.m_bIncludeContent;
        }

        if (bNoneHaveContent) {
            m_ckbIncludeContent.setEnabled(false);
            m_iInitialContent = 0;
        } else {
            if (bAllHaveContent) {
                m_ckbIncludeContent.setEnabled(true);
            } else {
                m_ckbIncludeContent.setEnabled(false);
            }
            if (bAllInclude) {
                m_iInitialContent = 2;
            } else if (bNoInclude) {
                m_iInitialContent = 0;
            } else {
                m_iInitialContent = 1;
            }
        }
        m_ckbIncludeContent.setSelectedValue(m_iInitialContent);
    }


    /**
     * Accept options. If the checkbox state changed since the panel was
     * populated, include content for all items when the checkbox is
     * selected, and for none when it is not.
     */
    public void saveSettings() {
        int iState = m_ckbIncludeContent.getSelectedValue();
        // Nothing is written when the box is unchanged, so per-item settings behind a mixed state
        // survive. Any change applies isSelected() to every item and loses that mix.
        if (m_iInitialContent != iState) {
            for (int i = 0; i < m_items.length; i++) {
                // Promotion type 0 is handled as export; any other value casts the items to
                // LibraryImportItem.
                if (m_promotionType == 0) {
                    ((LibraryExportItem)m_items[i]).m_bIncludeContent = m_ckbIncludeContent.isSelected();
                } else {
                    ((LibraryImportItem)m_items[i]).m_bIncludeContent = m_ckbIncludeContent.isSelected();
                }
            }
            // Store the saved state so that a second save without further changes does nothing.
            m_iInitialContent = iState;
        }
    }
}
