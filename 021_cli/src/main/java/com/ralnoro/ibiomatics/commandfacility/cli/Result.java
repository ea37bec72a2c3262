/*
 * Records one command run: its name, its input parameters in order, the connection details taken
 * from Command, the return code, the message, a single value and an optional table of String[]
 * rows. A run begins with one of the setInput overloads, which calls clear() to reset every field
 * and restart the clock, then records the parameters. It ends with setResult, which stops the
 * clock, refreshes the connection details and appends toString() to the results log through
 * Command.appendToResultsLog. Callers read the table back through getRowCount, getColumnCount and
 * getValueAt, whose double indexes are truncated to int.
 */
package com.ralnoro.ibiomatics.commandfacility.cli;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * <p>Title: Foundation SDD Command Line Interface--Result</p>
 * <p>Description: Capture the results of a command</p>
 */

public class Result {

  /**
   * Stays "UNKNOWN" until clear or setResult copies the current URL from Command.
   */
  private String url = "UNKNOWN";
  private String userName = "";
  private String requireValidSSLCertificate = "";
  private String methodCall = "UNKNOWN";
  /**
   * -99 marks "no result yet"; clear puts it back, and only setResult or setReturnCode replace it.
   */
  private int returnCode = -99;
  private String message = "";
  private String value = "";
  /**
   * Null means no table was returned; getRowCount then reports -1 instead of 0.
   */
  private Vector resultList = null;

  /**
   * Parallel lists: entry i of the name list pairs with entry i of the value list, and
   * addInputParameter keeps them the same length by adding to both.
   */
  private ArrayList inputParameterNameList = new ArrayList();
  private ArrayList inputParameterValueList = new ArrayList();

  /**
   * Set at construction and reset by clear, so the elapsed time counts from the most recent
   * setInput or clear.
   */
  private Date startDate = new Date();
  private Date stopDate = null;
  /**
   * "Y" only when Command reports connection status code 0, otherwise "N".
   */
  private String isConnected = "N";


  public Result() {
  }


  public void clear()
  {
    // reset the start date
    startDate = new Date();
    // A null stop date keeps getElapsedTime at -1 until setResult runs.
    stopDate = null;

    // get the information from the command object
    setURL(Command.getCurrentURL());
    setUserName(Command.getCurrentUserName());
    setRequireValidSSLCertificate(Command.getCurrentRequireValidSSLCertificate());
    // Connection state is captured at this moment, so a later reconnect is not seen until
    // setResult captures it again.
    if (Command.getCurrentConnectionStatusCode() == 0) {
      isConnected = "Y";
    } else {
      isConnected = "N";
    }


    // set the default/empty values
    setReturnCode(-99);
    setMessage("");
    setValue("");
    setResultsList(null);
    setMethodCall("");
    // Both lists are emptied together so that names and values stay aligned.
    inputParameterNameList.clear();
    inputParameterValueList.clear();
  }


  public void setReturnCode(int newReturnCode)
  {
    returnCode = newReturnCode;
  }

  public int getReturnCode()
  {
    return returnCode;
  }

