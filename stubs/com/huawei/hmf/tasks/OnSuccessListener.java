// Stand-in for Huawei HMF tasks' OnSuccessListener (com.huawei.hmf:tasks, not served). The project's
// implementers add no members and nothing calls them, so the stand-in declares none.
package com.huawei.hmf.tasks;

public interface OnSuccessListener {
}
