package com.ralnoro.metadata;

/**
 * A Text that stores its text in the repository.
 */
public interface TextStore extends Text
{
   String getStoredText();

   void setStoredText(String storedText);
}
