package ui.node;

import androidx.compose.ui.node.DelegatableNode;

import ui.delegate.DelegatedNode;

/**
 * node is public and mutable, and stays null until something assigns it.
 */
public final class DelegatingModifierNode extends j0.q_2 implements DelegatableNode {
    public DelegatedNode node;
}
