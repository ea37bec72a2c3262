/*
 * Plain record of one unit: its short and long names, a numeric id and a normf value, all filled
 * by the constructor.
 */
package com.ralnoro.graphics.components.piechart;

class UnitInfo {
    public UnitInfo(String name, int id, double normf, String longName) {
        this.name=name;
        this.id=id;
        this.normf=normf;
        this.longName = longName;
    }
    String name;
    String longName;
    double normf;
    int id;
}
