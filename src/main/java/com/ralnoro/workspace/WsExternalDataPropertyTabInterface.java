package com.ralnoro.workspace;

/**
 * A property tab whose contents are saved outside the metadata (a file), asked by its frame
 * whether to save them when it closes.
 */
public interface WsExternalDataPropertyTabInterface
{
    /** The name of the contents, as the user is asked about them. */
    String getContentsName();

    /** True if saving is offered as the default. */
    boolean getSaveContentsDefault();

    /** True if answering not to save also means not to write the metadata. */
    boolean noSaveSaysDontWrite();

    /** Saves the contents; false if that failed. */
    boolean saveExternalData();
}
