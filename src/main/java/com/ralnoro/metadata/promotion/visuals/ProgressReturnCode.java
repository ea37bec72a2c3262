package com.ralnoro.metadata.promotion.visuals;

/**
 * The result of the work that a ProgressBarLauncher runs: a return code (0 success, 4 warnings,
 * 8 errors) and the message of a failure.
 */
public class ProgressReturnCode
{
   private int _returnCode = 0;
   private String _errorMessage;

   public int getReturnCode()
   {
      return _returnCode;
   }

   public void setReturnCode(int returnCode)
   {
      _returnCode = returnCode;
   }

   public String getErrorMessage()
   {
      return _errorMessage;
   }

   public void setErrorMessage(String errorMessage)
   {
      _errorMessage = errorMessage;
   }
}
