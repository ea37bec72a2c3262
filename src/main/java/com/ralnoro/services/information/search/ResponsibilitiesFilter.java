/*
 * Holds the name and optional role of a responsible party for a search to match on. It describes
 * them for the user through resource formats and compares filters by both values.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.text.Message;

import java.util.Objects;

/**
 * Keeps the objects for which a person or group is responsible (in a role, when one is given).
 */
public class ResponsibilitiesFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    private final String _name;

    private final String _role;

    public ResponsibilitiesFilter(String name, String role) {
        _name = name;
        _role = role;
    }

    public String getReponsiblePartyName() {
        return _name;
    }

    public String getReponsiblePartyRole() {
        return _role;
    }

    @Override
    public String getFilterDescription() {
        // A null or empty name gives no description, even when a role is set; a role alone is
        // never described.
        if (_name == null || _name.length() == 0)
            return null;
        if (_role == null || _role.length() == 0)
            return Message.format(RB.getResources(), "ResponsibilitiesFilter.FilterDesc.fmt.txt", _name);
        return Message.format(RB.getResources(), "ResponsibilitiesFilter.FilterDescWithRole.fmt.txt", _name, _role);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResponsibilitiesFilter))
            return false;
        ResponsibilitiesFilter filter = (ResponsibilitiesFilter) obj;
        return Objects.equals(_name, filter._name) && Objects.equals(_role, filter._role);
    }

    @Override
    public int hashCode() {
        // Hashes the name only, so filters that differ just in role share a hash and equals tells
        // them apart; a null name hashes to 0.
        return _name == null ? 0 : _name.hashCode();
    }
}
