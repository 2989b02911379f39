/*
 * A Compose Modifier.Node that is also a DelegatableNode and holds one mutable DelegatedNode
 * reference.
 */
package ui.node;

import androidx.compose.ui.node.DelegatableNode;

import ui.delegate.DelegatedNode;

public final class DelegatingModifierNode extends androidx.compose.ui.Modifier.Node implements DelegatableNode {
    public DelegatedNode node;
}
