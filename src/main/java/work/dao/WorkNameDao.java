/*
 * Reads the names stored for a work spec and inserts name rows.
 */
package work.dao;

import java.util.ArrayList;

public interface WorkNameDao {
    ArrayList findNames(String workSpecId);

    void insert(WorkName workName);
}
