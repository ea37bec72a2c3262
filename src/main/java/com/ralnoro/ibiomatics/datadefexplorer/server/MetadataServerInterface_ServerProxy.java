/*
 * Turns an index and an argument array into a call on the MetadataServer target. invoke reads the
 * index from args[0], casts the following elements to that method's parameter types and boxes any
 * primitive result. Failures do not propagate: they are logged and handed back as the return
 * value, so the caller must test the result for an Exception. setTarget must run before invoke,
 * since invoke dereferences target.
 */
package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.framework.server.remote.ServerProxy;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The server side of MetadataServerInterface_ClientProxy: args[0] is the index of the method, in
 * the order of the client proxy, and its arguments follow. The MetadataServer is created through
 * the resource supervisor of the request, which hands it the user's SAS session and registry.
 */
public class MetadataServerInterface_ServerProxy extends ServerProxy {

    private static Log logger = LogFactory.getLog(MetadataServerInterface_ServerProxy.class.getName());

    /**
     * Null until setTarget; an invoke before then fails with a NullPointerException, which the
     * catch returns.
     */
    private MetadataServerInterface target = null;

    public Object invoke(Object[] args) throws Exception {
        // Read outside the try, so a missing or non-Integer index is thrown to the caller rather
        // than returned.
        int method = ((Integer) args[0]).intValue();
        // Stays null for the void methods (3, 4, 8, 43 and 50), so the caller gets null when one
        // of them succeeds.
        Object ret = null;
        try {
            switch (method) {
            case 0:
                // Each case casts args[1] onward in the order of the interface's parameters; a
                // wrong type or too short an array ends in a ClassCastException or
                // ArrayIndexOutOfBoundsException, which the catch returns.
                ret = target.getRegistryUserOptions((String) args[1], (String) args[2]);
                break;
            case 1:
                ret = target.getOptions((String) args[1], (String) args[2]);
                break;
            case 2:
                ret = target.getOption((String) args[1], (String) args[2], (String) args[3]);
                break;
            case 3:
                target.setOptions((String) args[1], (String) args[2], (String[][]) args[3]);
                break;
            case 4:
                target.setOption((String) args[1], (String) args[2], (String) args[3], (String) args[4]);
                break;
            case 5:
                ret = target.resetOptions((String) args[1], (String) args[2]);
                break;
            case 6:
                ret = target.resetOption((String) args[1], (String) args[2], (String) args[3]);
                break;
            case 7:
                // Example: {7, "a.txt", Long 0, Integer 1024} calls fileRead("a.txt", 0, 1024),
                // while an Integer in place of the Long offset fails the cast.
                ret = target.fileRead((String) args[1], ((Long) args[2]).longValue(), ((Integer) args[3]).intValue());
                break;
            case 8:
                target.fileWrite((String) args[1], (byte[]) args[2], ((Boolean) args[3]).booleanValue());
                break;
            case 9:
                ret = target.getContents((String[]) args[1], (String) args[2]);
                break;
            case 10:
                ret = target.getLibraryTimeStamp();
                break;
            case 11:
                ret = target.getLibraries((String[]) args[1]);
                break;
            case 12:
                ret = target.getMembers((String[]) args[1], (String) args[2]);
                break;
            case 13:
                ret = target.getDatasetAttributes((String[]) args[1]);
                break;
            case 14:
                ret = target.runReport((Hashtable) args[1], (String[]) args[2]);
                break;
            case 15:
                ret = target.getTableModelHeaders();
                break;
            case 16:
                ret = target.runHTMLReport((Hashtable) args[1], (String[]) args[2]);
                break;
            case 17:
                ret = target.getAvailableReports();
                break;
            case 18:
                ret = target.getAvailableReportsColumnHeaders();
                break;
            case 19:
                ret = target.getAvailableReportsShortList();
                break;
            case 20:
                ret = target.getAvailableReportsColumnHeadersShortList();
                break;
            case 21:
                ret = target.getCurrentLibrariesColumnHeaders();
                break;
            case 22:
                ret = target.getCurrentMembersColumnHeaders();
                break;
            case 23:
                ret = target.getCurrentContentsColumnHeaders();
                break;
            case 24:
                ret = target.getReportOptions((String) args[1]);
                break;
            case 25:
                ret = target.getGenericReportOptions();
                break;
            case 26:
                ret = target.getGenericReportOption((String) args[1]);
                break;
            case 27:
                ret = target.getSupportedFileTypes();
                break;
            case 28:
                ret = target.getRegistryFileInfo();
                break;
            case 29:
                ret = target.getFileTypeActions((String) args[1]);
                break;
            case 30:
                ret = target.getActionSettings((String) args[1]);
                break;
            case 31:
                ret = target.getCategoryFromFileType((String) args[1]);
                break;
            case 32:
                ret = target.getSASLog((String) args[1]);
                break;
            case 33:
                ret = target.getSASLogAsString((String) args[1]);
                break;
            case 34:
                ret = target.getSourceCode((String) args[1]);
                break;
            case 35:
                ret = target.getServerFileAsString((String) args[1]);
                break;
            case 36:
                ret = target.getSASFormatRanges((String[]) args[1]);
                break;
            case 37:
                ret = target.compareMetadata((String[]) args[1]);
                break;
            case 38:
                // The boolean is boxed so that it can travel as the Object result.
                ret = Boolean.valueOf(target.attemptCatalogConversion((String) args[1]));
                break;
            case 39:
                ret = target.getLibraryPath((String) args[1]);
                break;
            case 40:
                ret = target.getOSFileSeparator();
                break;
            case 41:
                ret = target.createNewTempLib();
                break;
            case 42:
                ret = target.allocateNewTempLib((String) args[1]);
                break;
            case 43:
                target.removeTempLib((String) args[1]);
                break;
            case 44:
                ret = target.allocateLibrary((String) args[1]);
                break;
            case 45:
                ret = target.getAllocatedFormatCatalogs((String[]) args[1]);
                break;
            case 46:
                ret = target.getFmtSearch();
                break;
            case 47:
                ret = target.setFmtSearch((String[]) args[1]);
                break;
            case 48:
                // The two startBundle overloads are told apart only by their index: 48 without a
                // FileInfo and 49 with one.
                ret = target.startBundle();
                break;
            case 49:
                ret = target.startBundle((FileInfo) args[1]);
                break;
            case 50:
                target.stopBundle((String) args[1]);
                break;
            case 51:
                ret = target.getBundleManifest((String) args[1]);
                break;
            case 52:
                ret = target.getBundleLocation((String) args[1]);
                break;
            case 53:
                ret = target.getBundleZipLocation((String) args[1]);
                break;
            case 54:
                ret = target.getWorkingFolder((String) args[1]);
                break;
            case 55:
                ret = target.getSessionEncoding();
                break;
            case 56:
                // Comes from Remotable rather than from the interface's own list, so it takes the
                // index after the last interface method.
                ret = target.getRemotedInterface();
                break;
            default:
                // Caught by the catch below like any other failure, so an unknown index is
                // returned, not thrown.
                throw new IllegalArgumentException("No method " + method + " in MetadataServerInterface");
            }
        } catch (Exception e) {
            // Logged here because the exception becomes the return value and would otherwise leave
            // no trace on the server.
            logger.error("in execute", e);
            // Returned rather than rethrown, so callers must check the result's type; e.g. an
            // exception from target.fileRead comes back in place of the byte array.
            ret = e;
        }
        return ret;
    }

    protected void setTarget(Remotable target) {
        // A target of any other type fails this cast with a ClassCastException.
        this.target = (MetadataServerInterface) target;
    }

    protected Remotable getTarget() {
        return target;
    }

    protected boolean useResourceSupervisor() {
        return true;
    }
}