  public void setMessage(String newMessage)
  {
    message = newMessage;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMethodCall(String method)
  {
    methodCall = method;
  }


  public String getMethodCall()
  {
    return methodCall;
  }


  public void setValue(String newValue)
  {
    value = newValue;
  }

  public String getValue()
  {
    return value;
  }


  public void setResultsList(Vector basicList)
  {
    resultList = basicList;
  }

  public Vector getResultsList()
  {
    return resultList;
  }


  /**
   * Assigns the same field as setMethodCall.
   */
  public void setMethodCallName(String methodCall)
  {
    this.methodCall = methodCall;
  }

  public void addInputParameter(String parameterName, String parameterValue)
  {
    inputParameterNameList.add(parameterName);
    inputParameterValueList.add(parameterValue);
  }


  public int getInputParameterCount()
  {
    return inputParameterNameList.size();
  }

  /**
   * Needs a non-null list whose elements are String[]; the row is truncated to int, so row 1.9
   * reads row 1.
   */
  public int getColumnCount(double row)
  {
    // cast the column and row values
    String[] rowOfTable;
    rowOfTable = (String[])resultList.elementAt((int)row);
    return rowOfTable.length;
  }

  public int getRowCount()
  {

    // -1 tells "no table" apart from a table that has zero rows.
    int rowCount = -1;

    // if the table has not been built, then return -1
    if (resultList != null)
    {
      rowCount = resultList.size();
    }

    return rowCount;
  }

  /**
   * Both indexes are truncated to int; (0.0, 2.0) returns element 2 of the first row. Out-of-range
   * indexes throw from Vector.elementAt or from the array access.
   */
  public String getValueAt(double row, double col)
  {
    // cast the column and row values
    String[] rowOfTable;
    rowOfTable = (String[])resultList.elementAt((int)row);

    return rowOfTable[(int)col];

  }

  /**
   * Stores the outcome and then logs it. The log call comes last so that the logged text already
   * holds the new stop date, return code and table.
   */
  public void setResult(int returnCode, String message, String value, Vector basicList)
  {
    // set the stop time for the record
    stopDate = new Date();

    // get the information from the command object

    setURL(Command.getCurrentURL());
    setUserName(Command.getCurrentUserName());
    setRequireValidSSLCertificate(Command.getCurrentRequireValidSSLCertificate());

    // Checked again here because the command may have connected or disconnected since clear ran.
    if (Command.getCurrentConnectionStatusCode() == 0) {
      isConnected = "Y";
    } else {
      isConnected = "N";
    }

    setReturnCode(returnCode);
    setMessage(message);
    setValue(value);
    setResultsList(basicList);

    // log the command
    Command.appendToResultsLog(this.toString());
  }


  public String toString() {

    // StringBuffer.append(char[]) adds both spaces, so each append of indent adds two characters
    // of nesting.
    char indent[] = {' ',' '};
    char newLine = '\n';

    StringBuffer buf = new StringBuffer("<RESULT>");
    buf.append(newLine).append(indent).append("<METHOD_CALL>").append(getMethodCall()).append("</METHOD_CALL>");
    buf.append(newLine).append(indent).append(indent).append("<INPUT_PARAMETERS>");

    String name = "";
    String value = "";
    // Positions in the output are 1-based: the first parameter is written with POSITION="1".
    int maxCount = getInputParameterCount();
    // get them form the array lists
    for (int i = 0; i < maxCount; i++)
    {
      name = (String)inputParameterNameList.get(i);
      value = (String)inputParameterValueList.get(i);

      // add them to the buffer
      buf.append(newLine).append(indent).append(indent).append(indent).append("<PARAMETER POSITION=\"").append(i+1).append("\" NAME=\"").append(name).append("\">").append(value).append("</PARAMETER>");
    }

    buf.append(newLine).append(indent).append(indent).append("</INPUT_PARAMETERS>");

    buf.append(newLine).append(indent).append("<IS_CONNECTED>").append(isConnected).append("</IS_CONNECTED>");
    buf.append(newLine).append(indent).append(indent).append("<URL>").append(url).append("</URL>");
    buf.append(newLine).append(indent).append(indent).append("<USER_NAME>").append(userName).append("</USER_NAME>");
    buf.append(newLine).append(indent).append(indent).append("<REQUIRE_VALID_CERT>").append(requireValidSSLCertificate).append("</REQUIRE_VALID_CERT>");
    buf.append(newLine).append(indent).append("<RETURN_CODE>").append(getReturnCode()).append("</RETURN_CODE>");
    buf.append(newLine).append(indent).append(indent).append("<MESSAGE>").append(getMessage()).append("</MESSAGE>");
    buf.append(newLine).append(indent).append(indent).append("<VALUE>").append(getValue()).append("</VALUE>");
    // Writes -1 when no table was set.
    buf.append(newLine).append(indent).append(indent).append("<ROW_COUNT>").append(getRowCount()).append("</ROW_COUNT>");
    buf.append(newLine).append(indent).append("<START_DATE>").append(startDate).append("</START_DATE>");
    // Prints "null" when setResult has not run yet.
    buf.append(newLine).append(indent).append("<STOP_DATE>").append(stopDate).append("</STOP_DATE>");
    buf.append(newLine).append(indent).append("<ELAPSED_MILLISECONDS>").append(getElapsedTime()).append("</ELAPSED_MILLISECONDS>");
    buf.append(newLine).append("</RESULT>");

    buf.append(newLine);

    return buf.toString();
  }


  /**
   * Returns stop minus start in milliseconds, for example 1250 - 1000 = 250, or -1 while either
   * date is null.
   */
  public long getElapsedTime() {
    long elapsedTime = -1;

    if (startDate != null && stopDate != null) {
      long start = startDate.getTime();
      long stop = stopDate.getTime();
      elapsedTime = stop-start;
    }
    return elapsedTime;
  }


  public void setURL(String url)
  {
    this.url = url;
  }


  public String getURL()
  {
    return url;
  }


  public void setUserName(String newUserName)
  {
    userName = newUserName;
  }


  public String getUserName()
  {
    return userName;
  }


  public void setRequireValidSSLCertificate(String newRequireValidSSLCertificate)
  {
    requireValidSSLCertificate = newRequireValidSSLCertificate;
  }


  public String getRequireValidSSLCertificate()
  {
    return requireValidSSLCertificate;
  }



  /**
   * Each overload calls clear first, because clear empties the parameter lists; adding the
   * parameters before it would lose them.
   */
  public void setInput(String method)
  {
    clear();
    setMethodCall(method);
  }

  /**
   * The parameters are added in argument order, and that order becomes their POSITION in toString.
   */
  public void setInput(String method, String parameterName, String parameterValue)
  {
    clear();
    setMethodCall(method);
    addInputParameter(parameterName, parameterValue);
  }

  public void setInput(String method, String parameterName1, String parameterValue1, String parameterName2, String parameterValue2)
  {
    clear();
    setMethodCall(method);
    addInputParameter(parameterName1, parameterValue1);
    addInputParameter(parameterName2, parameterValue2);
  }

  public void setInput(String method, String parameterName1, String parameterValue1, String parameterName2, String parameterValue2, String parameterName3, String parameterValue3)
  {
    clear();
    setMethodCall(method);
    addInputParameter(parameterName1, parameterValue1);
    addInputParameter(parameterName2, parameterValue2);
    addInputParameter(parameterName3, parameterValue3);
  }


  public void setInput(String method, String parameterName1, String parameterValue1, String parameterName2, String parameterValue2, String parameterName3, String parameterValue3, String parameterName4, String parameterValue4)
  {
    clear();
    setMethodCall(method);
    addInputParameter(parameterName1, parameterValue1);
    addInputParameter(parameterName2, parameterValue2);
    addInputParameter(parameterName3, parameterValue3);
    addInputParameter(parameterName4, parameterValue4);
  }

  /**
   * Five name/value pairs is the most any overload takes; more can be added with addInputParameter
   * after the call.
   */
  public void setInput(String method, String parameterName1, String parameterValue1, String parameterName2, String parameterValue2, String parameterName3, String parameterValue3, String parameterName4, String parameterValue4, String parameterName5, String parameterValue5)
  {
    clear();
    setMethodCall(method);
    addInputParameter(parameterName1, parameterValue1);
    addInputParameter(parameterName2, parameterValue2);
    addInputParameter(parameterName3, parameterValue3);
    addInputParameter(parameterName4, parameterValue4);
    addInputParameter(parameterName5, parameterValue5);
  }


}
