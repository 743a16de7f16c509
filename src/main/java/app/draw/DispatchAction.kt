/*
 * Packs three unrelated callbacks into one no-argument function object chosen by tag, with
 * receiver and argument cast to the type that branch needs, so a pairing that does not match its
 * tag throws ClassCastException. Tag 0 runs a CacheDrawNode's onDraw against its scope;
 * CacheDrawNode.draw passes it to ObserverNodes.observeReads. Tag 1 posts a copyClientKeyAndSite
 * task to the controller's executor. Any other tag walks a node chain and writes into a
 * configuration held in a shared Ref.ObjectRef, which can be swapped for a fresh one partway
 * through.
 */
package app.draw

import kotlin.jvm.internal.Ref
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import collection.MutableVector
import node.DelegatableNodes
import node.DelegatingNode
import node.OnboardingRepository
import node.SemanticsModifierNode
import semantics.SemanticsConfiguration
import semantics.SemanticsPropertyReceiver
import tasks.copyClientKeyAndSite
import ui.Modifier

class DispatchAction(
    val tag:Int,
    val receiver:Any,
    val argument:Any
):() -> Unit {
    override fun invoke(){
        when(tag){
        0 ->{
            (receiver as CacheDrawNode).onDraw(argument as CacheDrawScope)
        }
        1 ->{
            val controller = receiver as CredentialProviderGetSignInIntentController
            // The work is queued on the executor rather than run here, so invoke returns before it
            // executes.
            controller.executor.execute(copyClientKeyAndSite(2,controller,argument as Ref.ObjectRef<*>))
            
        }
        else ->{
            // Walks the node chain from tail to head and applies every semantics node to the shared configuration
            val chain = (receiver as OnboardingRepository).nodes
            // The head's aggregate kind set is checked first, so the walk is skipped when no node
            // in the chain carries flag 8.
            if ((chain.head.aggregateChildKindSet and 8) != 0) {
                // The walk starts at the tail and follows parent links, ending after the head.
                var entry: Modifier.Node? = chain.tail
                while (entry != null) {
                    if ((entry.kindSet and 8) != 0) {
                        var current: Modifier.Node? = entry
                        // Created only when a node has two or more matching delegates.
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                val clears = current.clearsDescendantSemantics()
                                @Suppress("UNCHECKED_CAST")
                                val ref = argument as Ref.ObjectRef<Any?>
                                // A clearing node replaces the shared configuration, so it and
                                // every node visited after it write into the new one, not the one
                                // held before it.
                                if (clears) {
                                    val config = SemanticsConfiguration()
                                    ref.element = config
                                    config.isClearingSemantics = true
                                }
                                // The merge flag is set on whichever configuration the Ref holds
                                // at this point, which may be one created just above.
                                if (current.mergesDescendantSemantics()) {
                                    (ref.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                }
                                current.applySemantics(ref.element as SemanticsPropertyReceiver)
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                // Only delegates that carry flag 8 are counted; others are skipped
                                // by following child links.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // For delegates A (match), B (no match), C (match): A
                                        // becomes current with count 1; at C the count is 2, so A
                                        // and then C are pushed and current becomes null.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A single matching delegate is visited directly
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached after a semantics node, or when a delegating node had zero
                            // or several matching delegates; the next node to visit comes from the
                            // stack.
                            current = DelegatableNodes.pop(stack)
                        }
                    }
                    entry = entry.parent
                }
            }

        }
    }}
}
