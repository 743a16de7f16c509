/*
 * Reads, inserts and deletes the tags of one work spec.
 */
package work.dao;

import java.util.ArrayList;
import java.util.Set;

public interface WorkTagDao {
    ArrayList findTags(String workSpecId);

    void insertTags(String workSpecId, Set<String> tags);

    void deleteTags(String workSpecId);
}
