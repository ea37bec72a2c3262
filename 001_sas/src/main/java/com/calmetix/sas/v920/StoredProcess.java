/*
 * Adds prompt and parameter operations to the base stored-process proxy: attaching an owner
 * window, showing the prompt dialog, querying parameters by name, setting special values and
 * validating values before they are set. Values travel as strings, and in AbstractStoredProcess
 * multiselect values are joined with '|'.
 */
package com.calmetix.sas.v920;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * <p>
 * A proxy for a SAS Stored Process. Instances of these proxies can be obtained by using the
 * method <code>StoredProcessMeta.createStoredProcess()</code>.
 * </p>
 */
public interface StoredProcess extends com.calmetix.sas.StoredProcess
{
  /**
   * In AbstractStoredProcess, a zero handle clears the owner window.
   */
  public void setPromptParentWindow(long nativeWindow);

  public void setJMPFrame(Object parent);

  public boolean prompt(int promptID, boolean modal, String jmpLocale) throws java.rmi.RemoteException;

  public boolean hasParameter(String name) throws java.rmi.RemoteException;

  public boolean isModifiableParameter(String name) throws java.rmi.RemoteException;

  public String getParamValueAsString(String name, String jmpLocale) throws java.lang.Exception,
      java.rmi.RemoteException;

  public boolean isMultiselectParameter(String name) throws java.rmi.RemoteException;

  public boolean setParameterValueToAll(String paramName) throws ServiceException,RemoteException,
      InvalidPromptValueException;

  public boolean setParameterValueToOther(String paramName) throws ServiceException,RemoteException,
      InvalidPromptValueException;

  public boolean setParameterValueToEmpty(String paramName) throws ServiceException,RemoteException,
      InvalidPromptValueException;

  public void validateParameterValue(String paramName, Object paramValue, String jmpLocale)
    throws InvalidPromptValueException;

  /**
   * In AbstractStoredProcess, this splits multiselect strings at '|' and delegates to the Object
   * overload.
   */
  public void validateParameterValue(String paramName, String paramValue, String jmpLocale)
    throws InvalidPromptValueException;

  public void validateForSpecial_All(String paramName, String jmpLocale) throws InvalidPromptValueException;

  public void validateForSpecial_Other(String paramName, String jmpLocale) throws InvalidPromptValueException;

  public void validateForSpecial_Empty(String paramName, String jmpLocale)
    throws InvalidPromptValueException;
}
