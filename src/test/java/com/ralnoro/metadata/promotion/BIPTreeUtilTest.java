package com.ralnoro.metadata.promotion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The folder paths of a promotion: the parent folders read back from a folder select, and the
 * top folders of a set of exported folder paths.
 */
class BIPTreeUtilTest
{
    @Test
    void parentFoldersAreReadBackFromAFolderSelect()
    {
        String select = BIPTreeUtil.buildXMLSelectForFolder(new String[] { "BIP Tree", "Sales", "West", "Reports" }, "A5.B1");
        assertEquals(List.of("Sales", "West"), BIPTreeUtil.getParentFolderList(select, true));
    }

    @Test
    void aFolderIsDroppedOnlyUnderAKeptFolder()
    {
        List<String> paths = new ArrayList<>(List.of("/A", "/B/A/C", "/A/D"));
        assertEquals(List.of("/A", "/B/A/C"), BIPTreeUtil.getUniqueParentFolders(paths));
    }
}
