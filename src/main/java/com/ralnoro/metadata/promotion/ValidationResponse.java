package com.ralnoro.metadata.promotion;

/**
 * The result of validating a connection or substitution: a return code (0 passed, 1 warning,
 * 2 error) and the message that explains it.
 */
public class ValidationResponse
{
   private int _returnCode = 0;
   private String _message;

   public int getReturnCode()
   {
      return _returnCode;
   }

   public void setReturnCode(int returnCode)
   {
      _returnCode = returnCode;
   }

   public String getMessage()
   {
      return _message;
   }

   public void setMessage(String message)
   {
      _message = message;
   }
}
