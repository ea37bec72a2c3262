package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 *  This is the base class for the promotion wizards.  
 *  
 *  It sets up the wizard model, the dialog layout and the prompt shown
 *  when the dialog is closed.
 */
public abstract class AbstractPromotionWizard 
                     extends WAWizardDialog 
                  implements PromotionWizardInterface
{
  protected TypeInterface[]  _availableTypes;
  protected boolean          _isOldStylePromotion = false;
  protected String           _title;
  protected String           _description; 
  protected List<String>     _supportedTypes;
  protected WizardModel      _model;
  protected Log              _log;

	protected String           _logFileName = null;

	private boolean            _closeable = true;
	private boolean            _promptedToClose = false;

	private AbstractPromotionWizard(String title)
  {
    super(Workspace.getWorkspace(), null, true, null, false);
    
    _title = title;
    setHelpProduct("promotion");
    
    // If we're not using the new style, layout our
    // main panel differently
    if(!isUsingNewStyle())
    {
    	// The old style keeps only the components at index 1 and 2 and drops all the others. Both
    	// are read before anything is removed, because removal shifts the indices.
    	Component cmpMain = m_pnlWizard.getComponent(1);
    	Component cmpSep  = m_pnlWizard.getComponent(2);
    	
    	// Removing from the last index down keeps the remaining indices valid during the loop.
    	for(int i = m_pnlWizard.getComponentCount() - 1; i >= 0; i--)
      {
        m_pnlWizard.remove(m_pnlWizard.getComponent(i));
      }

      m_pnlWizard.add(cmpMain, new GridBagConstraints(1, 0, 3, 3, 1.0, 1.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
      m_pnlWizard.add(cmpSep, new GridBagConstraints(0, 3, 4, 1, 1.0, 0.0,
          GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(15, 0, 0, 0), 0, 0));
    }

    _initialize();
  }
  
  /**
   * Constructs an AbstractPromotionWizard.
   * 
   * @param supportedTypes The supportedTypes.
   * @param title The title of the wizard.
   */
  public AbstractPromotionWizard(List<String> supportedTypes, String title)
  {
  	this(title);
  	_supportedTypes = supportedTypes;
  }
  
  /**
   * Constructs an AbstractPromotionWizard.
   * @param availableTypes The availableTypes.
   * @param title The title of the wizard.
   */
  public AbstractPromotionWizard(TypeInterface[] availableTypes, String title)
  {
  	this(title);

  	// In the old style, the supported types are the public types of the given types, in the same
  	// order. A null array leaves the supported types null.
  	_isOldStylePromotion = true;
  	_availableTypes = availableTypes;
  	
  	if(availableTypes != null)
  	{
	  	_supportedTypes = new ArrayList<String>();
	  	
	  	for(int index = 0; index < _availableTypes.length; index++)
	  		_supportedTypes.add(availableTypes[index].getPublicType());
  	}
  }
  
  /**
   * Subclasses need to initialize the panels to be used
   * by the wizard in this method.
   */
  protected abstract void initializePanels();

  /**
   * Subclasses need to setup panel transitions in this method.
   */
  protected abstract void setupTransitions();
  
  /**
   * Gives subclasses an opportunity to clean up during wizard
   * termination.
   * 
   * @param cancelled <code>true</code> if the wizard
   * is being cancelled; <code>false</code> if it is finishing.
   */
  protected abstract void cleanUp(boolean cancelled);
  
  /**
   * Gives subclasses the opportunity to specify their "finish/finished" panel.
   * Subclasses should return what type of "finish/finished" panel this wizard
   * should use, and <code>null</code> if no "finish/finished" panel is desired.
   * 
   * @return the panel to be used as the "finish/finished" panel, or 
   * <code>null</code> if no "finish/finished" panel is desired.
   */
  protected abstract WAPanel getFinishPanel();
  
  private void _initialize()
  {  	
  	_model = new WizardModel();
    setWizardModel(_model);
    
  	setResizable(true);
  	// Closing the window does not dispose the dialog directly. It goes through
  	// DialogWindowListener, which asks the user first.
  	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  	addWindowListener(new DialogWindowListener());
  }

  public List<String> getSupportedTypes()
  {
  	// Returns a copy, so callers cannot change the wizard's list.
  	if(_supportedTypes != null)
  		return new ArrayList<String>(_supportedTypes);
  	return null;
  }
  
  public TypeInterface[] getAvailableTypes()
  {
  	return _availableTypes;
  }

  public String getLogFileName()
  {
  	return _logFileName;
  }

  public void setPreferredSize(Dimension dim)
  {
    getMainPanel().setPreferredSize(dim);
  }

  public void setDescription(String desc)
  {
    _description = desc;
  }

  public String getDescription()
  {
    return _description;
  }

  public boolean isCloseable()
  {
    return _closeable;
  }
  
  public void setCloseable(boolean closeable)
  {
    _closeable = closeable;
  }
	
  /**
   * Subclasses can override this method to perform
   * any additional validation required, and return
   * <code>false</code> if the data is not valid.
   * 
   * @return <code>true</code> if the data is
   * valid; <code>false</code> otherwise.
   */
  public boolean validateData()
  {
    return true;
  }
	
  protected boolean onCancel()
  {
  	try
  	{
  	  // Cancel goes ahead only when the wizard is closeable and the base class agrees. If the
  	  // close prompt was answered with anything but 0, closeable was cleared. It is restored here
  	  // so that a later cancel is not blocked by that earlier answer.
  	  if(!(isCloseable() && super.onCancel()))
  	  {
  	    if(_promptedToClose)
  	      setCloseable(true);
        return false;
  	  }

    	cleanUp(true);
    
    	return true;
  	}
  	finally
  	{
  	  // The prompt flag is cleared on every path, so only the cancel that directly follows a
  	  // prompt sees it.
  	  _promptedToClose = false;
  	}
  }
  
  protected boolean onFinish()
  {
  	// The finish panel is installed before the base finish runs. Subclasses may return null when
  	// they want no finish panel.
  	super.setMainPanel(getFinishPanel());
  	
		if(!super.onFinish())
			return false;
		
  	// Cleanup runs only after the base finish has succeeded. A refused finish leaves the wizard
  	// intact.
  	cleanUp(false);
  	
  	return true;
  }
  
  public JButton getNextButton()
  {
    return m_btnNext;
  }
  
  public JButton getBackButton()
  {
    return m_btnBack;
  }
  
  public JButton getCancelButton()
  {
    return m_btnCancel;
  }

  public JButton getHelpButton()
  {
    return m_btnHelp;
  }
  
  protected class DialogWindowListener extends WindowAdapter
  {
	  public void windowClosing(WindowEvent e)
	  {
	    if(isCloseable())
	  	{
	  	  _promptedToClose = true;

	  	  int result = VisualsUtil.displayConfirmationDialog(
	  	      _title, RB.getStringResource("AbstractPromotionWizard.ExitPrompt.txt"), 
	  	      javax.swing.JOptionPane.YES_NO_OPTION);
	  		// A result of YES_OPTION allows the close. Any other result blocks it until onCancel restores
	  		// closeable.
	  		if(result == javax.swing.JOptionPane.YES_OPTION)
	  		  setCloseable(true);
	  		else
	  		  setCloseable(false);
	  	}
	  }
  }
}
