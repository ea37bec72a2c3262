package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ExportStatus;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.IOException;

/**
 * This class implements the visual components of the execute panel.  The export operation is
 * run in a separate execution thread.
 * <p>
 */
public class ExportExecutePanel extends AbstractExecutePanel {
  public static final String PANEL_TITLE = RB.getStringResource("ExportExecutePanel.Title.txt");

  private static final String STATUS_EXPORTING_METADATA       = RB.getStringResource("ExportExecutePanel.ExportingMetadata.txt");
  private static final String STATUS_EXPORTING_CONTENT        = RB.getStringResource("ExportExecutePanel.ExportingContent.txt");
  private static final String STATUS_ANALYZING_CONNECTIONS    = RB.getStringResource("ExportExecutePanel.AnalyzingConnections.txt");
  private static final String STATUS_CREATING_PACKAGE         = RB.getStringResource("ExportExecutePanel.CreatingPackage.txt");
  
  /**
   * Initialize the panel
   */
  public ExportExecutePanel(ExportWizardInterface wizard) {
    super(wizard, wizard.getExportHandler());
    // initialize() runs before layoutWidgets(), so the description and status entries exist when
    // widgets are laid out.
    initialize();
    layoutWidgets();
  }

  /**
   * Set up any panel-specific properties.  This gives subclasses a hook into
   * the initialization process prior to layout.
   */
  public void initialize() {
    setHelpTopic("exportexecutepanel");
    setDescription(RB.getStringResource("ExportExecutePanel.Desc.txt"));
    
    //Add phases
    addStatusEntry(ExportStatus.EXPORTING_METADATA, STATUS_EXPORTING_METADATA);
    // Phase keys EXPORTING_METADATA, EXPORTING_CONTENT, ANALYZING_CONNECTIONS and
    // CREATING_PACKAGE identify the export stages. They are added before
    // super.initialize() runs.
    addStatusEntry(ExportStatus.EXPORTING_CONTENT, STATUS_EXPORTING_CONTENT);
    addStatusEntry(ExportStatus.ANALYZING_CONNECTIONS, STATUS_ANALYZING_CONNECTIONS);
    addStatusEntry(ExportStatus.CREATING_PACKAGE, STATUS_CREATING_PACKAGE);
    
    // Runs after the phases are added and before the execution label text is replaced below.
    super.initialize();
    
    //Set text to say that we are exporting, since this is going on in this panel.
    _executionLabel.setText(RB.getStringResource("ExportExecutePanel.Exporting.txt"));
  }

  /**
   * @return The title of this panel for display.
   */
  public String getPanelTitle() { return PANEL_TITLE; }

  /**
   * This is called to create the thread object.
   */
  public ExecutionThread createExecutionThread() {
    return new ExportThread();
  }

  /**
   * This class implements the actual export operation and runs it in a separate
   * thread, so the execution panel can continue to refresh and display updates
   * while the export is running.
   */
  class ExportThread extends ExecutionThread {
    ExportThread() { }

    /**
     * Implements the logic that kicks off the export.
     */
    public void launchOperation() {
      //Run the export operation; 8 flags errors, 4 flags warnings
      try {
        // Results are ORed into _rc so flags already set are kept. For example, a prior 4 and a
        // returned 8 give 12.
        _rc = _rc | ((ExportHandler) ExportExecutePanel.this._operation).runExport();
      }
      catch (MetadataPromotionException mdE) {
        _rc = _rc | 8;
        if (_log.isErrorEnabled()) {
          // toString() stands in when the exception has no message, so the log never shows a null.
          String error = mdE.getMessage() == null ? mdE.toString() : mdE.getMessage();
          _log.error(Message.format(RB.getResources(), "ExportExecutePanel.MetadataError.fmt.txt", error));
        }
        if (_log.isDebugEnabled()) { _log.debug("MetadataException", mdE); }
      }
      catch (TransportException tE) {
        // Transport and I/O failures share the content-error text and set the error bit. Unlike
        // metadata failures, they log no debug trace.
        _rc = _rc | 8;
        if (_log.isErrorEnabled()) {
          String error = tE.getMessage() == null ? tE.toString() : tE.getMessage();
          _log.error(Message.format(RB.getResources(), "ExportExecutePanel.ExportContentError.fmt.txt", error));
        }
      }
      catch (IOException ioE) {
        _rc = _rc | 8;
        if (_log.isErrorEnabled()) {
          String error = ioE.getMessage() == null ? ioE.toString() : ioE.getMessage();
          _log.error(Message.format(RB.getResources(), "ExportExecutePanel.ExportContentError.fmt.txt", error));
        }
      }
      catch (OutOfMemoryError oome) {
        // An Error is not caught by the Exception clause below, so out-of-memory needs its own
        // handler. It logs a fixed message.
        _rc = _rc | 8;
        if (_log.isErrorEnabled()) {
          _log.error(RB.getStringResource("ExportExecutePanel.MemoryError.txt"));
        }
      }
      catch (Exception e) {
        _rc = _rc | 8;
        if (_log.isErrorEnabled()) {
          String error = e.getMessage() == null ? e.toString() : e.getMessage();
          _log.error(Message.format(RB.getResources(), "ExportExecutePanel.GenericError.fmt.txt", error));
        }
        _log.debug("GenericException", e);
      }
      finally {
        // The summary is logged on every path, including after a caught failure, but only when
        // info logging is on.
        if (_log.isInfoEnabled()) {
          // Errors take precedence over warnings, so a code of 12 logs the error summary.
          if ((_rc & 8) > 0) {
            _log.info(RB.getStringResource("ExportExecutePanel.FinishedError.txt"));
          }
          else if ((_rc & 4) > 0) {
            _log.info(RB.getStringResource("ExportExecutePanel.FinishedWarning.txt"));
          }
          else {
            _log.info(RB.getStringResource("ExportExecutePanel.FinishedSuccess.txt"));
          }
        }
      }
    }
  }
}
