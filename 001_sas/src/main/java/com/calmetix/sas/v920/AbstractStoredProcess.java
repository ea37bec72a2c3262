/*
 * Bridges the prompting API to the string-based parameter calls of a stored-process proxy and
 * shows the Swing prompt dialog. Subclasses supply the name, prompt values, data provider and the
 * actual setters, and every lookup here goes through getPromptValues().getPromptGroup().
 * Multiselect prompts exchange values as '|'-joined strings, split on the way in and joined on the
 * way out. prompt() builds a PromptDialog owned by the frame from setPromptParentWindow or
 * setJMPFrame. The nested handler reports the dialog's outcome and errors to Natives, and runs
 * Execute itself when the native library is not linked. Validation coerces a value to the prompt's
 * data type before the dynamic validator sees it.
 */
package com.calmetix.sas.v920;

import com.calmetix.sas.Natives;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValueValidatorInterface;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptDialog;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.UIManager;

/**
 * 
 *         Stored process support using the SAS Prompting API.
 */
public abstract class AbstractStoredProcess extends com.calmetix.sas.AbstractStoredProcess
  implements com.calmetix.sas.v920.StoredProcess
{
  /**
   * Owner for prompt dialogs, set by setPromptParentWindow or setJMPFrame. It may be null, and
   * PromptDialog then receives null as its owner.
   */
  private Frame m_jmpFrameWindow;
  /**
   * Shared by all instances, so getFrame installs the system look and feel once per class. A
   * failed attempt leaves it false, so the next call tries again.
   */
  private static boolean g_uiManagerSet = false;

  /**
   * Listens to one prompt dialog and tags every report to Natives with its promptID. The same
   * object serves as the dialog's window listener and as its error handler.
   */
  protected class PromptDialogNotificationHandler extends WindowAdapter
    implements GenericErrorHandlerInterface
  {
    private int promptID = -1;
    /**
     * Chooses where handleError sends errors; it stays false until the dialog window has opened.
     */
    private boolean promptOpened = false;

    public PromptDialogNotificationHandler(int promptID)
    {
      this.promptID = promptID;
    }

    @Override
    public void windowOpened(WindowEvent event)
    {
      promptOpened = true;
    }

    /**
     * Reports the outcome to the native side as status 0 for a cancelled dialog and 1 for an
     * accepted one.
     */
    @Override
    public void windowClosing(WindowEvent event)
    {
      try
      {
        Natives.onPromptStatusChanged(promptID,((PromptDialog)event.getSource()).wasCancelled() ? 0 : 1);
      }
      catch(UnsatisfiedLinkError ule)
      {
        System.out.println("this is bad in normal/production processing");
        ule.printStackTrace();
        // When the native library is not linked, an accepted dialog runs Execute directly, with
        // the system temporary directory as the results folder. A cancelled dialog does nothing
        // more.
        Window w = event.getWindow();
        if(w instanceof PromptDialog)
        {
          PromptDialog d = (PromptDialog)w;
          if(!d.wasCancelled())
          {
            try
            {
              // The temporary file only reveals the temporary directory's path, and it is deleted
              // right after.
              File temp = File.createTempFile("jmp_",null);
              String resultsFolderName = temp.getParentFile().getAbsolutePath();
              temp.delete();
              Execute(resultsFolderName);
            } 
            catch(Exception e)
            {
              e.printStackTrace();
            }
          }
        }
      }
      finally
      {
        // Runs on every path, so the handler is detached and cannot report the same dialog twice.
        event.getWindow().removeWindowListener(this);
      }
    }

    @Override
    public void handleError(Object object, Message message, String s)
    {
      // Before the window opens, errors go to the native side with the prompt id. Afterwards they
      // are shown in a message dialog over the visible prompt. Exceptions from the native call are
      // dropped.
      if(promptOpened)
      {
        JOptionPaneErrorHandler handler = new JOptionPaneErrorHandler();
        handler.handleError(object,message,s);
      }
      else
      {
        try
        {
          Natives.onHandlePromptDialogError(promptID,object,message.toString(),s);
        }
        catch(Exception ex)
        {
        }
      }
    }
  }

  public static void setIsMacOS(boolean isMacOS)
  {
  }

  /**
   * Returns the current owner frame, which may be null. The system look and feel is installed on
   * the first call that succeeds in setting it.
   */
  protected Frame getFrame()
  {
    if(!g_uiManagerSet)
    {
      try
      {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        g_uiManagerSet = true;
      }
      catch(Exception lfex)
      {
        lfex.printStackTrace();
      }
    }
    return m_jmpFrameWindow;
  }

  protected AbstractStoredProcess(String id)
  {
    super(id);
  }

  @Override
  public void setPromptParentWindow(long nativeWindow)
  {
    // A zero handle clears the owner, so later dialogs get none.
    if(nativeWindow == 0)
      m_jmpFrameWindow = null;
    else
    {
      // The native handle is wrapped in an embedded frame that stays hidden and only anchors the
      // dialog. Any reflection failure leaves the previous frame in place.
      try
      {
        // Wrap the native window handle in an embedded frame to serve as the prompt dialog's parent.
        Class c = Class.forName("sun.awt.windows.WEmbeddedFrame");
        if(c != null)
        {
          Constructor ctor = c.getConstructor(long.class);
          if(ctor != null)
          {
            Object[] args = { new Long(nativeWindow) };
            m_jmpFrameWindow = (Frame)ctor.newInstance(args);
            m_jmpFrameWindow.setVisible(false);
          }
        }
      }
      catch(Exception ex)
      {
      }
    }
  }

  @Override
  public void setJMPFrame(Object frame)
  {
    // Replaces whatever setPromptParentWindow stored. An argument that is not a Frame fails the
    // cast with ClassCastException.
    m_jmpFrameWindow = (Frame)frame;
  }

  @Override
  public boolean prompt(int promptID, boolean modal, String jmpLocale)
    throws java.rmi.RemoteException
  {
    Locale locale = com.calmetix.sas.SASEnvironments.getJavaLocale(jmpLocale);
    // One handler object is both the dialog's error handler and, once the dialog exists, its
    // window listener.
    PromptDialogNotificationHandler jmpHandler = new PromptDialogNotificationHandler(promptID);
    Exception exception = null;
    PromptDialog pd = null;
    String laf = null;

    // Makes at most two attempts. The first uses the current look and feel. If construction
    // throws, the cross-platform look and feel is installed and the loop retries. A second failure
    // is kept in exception and ends the loop. A non-null laf marks that the switch happened.
    do
    {
      try
      {
        pd = new PromptDialog(getPromptValues(),getDataProvider(),getFrame(),getName(),modal,jmpHandler,locale);
      }
      catch(Exception e)
      {
        if(laf == null) //first time through the loop
        {
          laf = UIManager.getCrossPlatformLookAndFeelClassName();
          try
          {
            UIManager.setLookAndFeel(laf);
          }
          catch(Exception ex)
          {
          }
        }
        else
        {
          exception = e;
          break;
        }
      }
    }
    while(pd == null);

    if(pd != null)
    {
      pd.addWindowListener(jmpHandler);
      pd.pack();
      // After packing to its preferred size, the dialog is placed at the fixed screen point
      // 100,100.
      pd.setLocation(100,100);
      pd.setVisible(true);
    }
    // The restore runs before any rethrow, so the switched look and feel lasts only for the
    // dialog's construction.
    if(laf != null)
    {
      // The look and feel was switched to the Java cross-platform look and feel above; switch back to the
      // system look and feel.
      laf = UIManager.getSystemLookAndFeelClassName();
      try
      {
        UIManager.setLookAndFeel(laf);
      }
      catch(Exception ex)
      {
      }
    }

    if(exception != null)
    {
        String msg = exception.getMessage();
        System.out.println(msg);
        exception.printStackTrace();
        // A RemoteException or RuntimeException is rethrown as it is, and any other exception is
        // wrapped in a RuntimeException. Without an exception the method returns true.
        if(exception instanceof RemoteException)
          throw (java.rmi.RemoteException)exception;
        else
        {
          RuntimeException re = (exception instanceof java.lang.RuntimeException) ? (java.lang.RuntimeException)exception :
                                                                                    new java.lang.RuntimeException(exception);
          throw re;
        }
      
    }
    return true;
  }

  @Override
  public boolean hasParameters() throws RemoteException
  {
    // Returns true as soon as one definition is neither fixed nor hidden. With no definitions the
    // result is false.
    PromptValuesInterface pvi = getPromptValues();
    PromptGroupInterface pgi = pvi.getPromptGroup();
    List prompts = pgi.getPromptDefinitions(true);
    boolean retval = false;
    for(int i = 0; i < prompts.size(); i++)
    {
      PromptDefinitionInterface pdi = (PromptDefinitionInterface)prompts.get(i);
      if(!pdi.isFixed() && !pdi.isHidden())
      {
        retval = true;
        break;
      }
    }
    return retval;
  }

  @Override
  public boolean canSetParameter(String paramName) throws RemoteException
  {
    // Unlike isModifiableParameter, an unknown name yields true here; only a fixed definition
    // returns false.
    boolean rc = true;
    PromptDefinitionInterface pdi = getPromptValues().getPromptDefinition(paramName,true);
    if((pdi != null) && pdi.isFixed())
      rc = false;
    return rc;
  }

  @Override
  public void resetParameterValues() throws RemoteException
  {
    PromptValuesInterface pvi = getPromptValues();
    PromptGroupInterface pgi = pvi.getPromptGroup();
    List promptDefs = pgi.getPromptDefinitions(true);
    // Each value is cleared on its own, so a failure on one definition is ignored and the loop
    // goes on.
    for(int i = 0; i < promptDefs.size(); i++)
    {
      try
      {
        pvi.clearPromptValue((PromptDefinitionInterface)promptDefs.get(i));
      }
      catch(Exception ex)
      {
      }
    }
  }

  @Override
  public List getParameterNames(int parmFlags) throws RemoteException
  {
    PromptValuesInterface pvi = getPromptValues();
    PromptGroupInterface pgi = pvi.getPromptGroup();
    List promptDefs = pgi.getPromptDefinitions(true);
    // Returns one name per definition, in the order getPromptDefinitions gives.
    List parmNames = new ArrayList(promptDefs.size());
    for(int i = 0; i < promptDefs.size(); i++)
      parmNames.add(((PromptDefinitionInterface)promptDefs.get(i)).getPromptName());
    return parmNames;
  }

  @Override
  public boolean hasParameter(String name) throws RemoteException
  {
    return _getPromptDef(name) != null;
  }

  @Override
  public boolean isModifiableParameter(String name) throws RemoteException
  {
    PromptDefinitionInterface pdi = _getPromptDef(name);
    return (pdi != null) && !pdi.isFixed();
  }

  @Override
  protected STPStatusListener createStatusListener() throws RemoteException
  {
    return new STPStatusListener(this);
  }

  /**
   * Single lookup point for definitions by name. It returns null when the group has no such
   * prompt.
   */
  protected PromptDefinitionInterface _getPromptDef(String name) throws RemoteException
  {
    PromptGroupInterface pgi = getPromptValues().getPromptGroup();
    return pgi.getPromptDefinition(name,true);
  }

  /**
   * Checks if the parameter is multiselect.
   * 
   * @param pdi the prompt definition to check
   * @return <code>true</code> if the prompt definition is a selectable definition,
   *         and set to multiselect. Otherwise, returns <code>false</code>.
   */
  protected boolean isMultiselectParameter(PromptDefinitionInterface pdi)
  {
    // A null or non-selectable definition is never multiselect, and only two selection-type codes
    // count as multiselect.
    if(pdi instanceof SelectableDefinitionInterface)
    {
      SelectableDefinitionInterface sdi = (SelectableDefinitionInterface)pdi;
      int selType = sdi.getSelectionType();
      return (selType == 301) ||
             (selType == 302);
    }
    return false;
  }

  @Override
  public boolean isMultiselectParameter(String name) throws RemoteException
  {
    return isMultiselectParameter(_getPromptDef(name));
  }

  @Override
  public String getParamValueAsString(String name, String jmpLocale) throws java.lang.Exception,RemoteException
  {
    // An unknown name throws. A known prompt with no value returns null, because
    // PromptValueNotFoundException leaves val unset.
    PromptDefinitionInterface pdi = _getPromptDef(name);
    if(pdi == null)
      throw new Exception("Parameter \"" + name + "\" not found.");

    String val = null;
    try
    {
      Locale locale = com.calmetix.sas.SASEnvironments.getJavaLocale(jmpLocale);
      Object valObj = getPromptValues().getPromptValue(pdi);
      DataTypeInterface dti = pdi.getPromptDataType();
      val = dti.getValueAsString(valObj,locale);
      // For a multiselect list, the data-type formatting is replaced by the elements' own string
      // forms joined with '|'. For example, [A, B, C] becomes "A|B|C", the same form
      // setParameterValue splits.
      if(isMultiselectParameter(pdi) && (valObj instanceof ArrayList))
      {
        StringBuilder sb = new StringBuilder();
        ArrayList valList = (ArrayList)valObj;
        for(int i = 0; i < valList.size(); i++)
        {
          sb.append(valList.get(i));
          if(i != valList.size() - 1)
            sb.append("|");
        }
        val = sb.toString();
      }
    }
    catch(PromptValueNotFoundException pvex)
    {
    }
    return val;
  }

  @Override
  public boolean setParameterValue(String paramName, String paramValue)
    throws AttributeSetException,RemoteException,ServiceException,InvalidPromptValueException,Exception
  {
    PromptDefinitionInterface pdi = _getPromptDef(paramName);
    if((pdi != null) && isMultiselectParameter(pdi))
    {
      // The regex [|] matches a literal bar, so "A|B" gives {"A","B"}. Trailing empty pieces are
      // dropped, so "A|B|" also gives two strings. The array, not a list, goes to
      // setSTPParameterValue.
      String[] strings = paramValue.split("[|]");
      setSTPParameterValue(paramName,strings);
    }
    else
      setSTPParameterValue(paramName,paramValue);
    return true;
  }

  @Override
  public boolean setParameterValueToAll(String paramName) throws ServiceException,RemoteException,InvalidPromptValueException
  {
    setSTPParameterValue(paramName,SpecialValues.ALL);
    return true;
  }

  @Override
  public boolean setParameterValueToOther(String paramName) throws ServiceException,RemoteException,InvalidPromptValueException
  {
    setSTPParameterValue(paramName,SpecialValues.OTHER);
    return true;
  }

  @Override
  public boolean setParameterValueToEmpty(String paramName) throws ServiceException,RemoteException,InvalidPromptValueException
  {
    // Here null stands for the empty value, as it does in validateForSpecial_Empty.
    setSTPParameterValue(paramName,null);
    return true;
  }

  @Override
  public boolean setParameterValues(Map map)
    throws AttributeSetException,RemoteException,ServiceException
  {
    setSTPParameterValues(map);
    return true;
  }

  @Override
  public void validateParameterValue(String paramName, Object paramValue, String jmpLocale)
    throws InvalidPromptValueException
  {
    try
    {
      Locale locale = com.calmetix.sas.SASEnvironments.getJavaLocale(jmpLocale);
      // Looks up the definition, coerces the value to its data type, then runs the dynamic
      // validator against the current prompt values. An unknown name or a failed coercion throws
      // InvalidPromptValueException. A failure to load, build or call the validator by reflection,
      // or a RemoteException, ends validation without an error.
      PromptDefinitionInterface pdi = _getPromptDef(paramName);
      if(pdi == null)
        throw new InvalidPromptValueException(pdi,"Parameter \"" + paramName + "\" not found.",locale,null);
      DataTypeInterface promptDataType = pdi.getPromptDataType();
      try
      {
        paramValue = promptDataType.coerceValue(paramValue,locale);
      }
      catch(IllegalArgumentException iae)
      {
        String msg = iae.getMessage();
        Collection reasons = new ArrayList();
        reasons.add(new ValidationEntry(-1L,msg));
        // The coercion message becomes the exception text, and the original exception becomes its
        // cause.
        InvalidPromptValueException ipve = new InvalidPromptValueException(pdi,msg,locale,null);
        ipve.initCause(iae);
        throw ipve;
      }
      catch(Exception e)
      {
        Collection reasons = new ArrayList();
        reasons.add(new ValidationEntry(-1L,e.getMessage()));
        // Other coercion failures report the value itself instead of a message.
        throw new InvalidPromptValueException(pdi,paramValue,locale,null);
      }

      // Now do the heavy lifting if the value hasn't been rejected yet.
      PromptValuesInterface promptValues    = getPromptValues();
      // Without prompt values, the value is accepted once coercion succeeds.
      if(promptValues != null)
      {
        DataProviderInterface dpi = getDataProvider();
        DynamicPromptValueContext context = new DynamicPromptValueContext(promptValues,promptValues.getPromptGroup(),null,dpi);
        // The dynamic validator is looked up by name, so a missing class is silently ignored.
        Class validatorClass = Class.forName("com.ralnoro.prompts.util.remote.DynamicPromptValueValidator");
        Constructor constructor = validatorClass.getConstructor(DynamicPromptValueContextInterface.class,Locale.class);
        PromptValueValidatorInterface validatorInstance =
            (PromptValueValidatorInterface)constructor.newInstance(context,locale);
        // The validator checks the coerced value, not the caller's original.
        validatorInstance.validateValue(pdi,paramValue);
      }
    }
    catch(ClassNotFoundException cnfex)
    {
    }
    catch(java.lang.SecurityException secex)
    {
    }
    catch(java.lang.NoSuchMethodException nsmex)
    {
    }
    catch(java.lang.IllegalArgumentException iaex)
    {
    }
    catch(java.lang.InstantiationException iex)
    {
    }
    catch(java.lang.IllegalAccessException ilaex)
    {
    }
    catch(InvocationTargetException ivex)
    {
    }
    catch(java.rmi.RemoteException rex)
    {
    }
  }

  @Override
  public void validateParameterValue(String paramName, String paramValue, String jmpLocale) throws InvalidPromptValueException
  {
    try
    {
      Object value = paramValue;
      PromptDefinitionInterface pdi = _getPromptDef(paramName);
      // Multiselect strings are split at '|' as in setParameterValue, but into a List: "X|Y"
      // becomes [X, Y]. A null value passes through unchanged.
      if((pdi != null) && isMultiselectParameter(pdi) && (paramValue != null))
      {
        String[] strings = paramValue.split("[|]");
        List list = new ArrayList();
        for(int i = 0; i < strings.length; i++)
          list.add(strings[i]);
        value = list;
      }
      validateParameterValue(paramName,value,jmpLocale);
    }
    catch(java.rmi.RemoteException rex)
    {
    }
  }

  @Override
  public void validateForSpecial_All(String paramName, String jmpLocale) throws InvalidPromptValueException
  {
    validateParameterValue(paramName,SpecialValues.ALL,jmpLocale);
  }

  @Override
  public void validateForSpecial_Other(String paramName, String jmpLocale) throws InvalidPromptValueException
  {
    validateParameterValue(paramName,SpecialValues.OTHER,jmpLocale);
  }

  @Override
  public void validateForSpecial_Empty(String paramName, String jmpLocale) throws InvalidPromptValueException
  {
    // The null literal selects the String overload as the more specific one, and that overload
    // passes null on to the Object overload.
    validateParameterValue(paramName,null,jmpLocale);
  }

  @Override
  protected abstract String getName();

  protected abstract PromptValuesInterface getPromptValues();

  protected abstract DataProviderInterface getDataProvider();

  @Override
  public abstract void setClientName(String name) throws RemoteException;

  /**
   * Receives, depending on the caller, a String, a String array for a multiselect prompt, a marker
   * from SpecialValues, or null for empty.
   */
  protected abstract void setSTPParameterValue(String name, Object value) throws RemoteException,ServiceException,InvalidPromptValueException;

  @Override
  protected abstract boolean setSTPParameterValues(Map map) throws AttributeSetException,RemoteException,ServiceException;

  @Override
  protected abstract int getExecuteStatus();

  @Override
  protected abstract String readSASLog() throws RemoteException,TransportException;
}
