package com.ralnoro.services.information.metadata.favorites;

/**
 * A named group of favorites within a favorites folder.
 */
public interface FavoritesGroup extends FavoritesContainer {
}
