/*
 * Empty implementation of the task success listener interface, adding no members.
 */
package app.location;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {}
