/*
 * Deletes progress for one spec or for all, and inserts progress rows.
 */
package work.dao;

public interface WorkProgressDao {
    void deleteByWorkSpecId(String workSpecId);

    void insert(WorkProgress progress);

    void deleteAll();
}
