package com.ralnoro.metadata.promotion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class PromotionUtilTest {

    @Test
    void relativeUrlGetsTheImportedObjectsTargetFolders() {
        Object item = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ImportItemInterface.class},
            (proxy, method, args) -> switch (method.getName()) {
                case "getSourcePath" -> new String[] {"Shared Data", "Reports"};
                case "getTargetPath" -> new String[] {"Shared Data", "Archive"};
                case "getOriginalName", "getName" -> "Sales";
                default -> Boolean.FALSE;
            });
        assertEquals("SBIP://./Shared Data/Archive/Sales(Report)", PromotionUtil.getNewSBIPUrl(
            "SBIP://./Shared Data/Reports/Sales(Report)", "Foundation", Collections.singletonList(item)));
    }
}
