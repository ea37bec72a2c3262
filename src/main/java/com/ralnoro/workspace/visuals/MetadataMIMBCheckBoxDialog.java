package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsCheckToIgnoreDialog;

import java.awt.Frame;

/**
 * Tells the user that the metadata bridges' importer or exporter plug-in is not installed, with a
 * check box to stop the warning (the application default "MIMB.ShowWarning").
 */
public class MetadataMIMBCheckBoxDialog extends WsCheckToIgnoreDialog
{
    private static final long serialVersionUID = 1L;

    private static final WAdminResource bundle = WAdminResource.getBundle(MetadataMIMBCheckBoxDialog.class);

    public MetadataMIMBCheckBoxDialog(Frame parent)
    {
        super(parent, bundle.getString("MetadataMIMBCheckBoxDialog.Title.txt"),
            bundle.getString("MetadataMIMBCheckBoxDialog.Message.txt"), "MIMB.ShowWarning");
    }
}
