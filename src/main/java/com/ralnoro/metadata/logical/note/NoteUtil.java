package com.ralnoro.metadata.logical.note;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the notes that belong to a metadata object.
 */
public final class NoteUtil {

    private NoteUtil() {
    }

    /**
     * Returns the notes of the object that no other object shares, as logical objects, so that
     * they are exported or copied with it.
     *
     * @param object the metadata object, fetched with its Notes association
     * @return the logical objects of its own notes (those of a type with no logical type are left
     *         out)
     */
    public static List<SimpleLogicalObjectInterface> getDependentNotes(Root object)
            throws MdException, RemoteException, LogicalTypeException {
        List<SimpleLogicalObjectInterface> notes = new ArrayList<SimpleLogicalObjectInterface>();
        for (Object o : object.getNotes()) {
            TextStore note = (TextStore) o;
            if (note.getObjects().size() <= 1) {
                SimpleLogicalObjectInterface logical = PrivateObjectImportUtility.getLogicalFromJOMAObject(note);
                if (logical != null) {
                    notes.add(logical);
                }
            }
        }
        return notes;
    }
}
