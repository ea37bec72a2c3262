package com.ralnoro.workspace.models.tree;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * The trees' sort order of their data nodes: by name, then by type.
 */
class TreeNodeComparatorTest
{
    /** A data node, not a folder, of the name and type. */
    private static IDataTreeNode node(String name, String type)
    {
        return (IDataTreeNode) Proxy.newProxyInstance(IDataTreeNode.class.getClassLoader(), new Class<?>[] { IDataTreeNode.class },
                (proxy, method, args) -> method.getName().equals("getName") ? name : method.getName().equals("getType") ? type : Boolean.FALSE);
    }

    @Test
    void aNodeWithoutATypeSortsBeforeOneOfTheSameNameWithAType()
    {
        TreeNodeComparator comparator = new TreeNodeComparator();
        IDataTreeNode table = node("Sales", "Table");
        IDataTreeNode untyped = node("Sales", null);
        assertTrue(comparator.compare(table, untyped) > 0);
        assertTrue(comparator.compare(untyped, table) < 0);
    }
}
