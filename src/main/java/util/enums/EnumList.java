/*
 * A List of enum constants that also carries the MappedMarker type.
 */
package util.enums;

import java.util.List;

import markers.MappedMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, MappedMarker {
}
