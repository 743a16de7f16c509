/*
 * Volume provider for API 30 and later that takes a control id and forwards each volume request to
 * its holder. Adjust requests become a q7_2 task and absolute settings a p7_2 task. Each task is
 * built from the holder's g and run through m0_2.I with its f, and the holder must be an r7_2.
 */
package volume;

import android.media.VolumeProvider;

import app.dispatch.p7_2;
import app.dispatch.q7_2;
import app.dispatch.r7_2;

import app.brarivel.util.m0_2;

public final class VolumeProviderApi30 extends VolumeProvider {

    public final VolumeProviderHolder holder;

    public VolumeProviderApi30(VolumeProviderHolder holder, int controlType, int maxValue, int currentValue, String id) {
        super(controlType, maxValue, currentValue, id);
        this.holder = holder;
    }

    @Override
    public final void onAdjustVolume(int i) {
        r7_2 stub = (r7_2) this.holder;
        q7_2 task = new q7_2(stub.g, i, 0);
        m0_2.I(stub.f, task);
    }

    @Override
    public final void onSetVolumeTo(int value) {
        r7_2 stub = (r7_2) this.holder;
        p7_2 task = new p7_2(stub.g, value);
        m0_2.I(stub.f, task);
    }

}
