/*
 * Item that exposes an id, a title, a subtitle and a JSONObject form.
 */
package flows;

import org.json.JSONObject;

public interface FlowItem {

    public String getId();

    public JSONObject toJson();

    public String getSubtitle();

    public String getTitle();
}
