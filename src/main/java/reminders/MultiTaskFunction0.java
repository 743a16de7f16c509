/*
 * Function0 that runs one of eight unrelated actions chosen by kind on an untyped target. Kind 0
 * finishes a pending return from notification settings in RemindersViewModel, and kinds 1 and 2
 * answer questions about a packed size or an iterable. Kinds 3 to 6 drive a fragment, a descriptor
 * or payment helpers. The default kind drains a StateObserver: under its lock it walks every scope
 * map, calls onChanged for each invalidated element, clears the set, and repeats while changes
 * remain pending.
 */
package reminders;

import android.os.Bundle;

import collections.ItemVector;

import descriptors.Descriptor;
import descriptors.DescriptorKind;
import descriptors.Descriptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import veltelin.VelteLinFragment;

import ru.quasavia.sdk.ui.dialogs.PaymentFinishFragmentFragment;
import ru.quasavia.sdk.viewmodel.PaymentFinishViewModel;

import scatter.ScatterStore;

import serializers.ObjectSerializer;

import snapshots.StateObserver;

import units.PackedSize;

public final class MultiTaskFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public MultiTaskFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RemindersViewModel remindersViewModel = (RemindersViewModel) this.target;
                Boolean awaiting = (Boolean) remindersViewModel.savedStateHandle.read("awaitingNotificationSettingsReturn");
                // A missing key reads as false, and the flag is acted on only while the view
                // model's value is Content.
                if ((awaiting != null ? awaiting.booleanValue() : false) && remindersViewModel.getValue() instanceof ReminderState.Content) {
                    // The flag is cleared before the permission check, so one return from settings
                    // is handled once even if this runs again.
                    remindersViewModel.savedStateHandle.write(Boolean.FALSE, "awaitingNotificationSettingsReturn");
                    if (remindersViewModel.permissionChecker.isGranted()) {
                        remindersViewModel.onNotificationPermissionGranted();
                    } else {
                        // Only the denied path resets awaitingPermissionResult before calling its
                        // handler.
                        remindersViewModel.awaitingPermissionResult = false;
                        remindersViewModel.onNotificationPermissionDenied();
                    }
                }
                return Unit.a;
            }
            case 1:
                // True unless the packed value is the unspecified (NaN, NaN) marker.
                return (((PackedSize) this.target).packedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            case 2:
                // A new iterator is made on every call.
                return ((Iterable) this.target).iterator();
            case 3: {
                Bundle bundle = new Bundle();
                VelteLinFragment fragment = (VelteLinFragment) this.target;
                // An empty Bundle and the showVelteLin key go to the parent fragment manager's
                // d0 first. Dismissal then allows state loss, so it still proceeds after state has
                // been saved.
                fragment.getParentFragmentManager().d0(bundle, "showVelteLin");
                fragment.dismissAllowingStateLoss();
                return Unit.a;
            }
            case 4:
                // Describes kotlin.Unit as an object kind with no element descriptors, using
                // AuthResultLambda of kind 1 over the serializer as the builder.
                return Descriptors.buildDescriptor("kotlin.Unit", DescriptorKind.ObjectKind.INSTANCE, new Descriptor[0], new AuthResultLambda((ObjectSerializer) this.target, 1));
            case 5:
                return PaymentFinishFragmentFragment.l((PaymentFinishFragmentFragment) this.target);
            case 6:
                return PaymentFinishViewModel.f((PaymentFinishViewModel) this.target);
            default: {
                StateObserver observer = (StateObserver) this.target;
                do {
                    synchronized (observer.lock) {
                        // The monitor is reentrant, so an onChanged callback that calls back in on
                        // this thread sees isNotifying set and skips the drain.
                        if (!observer.isNotifying) {
                            observer.isNotifying = true;
                            try {
                                ItemVector scopeMaps = observer.scopeMaps;
                                Object[] items = scopeMaps.items;
                                int count = scopeMaps.count;
                                for (int i = 0; i < count; i++) {
                                    StateObserver.ScopeMap scopeMap = (StateObserver.ScopeMap) items[i];
                                    ScatterStore invalidated = scopeMap.invalidated;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Visit every occupied slot of the hash set, eight control bytes per group.
                                        while (true) {
                                            long slots = metadata[group];
                                            // A group whose test equals the all-high-bits mask has
                                            // no occupied slot and is skipped whole.
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                // The last group scans seven slots and all others
                                                // eight. With lastGroup 1, group 0 gives 8 - 0 = 8
                                                // and group 1 gives 8 - 1 = 7.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A low byte under 128 marks an occupied slot. Its
                                                    // element sits at group * 8 + slot, so group 1, slot
                                                    // 2 is index 10.
                                                    if ((slots & 0xffL) < 128L) {
                                                        Object element = elements[(group << 3) + slot];
                                                        scopeMap.onChanged.invoke(element);
                                                    }
                                                    slots >>= 8;
                                                }
                                                // Fewer than eight slots means the last group was
                                                // just scanned.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Cleared after its elements are reported, so each
                                    // invalidation is sent once per drain.
                                    invalidated.clear();
                                }
                            } finally {
                                // Reset even when a callback throws, so later drains are not
                                // blocked.
                                observer.isNotifying = false;
                            }
                        }
                    }
                } while (observer.hasPendingChanges());
                return Unit.a;
            }
        }
    }
}
