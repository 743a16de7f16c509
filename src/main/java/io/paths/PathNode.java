/*
 * Describes a node that has path segments, a source position and a link to its next entry.
 */
package io.paths;

import java.util.List;

import positions.Position;

public interface PathNode {
    List<String> getSegments();

    Position getLocation();

    PathNodeEntry next();
}
