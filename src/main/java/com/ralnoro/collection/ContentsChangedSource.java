package com.ralnoro.collection;

/**
 * An object that tells listeners when its contents change.
 */
public interface ContentsChangedSource {

   void addContentsChangedListener(ContentsChangedListener listener);

   void removeContentsChangedListener(ContentsChangedListener listener);
}
