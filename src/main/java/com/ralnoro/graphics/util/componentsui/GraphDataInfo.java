package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The data roles of a graph, read from its data model: each property with a getter and a setter
 * of a Variable class (getCategoryVariable / setCategoryVariable, ...) is a role, labeled with
 * the property's name ("Category").
 */
public class GraphDataInfo {

    /** The roles of the graph's data model in the order of their names; null when the graph has no data model. */
    public static GraphDataRole[] getGraphDataRoles(Graph graph) {
        Object model;
        try {
            model = GraphDataRole.dataModel(graph);
        } catch (Exception e) {
            return null;
        }
        TreeMap roles = new TreeMap();
        Method[] methods = model.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            String name = methods[i].getName();
            Class[] types = methods[i].getParameterTypes();
            if (!name.startsWith("set") || !name.endsWith("Variable") || types.length != 1
                || !Variable.class.isAssignableFrom(types[0]))
                continue;
            String property = name.substring(3);
            try {
                Method getter = model.getClass().getMethod("get" + property);
                if (!types[0].isAssignableFrom(getter.getReturnType()) && !getter.getReturnType().isAssignableFrom(types[0]))
                    continue;
            } catch (NoSuchMethodException e) {
                continue;
            }
            String label = property.substring(0, property.length() - "Variable".length());
            roles.put(label, new GraphDataRole(label, property, types[0], false));
        }
        List list = new ArrayList(roles.values());
        return (GraphDataRole[]) list.toArray(new GraphDataRole[list.size()]);
    }
}
