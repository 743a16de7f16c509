/*
 * Callback with two entry points: one gets a list of added events, the other the WorkSpec entries
 * that were loaded.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.List;

import work.dao.WorkSpec;

public interface ResultListener {

    void onEventsAdded(ArrayList events);

    void onEntriesLoaded(List<WorkSpec> workSpecs);

}
