/*
 * Declares an empty package-private class that has no members.
 */
package com.ralnoro.graphics.util.componentsui;

class ColorEditorComponent$1 {}
