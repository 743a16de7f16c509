/*
 * Lets one wrapper object serve four unrelated callback roles. Each method casts wrapped to the
 * type its role needs, so an instance works only for the role that matches the object it was built
 * with; the other methods throw ClassCastException.
 */
package app.remoteconfig;

import app.dispatch.h4_2;
import app.dispatch.ha_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import w6.z_2;

import app.brarivel.util.q_2;

public final class RemoteConfigAdapter implements SuccessContinuation, q_2.a_2, q_2.b_2, dp.a_2.a_3 {

    public final Object wrapped;

    public RemoteConfigAdapter(Object wrapped) {
        super();
        this.wrapped = wrapped;
    }

    @Override
    public void f(dp.b_2 provider) {
        oo.e_2 holder = (oo.e_2)this.wrapped;
        // All three steps run under the holder's monitor, so code that synchronizes on the same
        // holder cannot see the new value before the two follow-up calls finish.
        synchronized(holder) {
            holder.c = (nn.b_2)provider.get();
            holder.u0();
            holder.c.a(holder.b);
        }
    }

    @Override
    public Task then(Object value) {
        Void unused = (Void)value;
        Task[] tasks = new Task[2];
        RemoteConfigClient client = (RemoteConfigClient)this.wrapped;
        Task fetchedTask = tasks[0] = client.fetchedConfigs.get();
        Task activatedTask = tasks[1] = client.activatedConfigs.get();
        // whenAllComplete succeeds even if either read fails, so the comparison always runs and
        // checks each task itself.
        Task allTask = Tasks.whenAllComplete(tasks);
        FetchAndCompareContinuation continuation = new FetchAndCompareContinuation(client, fetchedTask, activatedTask);
        return allTask.continueWithTask(client.executor, continuation);
    }

    @Override
    public void c(Object listenerObject, w6.m_2 flags) {
        z_2.c_2 listener = (z_2.c_2)listenerObject;
        ((androidx.media3.exoplayer.c_2)this.wrapped).getClass();
        listener.g0(new z_2.b_2(flags));
    }

    @Override
    public void invoke(Object listenerObject) {
        z_2.c_2 listener = (z_2.c_2)listenerObject;
        ha_2 info = ((h4_2.c_2)this.wrapped).a;
        listener.Q(info.t, info.u);
    }
}
