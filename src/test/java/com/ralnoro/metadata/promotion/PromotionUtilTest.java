/*
 * Checks that getNewSBIPUrl moves an SBIP URL from an import item's source folders to its target
 * folders, keeping the object name and type suffix.
 */
package com.ralnoro.metadata.promotion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testutil.ReportRepositoryStandIns.answering;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PromotionUtilTest {

    @Test
    void relativeUrlGetsTheImportedObjectsTargetFolders() {
        ImportItemInterface item = answering(ImportItemInterface.class, Map.of(
            "getSourcePath", new String[] {"Shared Data", "Reports"},
            "getTargetPath", new String[] {"Shared Data", "Archive"},
            "getOriginalName", "Sales"));
        // Example: Shared Data/Reports in the URL equals the item's source path, so it becomes the
        // target path Shared Data/Archive, while Sales(Report) stays.
        assertEquals("SBIP://./Shared Data/Archive/Sales(Report)", PromotionUtil.getNewSBIPUrl(
            "SBIP://./Shared Data/Reports/Sales(Report)", "Foundation", Collections.singletonList(item)));
    }
}
