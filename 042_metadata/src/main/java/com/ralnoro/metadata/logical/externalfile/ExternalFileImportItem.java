/*
 * Makes external-file import items behave exactly like DefaultMergeImportItem; the constructor
 * passes name, id and type straight through to it.
 */
package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.table.DefaultMergeImportItem;

public class ExternalFileImportItem extends DefaultMergeImportItem
{

    public ExternalFileImportItem(String name, String id, TransportableTypeInterface type)
    {
        super(name, id, type);
    }
}
