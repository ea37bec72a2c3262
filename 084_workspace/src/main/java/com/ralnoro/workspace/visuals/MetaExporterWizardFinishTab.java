/*
 * Runs the last step of a metadata export wizard. With direction true, it hands a runnable that
 * calls the plugin's exportMetadata to a progress and cancel request UI, then offers the collected
 * log lines and reports any failure. With direction false, it runs the wizard's finish and shows
 * the summary text. The runnable and doDataExchange share the m_bSuccess and lMessage fields, and
 * the outcome is read from them after execute returns. A plugin must be set, through a constructor
 * or setPlugin, before doDataExchange is called, since both branches use it.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.plugins.MetadataExporterInterface;

import java.awt.Cursor;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

public class MetaExporterWizardFinishTab extends WizardFinishTab {
    /**
     * @serial  exclude
     */
    private static final long	serialVersionUID	= 1L;
    
    private static WAdminResource bundle = WAdminResource.getBundle(MetaExporterWizardFinishTab.class);

    /**
     * m_reposID receives the repository's FQID during the export branch; m_bSuccess and lMessage
     * are written by cDoThreadedExport and read back by doDataExchange.
     */
    protected String                    m_reposID;
    protected MetadataExporterInterface m_plugin;
    protected String                    m_queryXML;
    protected boolean                   m_bSuccess  = false;
    protected String                    lMessage;

    /**
     * The MetaExporterWizardFinishTab constructor.
     * 
     * @param plugin The current plugin.
     */
    public MetaExporterWizardFinishTab(MetadataExporterInterface plugin) {
        super();
        m_plugin = plugin;
    }

    /**
     * The MetaExporterWizardFinishTab constructor.
     * 
     * @param helpInfo The help information.
     * @param plugin The current plugin.
     */
    public MetaExporterWizardFinishTab(String helpInfo, MetadataExporterInterface plugin) {
        super(helpInfo);
        m_plugin = plugin;
    }

    /**
     * The MetaExporterWizardFinishTab constructor.
     * 
     * @param helpInfo The help information.
     */
    public MetaExporterWizardFinishTab(String helpInfo) {
        // Leaves m_plugin null, so setPlugin must be called before this tab exchanges data.
        super(helpInfo);
    }

    public void setPlugin(MetadataExporterInterface plugin) {
        m_plugin = plugin;
    }

    protected void _initialize() {
        setHelpProduct("export");
        setHelpTopic("exportwiz_4");
        super._initialize();
    }

    public boolean doDataExchange(boolean direction) throws MdException, RemoteException {
        WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
        if (!direction) {
            // The wait cursor covers runFinish and the document building; passing null afterwards
            // makes the dialog use its parent's cursor again.
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            parent.runFinish();
            String text = (String)parent.getWizardData("FINISHINFO");
            String pluginText = m_plugin.getFinishString();
            // The plugin's own finish text, when it returns one, is appended after the wizard's
            // FINISHINFO summary.
            if (pluginText != null)
                text += pluginText;
            initDocument(text);
            // Caret at 0 keeps the view scrolled to the start of the summary.
            m_textPane.setCaretPosition(0);
            parent.setCursor(null);
        }
        else {
            CMetadata cmd = (CMetadata)parent.getWizardData("REPOSITORY");
            m_reposID = cmd.getFQID();
            String message = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
            String title = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
            String cancel = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");
            OpRequestUI dlg = new com.ralnoro.workspace.OpRequestUI(Workspace.getWorkspace(),
                    message,
                    title,
                    cancel);
            // Requests no delay before the progress and cancel dialog, and no progress on the
            // status bar.
            dlg.setDelayBeforeProgressCancelDialog(0);
            dlg.setProgressShownOnStatusBar(false);
            dlg.execute(DoThreadedExport(parent));
            showLogDialog();
            // A failed export always ends in MdException. The error dialog appears only when
            // lMessage is set, so a WriteXMLError failure with no earlier message throws without
            // showing one.
            if (!m_bSuccess) {
                if (lMessage != null)
                    JOptionPane.showMessageDialog(parent,
                            bundle.getString("Common.ErrorWritingMetadata.txt")
                            + "\n" + lMessage,
                            bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
                throw new MdException("Undisplayable");
            }
            // On success, the object store kept in the wizard data, if any, is disposed and the
            // object factory's detail map dump is called.
            MdObjectStore omr = (MdObjectStore)parent.getWizardData("OBJECTSTORE");
            if (omr != null) {
                omr.dispose();
                Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
                omr = null;
            }
        }

        return true;

    }

    protected Runnable DoThreadedExport(final WAWizardDialog opent) {
        return new cDoThreadedExport(opent);
    }
    
    protected class cDoThreadedExport implements Runnable {
        WAWizardDialog mParent;
        protected cDoThreadedExport(final WAWizardDialog parent) {
            mParent = parent;
        }
        public void run() {
            try {
                m_plugin.exportMetadata();
                m_bSuccess = true;
            }
            catch (Exception e) {
                e.printStackTrace();
                // The exception message picks the text: WriteXMLError leaves lMessage as it is,
                // NoExportedXML maps to the no-schema resource text, and anything else uses the
                // localized message. A null message matches neither and goes to the last branch,
                // where a null localized message means no error dialog later.
                if ("WriteXMLError".equalsIgnoreCase(e.getMessage())) {
                    m_bSuccess = false;
                }
                else if ("NoExportedXML".equalsIgnoreCase(e.getMessage())) {
                    lMessage = bundle.getString("MetadataCommon.NoSchema.Export.txt");
                    m_bSuccess = false;
                }
                else {
                    lMessage = e.getLocalizedMessage();
                    m_bSuccess = false;
                }
            }
        }
    }

    /**
     * Offers to show the combined SAS export log and MI log, if either has lines.
     */
    public void showLogDialog() {
        // Joins the two wizard log arrays with the first array first: lengths 3 and 2 give 5 lines
        // at indexes 0–2 and 3–4. If the first array is null, start stays 0 and the second fills
        // from index 0.
        WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
        int totLength = 0;
        String[] sasLogCodes = (String[])parent.getWizardData("SASExportLog");
        String[] miLogCodes = (String[])parent.getWizardData("MILog");
        if (sasLogCodes != null) {
            totLength = sasLogCodes.length;
        }
        if (miLogCodes != null) {
            totLength += miLogCodes.length;
        }
        if (totLength > 0) {
            String[] logLines = new String[totLength];
            int start = 0;
            if (sasLogCodes != null) {
                start = sasLogCodes.length;
                System.arraycopy(sasLogCodes, 0, logLines, 0, start);
            }
            if (miLogCodes != null) {
                System.arraycopy(miLogCodes, 0, logLines, start, miLogCodes.length);
            }
            Integer[] logListFlags = new Integer[logLines.length];
            for (int i = 0; i < logListFlags.length; i++) {
                // Each line is given flag 0.
                logListFlags[i] = new Integer(0);
            }
            LogListHolder logData = new LogListHolder(logLines, logListFlags);
            int ret = MessageUtil.displayMessage(bundle.getString("MetadataExporter.SASLog.dialog.txt"),
                                                 MessageUtil.INFORMATION_MESSAGE,
                                                 MessageUtil.YES_NO_OPTION);
            // YES_OPTION is the first button of YES_NO_OPTION.
            if (ret == MessageUtil.YES_OPTION) {
                // The log dialog opens only on YES; NO or closing the prompt skips it.
                new com.ralnoro.workspace.visuals.SASLogDialog(com.ralnoro.workspace.Workspace.getWorkspace(),
                                                           bundle.getString("MetadataExporter.SASLog.title.txt"),
                                                           true,
                                                           logData).show();
            }
        }
    }
}
