/*
 * Empty implementation of the task failure listener interface, adding no members.
 */
package app.location;

import com.huawei.hmf.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {}
