package com.ralnoro.lang;

/**
 * An object that holds a char value, which comparisons use in its place.
 */
public interface CharacterDataInterface {
   char getCharacterData();
}
