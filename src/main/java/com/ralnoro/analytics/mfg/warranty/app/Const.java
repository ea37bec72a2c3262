package com.ralnoro.analytics.mfg.warranty.app;

import org.eclipse.jface.dialogs.IDialogConstants;

/**
 * Constants of the warranty analysis client.
 */
public class Const {

    public static final String CANCEL_LABEL = IDialogConstants.CANCEL_LABEL;
}
