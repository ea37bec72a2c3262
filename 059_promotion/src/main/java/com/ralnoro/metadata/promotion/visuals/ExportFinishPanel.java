package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Class representing the Export Wizard Finish panel.
 * This panel is displayed when the Finish button is used.
 *
 */
public class ExportFinishPanel extends WsDescriptionWizardTab {

    /** Panel name */
    public static final String PANEL_NAME  = "FinishPanel";

    /** Panel title */
    public static final String PANEL_TITLE = RB.getStringResource("ExportFinishPanel.Title.txt");

    /** Promotion Wizard we are attached to */
    private ExportWizardInterface _wizard;

    /** Finish panel holding the details */
    private JPanel      _finishPanel;

    /** Button for viewing log details */
    private JButton     _logButton;

    /** Label containing details of the execution of the wizard */
    private LabelView   _detailsLabel;

    /**
     * Constructor for the Promotion Wizard Finish panel.
     * 
     * @param wizard Promotion Export Wizard
     * @param description Message to be displayed on top of initial panel.
     */
    public ExportFinishPanel(ExportWizardInterface wizard, String description) {
        super(description);

        _wizard = wizard;

        // initialize() must run first, because layoutWidgets() adds the label and button it
        // creates.
        initialize();
        layoutWidgets();
    }

    /**
     * Initialize the widgets for this panel.
     */
    public void initialize() {
        setHelpProduct("promotion");
        setHelpTopic("exp_completewin");

        _finishPanel = new JPanel();
        _finishPanel.setBorder(BorderFactory.createLoweredBevelBorder());

        _detailsLabel = new LabelView() ;
        _detailsLabel.setLineWrap(true) ;
        _detailsLabel.setWrapStyleWord(true) ;

        _logButton = new JButton();
        Util.configureMnemonicForButton(_logButton,
                                        RB.getStringResource("Common.ViewLog.txt"));
        _logButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onViewLog();
            }
        });
    }

    /**
     * Layout the widgets for this panel.
     */
    public void layoutWidgets() {

        _finishPanel.setLayout(new GridBagLayout());
        _finishPanel.add(_detailsLabel,
                         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH, new Insets(0,5,0,0), 0, 0));
        // The REMAINDER-sized spacer with weight 1.0 takes all extra space, which keeps the
        // details label at the top left.
        _finishPanel.add(new JPanel(),
                         new GridBagConstraints(0, 2, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH, new Insets(12,12,12,12), 0, 0));

        setLayout(new GridBagLayout());
        add(_finishPanel,
            new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
        // The log button sits below the bordered panel in column 0, left-aligned with no
        // stretching.
        add(_logButton,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(5,0,0,0), 0, 0));
    }

    /**
     * Method for doing data exchange for this wizard tab.
     * 
     * @param bSaveToModel boolean, if true save data to model.
     * 
     * @return boolean true if data exchange was successful
     * 
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException {

        // Only runs when entering the panel. invokeLater defers the button changes until the
        // current event has finished, after which Cancel and Back are disabled and the dialog can
        // be closed.
        if (!bSaveToModel) {
            // Some special button functioning
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    _wizard.getCancelButton().setEnabled(false);
                    _wizard.getHelpButton().setEnabled(true);
                    _wizard.getBackButton().setEnabled(false);
                    _wizard.setCloseable(true);
                }
            });
            
            // With no STATUS in the wizard data, the label keeps whatever text it had.
            Integer status = (Integer)_wizard.getWizardData("STATUS");
            
            if (status != null) {
                // Use a monospaced font so the results line up
                Font fnt = _detailsLabel.getFont();
                // Only the font family changes. Style and size are kept from the current label
                // font.
                fnt = new Font("Monospaced", fnt.getStyle(), fnt.getSize());
                _detailsLabel.setFont(fnt);

                // 0 = successful, 4 = warnings occurred, otherwise errors
                if (status.intValue() == 0) {
                    _detailsLabel.setText(RB.getStringResource("ExportFinishPanel.Successful.txt"));
                } else if (status.intValue() == 4) {
                    _detailsLabel.setText(RB.getStringResource("ExportFinishPanel.WarningsOccurred.txt"));
                } else {
                    // Every value other than 0 or 4, negative values included, is reported as
                    // errors.
                    _detailsLabel.setText(RB.getStringResource("ExportFinishPanel.ErrorsOccurred.txt"));
                }
            }
        }

        return true;
    }

    /**
     * Method invoked when the button for viewing the log is selected.
     */
    private void onViewLog() {

        String logfileName = (String)_wizard.getWizardData("LOGFILE");

        // Without a LOGFILE entry the button does nothing, and no message is shown.
        if (logfileName != null) {

            File logFile = new File(logfileName);

            PromotionLogPanel logPanel = new PromotionLogPanel(RB.getStringResource("ExportFinishPanel.LogTitle.txt"), logFile, _wizard);
            logPanel.show();
            // The log panel is created fresh on each click and disposed when show() returns.
            logPanel.dispose();
        }
    }
}
