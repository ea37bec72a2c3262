/*
 * Third step (3 of 4) of the standardization wizard. It shows the intermediate summary, which also
 * writes a report file, and asks the user to confirm before the metadata is changed. Only after
 * Yes does onNext apply the update through the data provider. The outcome reaches the final tab
 * through the provider's stored update result.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

public class IntermediateSummaryTab extends AbstractSummaryTab {
    private static final int _totalSteps = 4;
    private static final int _currStep = 3;

    public IntermediateSummaryTab(CSTDataProviderInterface dataProvider) {
        super(dataProvider);
        setHelpTopic("col_std_summary");
        _logger.debug("Intermediate Summary Tab initialized successfully.");
    }

    protected String getTabHeader() {
        return RB.getStringResource("IntermediateSummaryTab.header.txt");
    }

    protected String getTabStatus() {
        return Message.format(RB.getStringResource("IntermediateSummaryTab.status.fmt"),
                              _currStep, _totalSteps);
    }

    /**
     * The dialog result 0 is JOptionPane.YES_OPTION. Answering No or closing the dialog blocks
     * moving on.
     */
    public boolean validateData() {
        boolean isValid = super.validateData();         
        if (isValid) {
            int val =
                JOptionPane.showConfirmDialog(null, RB.getStringResource("IntermediateSummaryTab.confirm.metadata.change.txt"),
                                              RB.getStringResource("IntermediateSummaryTab.confirmation.txt"),
                                              JOptionPane.YES_NO_OPTION);    
            isValid = (val == 0);
        }
        _logger.debug("intermediate Summary Tab's validateData() method completed successfully after click on Next button,passing control to Final Summary Tab."); 
        _logger.info(RB.getStringResource("IntermediateSummaryTab.onnext.txt")); 
        return isValid;
    }
    
    /**
     * update's boolean result is not checked here. A failure is kept by the provider and later
     * shown by the final report tab.
     */
    public void onNext() {        
        _dataProvider.update();
        _logger.info(RB.getStringResource("IntermediateSummaryTab.metadata.update.done.txt")); 
     } 

    /**
     * Loading the view fetches the summary, which regenerates the report file. An exception from
     * that fetch makes the exchange return false.
     */
    public boolean doDataExchange(boolean saveToModel) throws MdException,
                                                              RemoteException {
         boolean retVal = super.doDataExchange(saveToModel);
         if (retVal) {
             try {
                 if (!saveToModel)
                     setSummary(_dataProvider.getIntermediateSummaryInfo());
             } catch (Exception e) {
                 retVal = false;
             }
         }
         return retVal;
    }
}
