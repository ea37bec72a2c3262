package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.OperationUserInteraction2Interface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.workspace.MessageUtil;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Convenience class to provide needed common behavior for classes
 * which implement OperationUserInteraction2Interface.
 */
public abstract class AbstractOperationUserInteraction 
	implements OperationUserInteraction2Interface
{
	/**
	 * Only changed through setOperationCancelled; it starts false.
	 */
	private boolean _operationCancelled;
	
	/**
	 * Note that by default continuePromting is always initally set to
	 * true, so the user can specifically cancel.
	 */
	private boolean _continueOperationWithPrompting = true;

  /**
   * Created on the first setUserObject call, so getUserObject returns null until then.
   */
  private Map<String, Object> _userObjectCache;
  
	public abstract void updateProgress(String txt);
	
	/**
	 * Indicates if the operation was cancelled by the user or not.
	 */
	public boolean isOperationCancelled()
	{
		return _operationCancelled;
	}

	public void setOperationCancelled(boolean b)
	{
		_operationCancelled = b;
	}

	/**
	 * Indicates if the operation should continue with prompting.
	 */
	public boolean continueOperationWithPrompting()
	{
		return _continueOperationWithPrompting;
	}
	
	/**
	 * Sets whether the operation should continue with prompting.
	 */
	public void setContinueOperationWithPrompting(boolean b)
	{
		_continueOperationWithPrompting = b;
	}
	
	/**
	 * Pop up a message dialog.
	 * @param title Title of message. Could be null.
	 * @param message Message text
	 * @param messageType Type of message. @see OperationUserInteractionInterface.
	 * @param choiceSet Choice set. @see OperationUserInteractionInterface
	 * @return A choice value. @see OperationUserInteractionInterface.
	 */
	public int displayMessage(
			String title,
			String message,
			int messageType,
			int[] choiceSet)
	{
		
    // Choice sets are compared by reference, so callers must pass the interface constants
    // themselves; an equal array built elsewhere falls through to the error branch.
    if (choiceSet == OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET )
    {
      // The Yes, Yes To All and No dialog reports its buttons as YES, NO and CANCEL options, which
      // map to choices CHOICE_OK, CHOICE_OK_TO_ALL and CHOICE_CANCEL.
      int buttonSelected = UtilGui.displayYesYesToAllNoDialog(message, title, 3, 1);
      
      int retVal;
      if(buttonSelected == JOptionPane.YES_OPTION)
      {
        retVal = OperationUserInteractionInterface.CHOICE_OK;
      }
      else if(buttonSelected == JOptionPane.NO_OPTION)
      {
        retVal = OperationUserInteractionInterface.CHOICE_OK_TO_ALL;
      }
      else if(buttonSelected == JOptionPane.CANCEL_OPTION)
      {
        retVal = OperationUserInteractionInterface.CHOICE_CANCEL;
      }
      else
      {
        // Any other button result, including one not listed above, is treated as a programming
        // error.
        throw new IllegalStateException("Logic error - unexpected button value returned: " + buttonSelected + ".");
      }
      
      return retVal;
    }
    
		else if(choiceSet == OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET)
		{
      int messageTypeForMessageUtil;
      // Translates this interface's message types into MessageUtil's codes: MESSAGE_TYPE_INFO to
      // INFORMATION_MESSAGE, MESSAGE_TYPE_WARNING to WARNING_MESSAGE, MESSAGE_TYPE_ERROR to
      // ERROR_MESSAGE and MESSAGE_TYPE_QUESTION to QUESTION_MESSAGE. Any other type throws before
      // a dialog is shown.
      switch(messageType)
      {
        case OperationUserInteractionInterface.MESSAGE_TYPE_INFO:
          messageTypeForMessageUtil = MessageUtil.INFORMATION_MESSAGE;
          break;
        case OperationUserInteractionInterface.MESSAGE_TYPE_WARNING:
          messageTypeForMessageUtil = MessageUtil.WARNING_MESSAGE;
          break;
        case OperationUserInteractionInterface.MESSAGE_TYPE_ERROR:
          messageTypeForMessageUtil = MessageUtil.ERROR_MESSAGE;
          break;
        case OperationUserInteractionInterface.MESSAGE_TYPE_QUESTION:
          messageTypeForMessageUtil = MessageUtil.QUESTION_MESSAGE;
          break;
        default:
          throw new IllegalStateException("Logic error - illegal value specified for messageType " + messageType + ".");
      }
      
			int retVal = MessageUtil.displayMessage(message, title, messageTypeForMessageUtil, MessageUtil.YES_NO_CANCEL_OPTION);

			// MessageUtil results YES_OPTION and CANCEL_OPTION become CHOICE_YES and CHOICE_CANCEL
			// (the same values), and NO_OPTION becomes CHOICE_NO. Any other result throws.
			if(retVal == MessageUtil.YES_OPTION)
			{
				retVal = OperationUserInteractionInterface.CHOICE_YES;
			}
			else if(retVal == MessageUtil.NO_OPTION)
			{
        retVal = OperationUserInteractionInterface.CHOICE_NO;
			}
			else if(retVal == MessageUtil.CANCEL_OPTION)
			{
        retVal = OperationUserInteractionInterface.CHOICE_CANCEL;
			}
			else
			{
        throw new IllegalStateException("Logic error - unexpected button value returned: " + retVal + ".");
			}
			
      return retVal;
		}
		else if (choiceSet == OperationUserInteractionInterface.OK_CHOICE_SET)
		{
			// ignore message type
			JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
			// OK is the only choice offered, so the result is always CHOICE_OK.
			return OperationUserInteractionInterface.CHOICE_OK;
		}
		else
		{
      // Reached for any other choice set, including null.
      throw new IllegalStateException("Logic error - choice set not known.");
		}
	}
	
	/**
	 * Indicates if the GUI can provided user prompts to the metadata/BIP server
	 * engines.
	 */
	public boolean isUserInteractionSupported()
	{
		return true;
	}

  /**
   * A null value is stored, but getUserObject cannot tell it apart from a key that was never set.
   */
  public void setUserObject(String key, Object userObject)
  {
    if(_userObjectCache == null)
    {
      _userObjectCache = new HashMap<String, Object>();
    }
    _userObjectCache.put(key, userObject);
  }
  
  public Object getUserObject(String key)
  {
    return _userObjectCache == null ? null : _userObjectCache.get(key);
  }
}
