/*
 * Runs an import or paste through the wizard's import handler and reports its progress and
 * outcome. The constructor passes the wizard and its handler to the base panel. Initialize then
 * registers one status text per handler stage and sets the import- or paste-specific description
 * and label around the base initialization. createExecutionThread supplies an ImportThread, whose
 * launchOperation runs the import and folds every outcome into the return code _rc. In _rc, the
 * value 8 marks an error and 4 marks a warning.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ImportStatus;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.IOException;

public class ImportExecutePanel extends AbstractExecutePanel
{
    /**
     * Texts shown for each import stage; they are tied to the ImportStatus stage constants in
     * initialize.
     */
    private static final String STATUS_IMPORTING_METADATA = RB.getStringResource("ImportExecutePanel.CreatingMetadata.txt");
    private static final String STATUS_UPDATING_OBJECTS =
                RB.getStringResource("ImportExecutePanel.AdjustingMetadata.txt");
    private static final String STATUS_IMPORTING_CONTENT = RB.getStringResource("ImportExecutePanel.CreatingContent.txt");

    /**
     * Constructor - sets wizard for which panel is relevant.
     */
    public ImportExecutePanel(ImportWizardInterface wizard)
    {
        // initialize and layoutWidgets run only after the base constructor has finished, so the
        // base panel is set up before status entries and labels are added.
        super(wizard, wizard.getImportHandler());
        initialize();
        layoutWidgets();
    }

    /**
     * Instantiates a thread that will launch promotion operations.
     */
    public AbstractExecutePanel.ExecutionThread createExecutionThread()
    {
        // Each call returns a fresh ImportThread. As an inner class it is bound to this panel and
        // reads the panel's fields, such as _operation and _log.
        return new ImportThread();
    }

    /**
     * Accessor for panel title.
     */
    public String getPanelTitle()
    {
        // The title follows the operation's promotion type, not the wizard class that initialize
        // checks. The cast requires the operation to implement ImportOperationInterface, or a
        // ClassCastException is thrown.
        int type = ((ImportOperationInterface)_operation).getPromotionType();

        //promotion type 3 is a paste
        if(type == 3)
        {
            // Only type 3 gets the paste title; any other value, such as 1 or 2, falls through to
            // the import title.
            return RB.getStringResource("ImportExecutePanel.PasteTitle.txt");
        }
        else
        {
            return RB.getStringResource("ImportExecutePanel.Title.txt");
        }
    }

    /**
     * Overridden method to set up status map for import operation and set up the execution label.
     */
    public void initialize()
    {
        //help topic
        setHelpTopic("importexecutepanel");

        //initialize status map for import (keyed by handler mode)
        addStatusEntry(ImportStatus.IMPORTING_METADATA, STATUS_IMPORTING_METADATA);
        // Each status value needs its own entry here to get a display text.
        addStatusEntry(ImportStatus.UPDATING_OBJECTS, STATUS_UPDATING_OBJECTS);
        addStatusEntry(ImportStatus.IMPORTING_CONTENT, STATUS_IMPORTING_CONTENT);

        //set description depending on whether it's import or paste
        if(_wizard instanceof PasteSpecialWizard)
        {
            // The description must be set before super.initialize() runs, since the base
            // initialization follows directly after it.
            setDescription(RB.getStringResource("ImportExecutePanel.DescPaste.txt"));
        }
        else
        {
            setDescription(RB.getStringResource("ImportExecutePanel.Desc.txt"));
        }

        //let the base class finish initialization
        super.initialize();

        //set the execution label depending on whether it's import or paste
        if(_wizard instanceof PasteSpecialWizard)
        {
            // The label text is set only after super.initialize() has run.
            _executionLabel.setText(RB.getStringResource("ImportExecutePanel.Pasting.txt"));
        }
        else
        {
            _executionLabel.setText(RB.getStringResource("ImportExecutePanel.Importing.txt"));
        }
    }

    //inner thread class running the import
    class ImportThread extends AbstractExecutePanel.ExecutionThread
    {
        /**
         * Called to launch import operation.
         */
        public void launchOperation()
        {
            // Every path ORs into _rc rather than assigning it, so bits already held are kept. For
            // example, a held 4 plus a failure gives 12, and the finally block still reports that
            // as an error because it tests the 8 bit first.
            try
            {
                //run import and aggregate return codes
                _rc |= ((ImportHandler)_operation).runImport();
            }
            catch(MdException e)
            {
                //set error return code
                _rc |= 8;

                //log error
                if(_log.isErrorEnabled())
                {
                    String msg = null;
                    // When an exception has no message, its toString text (class name) is logged
                    // instead, so the error line is never formatted with null.
                    if(e.getMessage() == null)
                    {
                        msg = e.toString();
                    }
                    else
                    {
                        msg = e.getMessage();
                    }

                    _log.error(Message.format(RB.getResources(), "ImportExecutePanel.ImportMetadataError.fmt.txt", msg));
                }

                if(_log.isDebugEnabled())
                {
                    // Stack traces are written only at debug level; the error line carries just
                    // the message.
                    _log.debug("MetadataException", e);
                }
            }
            catch(MetadataPromotionException e)
            {
                //set error return code
                _rc |= 8;

                //log error
                if(_log.isErrorEnabled())
                {
                    String msg = null;
                    if(e.getMessage() == null)
                    {
                        msg = e.toString();
                    }
                    else
                    {
                        msg = e.getMessage();
                    }

                    _log.error(Message.format(RB.getResources(), "ImportExecutePanel.ImportMetadataError.fmt.txt", msg));
                }

                if(_log.isDebugEnabled())
                {
                    _log.debug("MetadataException", e);
                }
            }
            catch(IOException e)
            {
                //set error return code
                _rc |= 8;

                //log error
                if(_log.isErrorEnabled())
                {
                    String msg = null;
                    if(e.getMessage() == null)
                    {
                        msg = e.toString();
                    }
                    else
                    {
                        msg = e.getMessage();
                    }

                    // IO and transport failures use the content-error format rather than the
                    // metadata one, and they log no stack trace.
                    _log.error(Message.format(RB.getResources(), "ImportExecutePanel.ImportContentError.fmt.txt", msg));
                }
            }
            catch(TransportException e)
            {
                //set error return code
                _rc |= 8;

                //log error
                if(_log.isErrorEnabled())
                {
                    String msg = null;
                    if(e.getMessage() == null)
                    {
                        msg = e.toString();
                    }
                    else
                    {
                        msg = e.getMessage();
                    }

                    _log.error(Message.format(RB.getResources(), "ImportExecutePanel.ImportContentError.fmt.txt", msg));
                }
            }
            catch(OutOfMemoryError e)
            {
                //set error return code
                _rc |= 8;

                //log error
                if(_log.isErrorEnabled())
                {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
                    // It logs a fixed text with no detail from the error.
                    _log.error(RB.getStringResource("ImportExecutePanel.MemoryError.txt"));
                }
            }
            catch(Exception e)
            {
                //set error return code
                _rc |= 8;

                //log error
                if(_log.isErrorEnabled())
                {
                    String msg = null;
                    if(e.getMessage() == null)
                    {
                        msg = e.toString();
                    }
                    else
                    {
                        msg = e.getMessage();
                    }

                    _log.error(Message.format(RB.getResources(), "ImportExecutePanel.GenericError.fmt.txt", msg));
                }

                // This is the catch-all for any other exception, so an unexpected failure still
                // sets the error bit and is logged instead of ending the thread.
                _log.debug("GenericException", e);
            }
            finally
            {
                //log rc (8 = error, 4 = warning)
                if(_log.isInfoEnabled())
                {
                    // The finally block runs after success or any caught failure. The error bit is
                    // checked before the warning bit: 12 reports an error, 4 a warning, and 0
                    // success.
                    if((_rc & 8) > 0)
                    {
                        _log.info(RB.getStringResource("ImportExecutePanel.FinishedError.txt"));
                    }
                    else if((_rc & 4) > 0)
                    {
                        _log.info(RB.getStringResource("ImportExecutePanel.FinishedWarning.txt"));
                    }
                    else
                    {
                        _log.info(RB.getStringResource("ImportExecutePanel.FinishedSuccess.txt"));
                    }
                }
            }
        }
    }

}
