/*
 * Final step (4 of 4) of the standardization wizard. When the tab is loaded from the model, it
 * fills its summary area with the data provider's final report, which is either the update counts
 * and report file name or the update error. It also adds a button that opens the tool's log file
 * in a log panel owned by the wizard dialog.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.promotion.visuals.PromotionLogPanel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.tools.cst.LoggerWrapper;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.rmi.RemoteException;

import javax.swing.JButton;

public class FinalReportTab extends AbstractSummaryTab {
    private static final int _totalSteps = 4;
    private static final int _currStep = 4;

    public FinalReportTab(CSTDataProviderInterface dataProvider) {
        super(dataProvider);
        setHelpTopic("col_std_finish");
        _logger.debug("Final Report Tab initialized successfully.");
    }

     /**
      * The parent lays out the panel first, then the log button is added at column 1, row 2 with a
      * small horizontal weight and no vertical stretch.
      */
     protected void initContentPanel() {
        super.initContentPanel();
        /** Log files **/
         JButton viewlog =
            new JButton(RB.getStringResource("FinalReportTab.Log.button.caption.txt"));
         GridBagConstraints c = new GridBagConstraints();
         c.gridx = 1;
         c.gridy = 2;
         c.gridwidth = 1;
         c.gridheight = 1;
         c.weightx = .1;
         c.weighty = 0.0;

         add(viewlog, c);
         viewlog.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        onViewLog();
                    }
                });
         viewlog.setVisible(true);
    }


     private void onViewLog() {
         // No log file name means no log has been set up, so the button does nothing.
         StringBuffer logFileName = LoggerWrapper.getLogFileName();
         if (logFileName != null) {
             File log = new File(logFileName.toString());
             PromotionLogPanel panel =
                 new PromotionLogPanel(RB.getStringResource("FinalReportTab.Log.panel.caption.txt"),
                                       log,
                                       (WAWizardDialog)_dataProvider);
             panel.show();
             panel.dispose();
         }
    }

    protected String getTabHeader() {
        return RB.getStringResource("FinalReportTab.header.txt");
    }

    protected String getTabStatus() {
        return Message.format(RB.getStringResource("FinalReportTab.status.fmt"),
                              _currStep, _totalSteps);
    }

    /**
     * When loading the view (saveToModel false), the final report is fetched and shown. Any
     * exception from that fetch makes the exchange return false rather than propagate.
     */
    public boolean doDataExchange(boolean saveToModel) throws MdException,
                                                              RemoteException {
        boolean retVal = super.doDataExchange(saveToModel);
        if (retVal) {
            try { 
                if (!saveToModel)
                    setSummary(_dataProvider.getFinalReportInfo());
            } catch (Exception e) {
                retVal = false;
            }
        } 
        return retVal;
    }
}
