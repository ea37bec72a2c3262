package com.ralnoro.services.storedprocess;

import java.util.Locale;

/**
 * A data stream of a stored process: its name (SAS names ignore case, so the name is kept upper
 * case), whether it is an input or an output stream, and whether an output stream can be read
 * more than once.
 */
class StreamDefinition
{
   final String _normalizedName;
   final boolean _isMultiPass;
   final boolean _isInput;

   StreamDefinition(String name, boolean isMultiPass, boolean isInput)
   {
      _normalizedName = name.toUpperCase(Locale.ENGLISH);
      _isMultiPass = isMultiPass;
      _isInput = isInput;
   }

   public boolean equals(Object other)
   {
      if (!(other instanceof StreamDefinition))
         return false;
      StreamDefinition that = (StreamDefinition) other;
      return _normalizedName.equals(that._normalizedName) && _isMultiPass == that._isMultiPass
         && _isInput == that._isInput;
   }

   public int hashCode()
   {
      return _normalizedName.hashCode();
   }
}
